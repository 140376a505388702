package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import androidx.appcompat.app.AppCompatActivity;

/** The plain screen standing for a screen outside this part of the app. */
public class Act_Introduce_List extends AppCompatActivity {
}
