// Stand-in for the Chartboost SDK's logging settings: only the logging level names.
package com.chartboost.sdk.Libraries;

public final class CBLogging {

    public enum Level {
        ALL
    }

    private CBLogging() {
    }
}
