// Stand-in for the AdColony SDK's ad base class: an ad for one zone.
package com.jirbo.adcolony;

public class AdColonyAd {

    final String zoneId;

    AdColonyAd(String zoneId) {
        this.zoneId = zoneId;
    }
}
