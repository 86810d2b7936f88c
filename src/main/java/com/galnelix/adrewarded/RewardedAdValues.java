package com.galnelix.adrewarded;

/**
 * The reward's name and amount from the server's "reward" section, reported on completion.
 */
public class RewardedAdValues {

	public static String name = "";
	public static String value = "";
}
