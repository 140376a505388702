/*
 * Receives a link opened from outside the app and takes up to two values from its query string.
 * The first parameter's value becomes the link type and the second parameter's value becomes the
 * link value, by position only. It then restarts the app at the Splash screen with those values as
 * extras and closes itself. When the link does not match or has no parameters, the extras are
 * passed as null.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class Act_Callback_Link extends AppCompatActivity {


    //*********************************************** DATA ***********************************************//
    private Context contInst;
    /**
     * Both stay null unless initiInnerLike() finds the matching parameter, and they are passed on
     * either way.
     */
    public String linkType;
    public String linkValue;


    //*********************************************** LIFE CYCLE ***********************************************//
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getpush);
        ButterKnife.bind(this);
        contInst = Act_Callback_Link.this;

        initiInnerLike();
    }


    //*********************************************** METHOD ***********************************************//
    private void initiInnerLike() {
        Uri data = getIntent().getData();
        if (data != null) {
            String link = data.toString();

            // Plain substring test anywhere in the whole link, host or not; a link that does not
            // match skips parsing and still goes to Splash.
            if (link.contains("iranbusiness")) {
                String[] linkParts = link.split("\\?");
                // a link without a query string carries no parameters
                if (linkParts.length > 1) {
                    String paramsUrl = linkParts[1];
                    // Parameter names are ignored. For "...?type=course&value=12", x=0 sets
                    // linkType to "course" and x=1 sets linkValue to "12". A third or later pair
                    // has no case and is dropped.
                    String[] paramsList = paramsUrl.split("&");
                    for (int x = 0; x < paramsList.length; x++) {
                        // Splitting on every "=" means "k=a=b" gives ["k","a","b"], so only "a" is
                        // kept, and a pair with no "=" is skipped by the length check.
                        String[] linkList = paramsList[x].split("=");
                        if (linkList.length > 1)
                            switch (x) {
                                case 0:
                                    linkType = linkList[1];
                                    break;
                                case 1:
                                    linkValue = linkList[1];
                                    break;
                            }

                    }
                }
            }
        }

        // These flags clear the existing task so Splash starts as the new root, and finish()
        // removes this screen.
        Intent intent = new Intent(contInst, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        intent.putExtra("type_link", linkType);
        intent.putExtra("value_link", linkValue);
        startActivity(intent);
        finish();
    }
}
