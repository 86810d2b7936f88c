// Stand-in for the StartApp SDK's entry point: init does nothing; noFill is the switch that makes
// every StartApp load answer "no ad".
package com.startapp.android.publish;

import android.app.Activity;

public final class StartAppSDK {

    /** While true, StartApp loads report no ad. */
    public static boolean noFill;

    private StartAppSDK() {
    }

    public static void init(Activity activity, String developerId, String appId) {
    }
}
