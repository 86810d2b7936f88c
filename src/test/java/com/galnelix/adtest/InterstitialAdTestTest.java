/*
 * Checks displayTestAd. The "banner" kind adds nothing to the content view. The "reward" kind
 * shows a view with the text "Test rewarded ad" and a Close button, and clicking that button
 * empties the content view again.
 */
package com.galnelix.adtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import com.galnelix.AdTestBase;
import com.galnelix.init.AdToApp;

import java.util.ArrayList;

import org.junit.Test;

public class InterstitialAdTestTest extends AdTestBase {

	@Test
	public void showsATestAdOfTheKindThatTheUserCanClose() throws Exception {
		ViewGroup content = activity.findViewById(android.R.id.content);
		AdToApp.displayTestAd(activity, "banner");
		assertEquals(0, content.getChildCount());

		AdToApp.displayTestAd(activity, "reward");
		ArrayList<View> found = new ArrayList<View>();
		content.findViewsWithText(found, "Test rewarded ad", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
		found.clear();
		content.findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_TEXT);
		assertNotNull(found.get(0));
		found.get(0).performClick();
		assertEquals(0, content.getChildCount());
	}
}
