package webinar.category;

import androidx.appcompat.app.AppCompatActivity;

/** The plain screen standing for a screen outside this part of the app. */
public class WebinarCategoryActivity extends AppCompatActivity {
}
