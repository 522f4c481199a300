/*
 * Stand-in for Fabric Answers' LoginEvent (see Answers.java): a login with no attributes.
 */
package com.crashlytics.android.answers;

public class LoginEvent {

    @Override
    public String toString() {
        return "Login";
    }
}
