/*
 * Stand-in for Fabric Answers (com.crashlytics.sdk.android:answers), an analytics service that no
 * registry here serves: it sends nothing anywhere and records each logged event in the device log
 * (tag "Answers"), with the members the app calls.
 */
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {

    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", event.toString());
    }

    public void logLogin(LoginEvent event) {
        Log.i("Answers", event.toString());
    }
}
