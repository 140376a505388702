package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import androidx.appcompat.app.AppCompatActivity;

/** The plain screen standing for a screen outside this part of the app. */
public class Act_Course_Single_New extends AppCompatActivity {
}
