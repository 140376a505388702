package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import androidx.appcompat.app.AppCompatActivity;

/** The plain screen standing for a screen outside this part of the app. */
public class Act_BlogSingle extends AppCompatActivity {
}
