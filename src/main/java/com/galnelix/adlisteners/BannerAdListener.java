/*
 * Static holder for the banner callback target, which banner delegates null-check before each use.
 */
package com.galnelix.adlisteners;

public class BannerAdListener
{
	public static boolean firstLoad = false;

	public static ATABannerListener events;
}
