// Stand-in for the InMobi SDK's error codes: only "no fill".
package com.inmobi.monetization;

public enum IMErrorCode {
    NO_FILL
}
