package ir.yotapayamak.dictionarymodule.utils.option;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the dictionary module, which cannot be had here: start opens a plain screen that
 * shows what the app handed over.
 */
public class OptionDic extends Activity {

    public static void start(Activity activity, String baseUrl, String token, int pageSize) {
        activity.startActivity(new Intent(activity, OptionDic.class)
                .putExtra("base_url", baseUrl)
                .putExtra("token", token)
                .putExtra("page_size", pageSize));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("دیکشنری\n" + getIntent().getStringExtra("base_url") + "\n" + getIntent().getIntExtra("page_size", 0));
        setContentView(text);
    }
}
