package ir.yotapayamak.dictionarymodule.utils.application;

import android.content.Context;

/**
 * Stand-in for the dictionary module, which cannot be had here: init only keeps the app's context.
 */
public class AppDictionary {
    private static Context context;

    public void init(Context context) {
        AppDictionary.context = context.getApplicationContext();
    }
}
