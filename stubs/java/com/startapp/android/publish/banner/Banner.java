// Stand-in for the StartApp SDK's banner view: a plain "StartApp banner" placeholder that starts
// loading when built and reports an ad, or no ad while StartAppSDK.noFill is set.
package com.startapp.android.publish.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.startapp.android.publish.StartAppSDK;

public final class Banner extends TextView {

    public Banner(Activity activity, final BannerListener listener) {
        super(activity);
        setText("StartApp banner");
        setBackgroundColor(Color.rgb(249, 168, 37));
        setTextColor(Color.BLACK);
        final boolean fill = !StartAppSDK.noFill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.onReceiveAd(Banner.this);
                } else {
                    listener.onFailedToReceiveAd(Banner.this);
                }
            }
        });
    }
}
