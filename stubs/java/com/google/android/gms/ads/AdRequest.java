// Stand-in for the AdMob SDK's ad request: built by AdRequest.Builder; noFill is the switch
// that makes every AdMob load answer "no ad".
package com.google.android.gms.ads;

public final class AdRequest {

    /** While true, AdMob loads report no ad. */
    public static boolean noFill;

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
