// Stand-in for the InMobi SDK's entry point: initialize does nothing; noFill is the switch that
// makes every InMobi load answer "no ad".
package com.inmobi.commons;

import android.app.Activity;

public final class InMobi {

    /** While true, InMobi loads report no ad. */
    public static boolean noFill;

    private InMobi() {
    }

    public static void initialize(Activity activity, String propertyId) {
    }
}
