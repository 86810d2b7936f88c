// Stand-in for the Chartboost SDK's error type: only the impression error for "no ad found".
package com.chartboost.sdk.Model;

public final class CBError {

    public enum CBImpressionError {
        NO_AD_FOUND
    }

    private CBError() {
    }
}
