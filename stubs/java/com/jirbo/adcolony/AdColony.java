// Stand-in for the AdColony SDK's static entry point: configure readies zones and reports each
// one's availability (none while noFill is set); a show uses up a zone's ad, then the zone gets its
// next one and reports its availability again; userSkips makes the user skip each video.
package com.jirbo.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColony {

    /** While true, AdColony loads report no ad. */
    public static boolean noFill;

    /** While true, the user skips each AdColony video, so a rewarded one earns no reward. */
    public static boolean userSkips;

    private static final Map<String, Boolean> zoneHasAd = new HashMap<String, Boolean>();
    private static final List<AdColonyAdAvailabilityListener> availabilityListeners =
            new ArrayList<AdColonyAdAvailabilityListener>();
    private static final List<AdColonyV4VCListener> v4vcListeners = new ArrayList<AdColonyV4VCListener>();

    private AdColony() {
    }

    /** Starts afresh: drops the listeners added before and keeps the zones configured so far. */
    public static void configure(Activity activity, String clientOptions, String appId, final String... zoneIds) {
        availabilityListeners.clear();
        v4vcListeners.clear();
        for (String zone : zoneIds) {
            if (!zoneHasAd.containsKey(zone)) {
                zoneHasAd.put(zone, Boolean.FALSE);
            }
        }
        fetch(zoneIds);
    }

    /** Gets each zone's next ad (none while noFill is set) and reports its availability. */
    static void fetch(final String... zoneIds) {
        final boolean fill = !noFill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                for (String zone : zoneIds) {
                    zoneHasAd.put(zone, Boolean.valueOf(fill));
                    List<AdColonyAdAvailabilityListener> listeners =
                            new ArrayList<AdColonyAdAvailabilityListener>(availabilityListeners);
                    for (AdColonyAdAvailabilityListener listener : listeners) {
                        listener.onAdColonyAdAvailabilityChange(fill, zone);
                    }
                }
            }
        });
    }

    public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
        availabilityListeners.add(listener);
    }

    public static void addV4VCListener(AdColonyV4VCListener listener) {
        v4vcListeners.add(listener);
    }

    public static void resume(Activity activity) {
    }

    public static String statusForZone(String zoneId) {
        return Boolean.TRUE.equals(zoneHasAd.get(zoneId)) ? "active" : "off";
    }

    /** Uses up the zone's ad; false when the zone has none. */
    static boolean takeAd(String zoneId) {
        if (!Boolean.TRUE.equals(zoneHasAd.get(zoneId))) {
            return false;
        }
        zoneHasAd.put(zoneId, Boolean.FALSE);
        return true;
    }

    static List<AdColonyV4VCListener> v4vcListeners() {
        return new ArrayList<AdColonyV4VCListener>(v4vcListeners);
    }
}
