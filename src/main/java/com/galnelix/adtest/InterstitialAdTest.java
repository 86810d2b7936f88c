package com.galnelix.adtest;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Full-screen test ads over an activity, so that an app's developer can see where an ad of each
 * kind would appear. They are not reported to the ad listeners.
 */
public class InterstitialAdTest {

	public static void displayTestImage(Activity activity) {
		display(activity, "Test image ad", "Picture", Color.rgb(0x1E, 0x88, 0xE5));
	}

	public static void displayTestVideo(Activity activity) {
		display(activity, "Test video ad", "Video", Color.rgb(0x43, 0xA0, 0x47));
	}

	public static void displayTestRewarded(Activity activity) {
		display(activity, "Test rewarded ad", "Rewarded video", Color.rgb(0x8E, 0x24, 0xAA));
	}

	/**
	 * A black screen with the ad's kind, a solid placeholder where the ad's picture or video would
	 * be, and a button that closes it.
	 */
	private static void display(Activity activity, String title, String placeholderText, int placeholderColor) {
		final LinearLayout testAd = new LinearLayout(activity);
		testAd.setOrientation(LinearLayout.VERTICAL);
		testAd.setGravity(Gravity.CENTER);
		testAd.setBackgroundColor(Color.BLACK);
		testAd.setClickable(true);

		TextView titleView = new TextView(activity);
		titleView.setText(title);
		titleView.setTextColor(Color.WHITE);
		titleView.setTextSize(24);
		testAd.addView(titleView);

		TextView placeholder = new TextView(activity);
		placeholder.setText(placeholderText);
		placeholder.setTextColor(Color.WHITE);
		placeholder.setGravity(Gravity.CENTER);
		placeholder.setBackgroundColor(placeholderColor);
		float density = activity.getResources().getDisplayMetrics().density;
		testAd.addView(placeholder, new LinearLayout.LayoutParams((int) (300 * density), (int) (250 * density)));

		Button close = new Button(activity);
		close.setText("Close");
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((ViewGroup) testAd.getParent()).removeView(testAd);
			}
		});
		testAd.addView(close);

		activity.addContentView(testAd, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
}
