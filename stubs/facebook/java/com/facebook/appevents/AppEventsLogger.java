// Stand-in for com.facebook.appevents.AppEventsLogger (Facebook SDK, App Events): keeps the user
// id that events would carry; only the members the app calls.
package com.facebook.appevents;

public final class AppEventsLogger {
    private static String userID;

    private AppEventsLogger() {
    }

    public static void setUserID(String userID) {
        AppEventsLogger.userID = userID;
    }
}
