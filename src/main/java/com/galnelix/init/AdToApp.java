package com.galnelix.init;

/**
 * The SDK's entry point for apps and the Unity wrapper.
 */
public class AdToApp extends AdToAppBase {

	public static final String VERSION = "2.4";
}
