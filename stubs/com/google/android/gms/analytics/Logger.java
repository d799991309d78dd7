/*
 * Stand-in for the Google Analytics logger (its package is not served here): writes to the Android
 * log at info level when the level set is verbose (0) or info (1).
 */
package com.google.android.gms.analytics;

import android.util.Log;

public class Logger {
    private int logLevel = 2;

    public void setLogLevel(int level) {
        logLevel = level;
    }

    void log(String message) {
        if (logLevel <= 1) {
            Log.i("Analytics", message);
        }
    }
}
