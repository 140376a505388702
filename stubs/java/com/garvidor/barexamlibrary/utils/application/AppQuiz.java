package com.garvidor.barexamlibrary.utils.application;

import android.content.Context;

/**
 * Stand-in for the quiz module, which cannot be had here: init only keeps the app's context.
 */
public class AppQuiz {
    private static Context context;

    public void init(Context context) {
        AppQuiz.context = context.getApplicationContext();
    }
}
