package garvidor.companyapp.training.Base_Partion;

import androidx.appcompat.app.AppCompatActivity;

/** The plain screen standing for a screen outside this part of the app. */
public class Act_VideoPlayer extends AppCompatActivity {
}
