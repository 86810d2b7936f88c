// Stand-in for the myTarget SDK's banner view: a plain "myTarget banner" placeholder whose load
// reports an ad, or no ad while InterstitialAd.noFill is set.
package ru.mail.android.mytarget.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public final class MyTargetView extends TextView {

    public interface MyTargetViewListener {

        void onLoad(MyTargetView view);

        void onNoAd(String reason, MyTargetView view);

        void onClick(MyTargetView view);
    }

    private int slotId;
    private MyTargetViewListener listener;

    public MyTargetView(Context context) {
        super(context);
        setText("myTarget banner");
        setBackgroundColor(Color.rgb(198, 40, 40));
        setTextColor(Color.WHITE);
    }

    public void init(int slotId) {
        this.slotId = slotId;
    }

    public void setListener(MyTargetViewListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean fill = !InterstitialAd.noFill;
        final MyTargetViewListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (l == null) {
                    return;
                }
                if (fill) {
                    l.onLoad(MyTargetView.this);
                } else {
                    l.onNoAd("no ad", MyTargetView.this);
                }
            }
        });
    }

    public void start() {
    }
}
