// Stand-in for the StartApp SDK's display listener: told when an ad is displayed, clicked, hidden.
package com.startapp.android.publish;

public interface AdDisplayListener {

    void adDisplayed(Ad ad);

    void adClicked(Ad ad);

    void adHidden(Ad ad);
}
