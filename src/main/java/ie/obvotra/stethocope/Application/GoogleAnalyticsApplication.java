/*
 * Keeps one analytics instance and one default tracker for the app, each created on first request
 * while holding the object's lock. getDefaultTracker creates the analytics instance first if
 * needed, and dispatchAnalyticsInformation relies on one of the getters having been called before
 * it.
 */
package ie.obvotra.stethocope.Application;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import ie.obvotra.stethocope.R;

public class GoogleAnalyticsApplication extends Application {
    private Tracker mTracker;
    private GoogleAnalytics analytics;

    synchronized public GoogleAnalytics getGoogleAnalyticsInstance() {
        if (analytics == null) {
            analytics = GoogleAnalytics.getInstance(this);
            // Hits queued on the device are sent every 30 seconds.
            analytics.setLocalDispatchPeriod(30);
            analytics.getLogger().setLogLevel(0);
        }
        return analytics;
    }

    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            analytics = getGoogleAnalyticsInstance();
            mTracker = analytics.newTracker(R.xml.global_tracker);
        }
        return mTracker;
    }

    /**
     * Sends queued hits now instead of waiting for the dispatch period.
     */
    public void dispatchAnalyticsInformation() {
        analytics.dispatchLocalHits();
    }

}
