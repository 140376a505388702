package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import androidx.appcompat.app.AppCompatActivity;

/** The plain screen standing for a screen outside this part of the app. */
public class Act_ReminderList extends AppCompatActivity {
}
