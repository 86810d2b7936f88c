package com.galnelix.examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Hosts one example under Robolectric, the Android host here: -Dexample=app or -Dexample=unity.
 * It runs the activity until its ads have been shown, for at most a minute. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RunExample {

	@Test
	public void run() throws Exception {
		Class<? extends Activity> example = "unity".equals(System.getProperty("example")) ? ExampleGameActivity.class : ExampleAppActivity.class;
		Activity activity = Robolectric.buildActivity(example).setup().get();
		long end = System.currentTimeMillis() + 60000;
		while (!activity.isFinishing() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		System.out.println(activity.isFinishing() ? "[example] all ads shown" : "[example] stopped after a minute");
	}
}
