/*
 * Places banner containers over a Unity activity's window and removes them again. The public show
 * methods validate position or size, turn pixel offsets or named edges into FrameLayout
 * parameters, and pass them to the private showBanner. That method builds a tagged
 * BannerAdContainer on the UI thread and adds it as an extra content view. removeAllBanners walks
 * the decor view tree to find views carrying that tag and detaches each one from its parent. All
 * view work is posted through UnityPlayer.currentActivity.
 */
package com.galnelix.adtoappunitywrapper;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galnelix.adbanner.BannerAdContainer;
import com.galnelix.adlisteners.ATABannerListener;
import com.galnelix.init.AdToApp;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;

class AdToAppBannerProvider {
    /**
     * removeAllBanners finds containers only by this tag.
     */
    private static final String BannerViewTag = "adToApp:banner";

    public static void showBanner(Activity activity, int x, int y) {
        AdToAppUnity.LogDebugMessage("showBanner x=" + x + " y=" + y);
        if (validatePosition(x, y)) {
            // With Gravity.TOP, the margins offset from the top-left corner.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.TOP;
            // Width fills the parent, so only the margins place the banner. For example, x=10 and
            // y=50 put its top edge 50 px down and shift it 10 px right.
            layoutParams.topMargin = y;
            layoutParams.leftMargin = x;
            showBanner(activity,layoutParams);
        }
    }

    public static void showBanner(final Activity activity, int x, int y, int width, int height) {
        AdToAppUnity.LogDebugMessage("showBanner x=" + x + " y=" + y + " width=" + width + " height=" + height);
        // Bounds are checked against the full display metrics. For example, x=100 with width 320
        // needs at least 420 px of display width, otherwise nothing is shown.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // validateSize accepts only 320x250, so any other size stops here with a log message.
        if (validateSize(width, height) && validatePosition(x, y)) {
            if (x + width > metrics.widthPixels) {
                AdToAppUnity.LogDebugMessage("banner width must not exceed the activity's display width");
                return;
            }
            if (y + height > metrics.heightPixels) {
                AdToAppUnity.LogDebugMessage("banner height must not exceed the activity's display height");
                return;
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.gravity = Gravity.TOP;
            layoutParams.topMargin = y;
            layoutParams.leftMargin = x;
            showBanner(activity, layoutParams);
        }
    }

    public static void showBannerAtPosition(Activity activity, String positionY, String positionX) {
        AdToAppUnity.LogDebugMessage("showBannerAtPosition positionX=" + positionX + " positionY=" + positionY);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The horizontal and vertical gravity bits are ORed, so the two strings may come in either
        // order. For example, "LEFT" and "BOTTOM" give Gravity.LEFT | Gravity.BOTTOM. A null or
        // unknown string throws from parseGravityString.
        layoutParams.gravity = parseGravityString(positionX) | parseGravityString(positionY);
        AdToAppBannerProvider.showBanner(activity, layoutParams);
    }

    public static void showBannerAtPosition(Activity activity, String positionX, String positionY, int width, int height) {
        AdToAppUnity.LogDebugMessage("showBannerAtPosition positionX=" + positionX + " positionY=" + positionY + " width= " + width + " height=" + height);
        if (validateSize(width, height)) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.gravity = parseGravityString(positionX) | parseGravityString(positionY);
            AdToAppBannerProvider.showBanner(activity, layoutParams);
        }
    }

    public static void setBannerListeners(final ATABannerListener listener) {
        // When called from another thread, registration is queued on the UI thread and takes
        // effect after this method returns.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdToApp.setBannerAdListener(listener);
            }
        });
    }

    public static void removeAllBanners(final Activity activity) {
        AdToAppUnity.LogDebugMessage("removeAllBanners");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The whole list is collected first and removal happens afterwards, so detaching
                // views does not disturb the tree walk. Nested tagged views come before their
                // tagged ancestors in the list.
                ArrayList<View> bannerViews = AdToAppBannerProvider.getViewsByTag((ViewGroup) activity.getWindow().getDecorView(), BannerViewTag);
                for (int i = 0; i < bannerViews.size(); i++) {
                    View bannerView = bannerViews.get(i);
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                    AdToAppUnity.LogDebugMessage("banner has been removed");
                }
            }
        });
    }

    private static void showBanner(final Activity activity, final ViewGroup.LayoutParams layoutParams) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The container is built from UnityPlayer.currentActivity but added to the window
                // of the activity passed in.
                BannerAdContainer bannerContainer = new BannerAdContainer(UnityPlayer.currentActivity);
                bannerContainer.setLayoutParams(layoutParams);
                bannerContainer.setGravity(Gravity.BOTTOM);
                bannerContainer.setOrientation(LinearLayout.VERTICAL);
                bannerContainer.setTag(BannerViewTag);
                // addContentView adds on top of the existing content instead of replacing it, so
                // each call stacks another container.
                activity.getWindow().addContentView(bannerContainer, layoutParams);
                AdToAppUnity.LogDebugMessage("banner initialized");
            }
        });
    }
    private static boolean validatePosition(int x, int y) {
        // Only negative values fail. Zero is allowed, and no upper bound is checked here.
        if (x < 0 || y < 0) {
            AdToAppUnity.LogDebugMessage("x and y must be non-negative numbers");
            return false;
        }
        return true;
    }

    private static boolean validateSize(int width, int height) {
        // Only exactly 320 by 250 passes. For example, 320x50 is rejected even though both values
        // are positive.
        if (width != 320 || height != 250) {
            AdToAppUnity.LogDebugMessage("only the 320x250 size is supported");
            return false;
        }

        if (width <= 0 || height <= 0) {
            AdToAppUnity.LogDebugMessage("width and height must be positive numbers");
            return false;
        }
        return true;
    }

    /**
     * Maps a name, ignoring case, to one Gravity constant; for example, "bottom" gives
     * Gravity.BOTTOM. A null name throws NullPointerException and any other name throws
     * IllegalArgumentException; neither is caught in this class.
     */
    private static int parseGravityString(String gravity) {
        int res = 0;
        if (gravity == null) {
            throw new NullPointerException("gravity must not be null");
        }

        if (gravity.toUpperCase().equals("TOP")) {
            res = Gravity.TOP;
         }
        else if (gravity.toUpperCase().equals("CENTER_VERTICAL")) {
             res = Gravity.CENTER_VERTICAL;
        }
        else if (gravity.toUpperCase().equals("BOTTOM")) {
             res = Gravity.BOTTOM;
        }
        else if (gravity.toUpperCase().equals("LEFT")) {
             res = Gravity.LEFT;
        }
        else if (gravity.toUpperCase().equals("CENTER_HORIZONTAL")) {
             res = Gravity.CENTER_HORIZONTAL;
        }
        else if (gravity.toUpperCase().equals("RIGHT")) {
             res = Gravity.RIGHT;
        }
        else {
            throw new IllegalArgumentException("specified gravity isn't supported");
        }
            return res;
    }

    /**
     * Searches the whole subtree depth-first. A child's own descendants are added before the child
     * itself, and the root is never tested.
     */
    private static ArrayList<View> getViewsByTag(ViewGroup root, String tag){
        ArrayList<View> views = new ArrayList<View>();
        final int childCount = root.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                views.addAll(getViewsByTag((ViewGroup) child, tag));
            }

            final Object tagObj = child.getTag();
            // The match uses equals on the stored tag, so any object equal to the string matches,
            // not only the same instance.
            if (tagObj != null && tagObj.equals(tag)) {
                views.add(child);
            }
        }
        return views;
    }
}
