package com.garvidor.barexamlibrary.utils.option;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the quiz module, which cannot be had here: start opens a plain screen that shows
 * what the app handed over.
 */
public class Option extends Activity {

    public static void start(Activity activity, String apiUrl, String apiToken, String userUuid, String productUuid) {
        activity.startActivity(new Intent(activity, Option.class)
                .putExtra("api_url", apiUrl)
                .putExtra("api_token", apiToken)
                .putExtra("user_uuid", userUuid)
                .putExtra("product_uuid", productUuid));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        Intent intent = getIntent();
        text.setText("آزمون\n" + intent.getStringExtra("api_url") + "\n" + intent.getStringExtra("user_uuid")
                + "\n" + intent.getStringExtra("product_uuid"));
        setContentView(text);
    }
}
