/*
 * Stand-in for Google Analytics (its package is not served here), with only the members the app
 * calls. It keeps the hits its trackers send and writes them to the log when they are dispatched;
 * nothing is sent anywhere.
 */
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Logger logger = new Logger();
    private final List<Map<String, String>> localHits = new ArrayList<>();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** Nothing is dispatched on a timer here: hits wait for dispatchLocalHits. */
    public void setLocalDispatchPeriod(int seconds) {
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * configResId is ignored here; the library builds the tracker from that XML resource.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker(this);
    }

    synchronized void keep(Map<String, String> hit) {
        localHits.add(hit);
    }

    public synchronized void dispatchLocalHits() {
        for (Map<String, String> hit : localHits) {
            logger.log("Hit " + hit);
        }
        localHits.clear();
    }
}
