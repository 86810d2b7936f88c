// Stand-in for the AppLovin SDK's banner view: a plain "AppLovin banner" placeholder whose load
// reports an ad, or no ad (204) while AppLovinSdk.noFill is set.
package com.applovin.adview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinAdView extends TextView {

    private final AppLovinAdSize size;
    private AppLovinAdLoadListener listener;

    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Activity activity) {
        super(activity);
        this.size = size;
        setText("AppLovin banner");
        setBackgroundColor(Color.rgb(46, 125, 50));
        setTextColor(Color.WHITE);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike AppLovin's view, which requests an ad over the network, this stub answers on the main
     * looper from AppLovinSdk.noFill as it was read at call time.
     */
    public void loadNextAd() {
        final boolean fill = !AppLovinSdk.noFill;
        final AppLovinAdLoadListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (l == null) {
                    return;
                }
                if (fill) {
                    l.adReceived(new AppLovinAd(size, false));
                } else {
                    l.failedToReceiveAd(204);
                }
            }
        });
    }
}
