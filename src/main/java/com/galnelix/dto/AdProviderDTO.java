/*
 * Holds one network's entry as strings, and each field stays null until its setter runs. The
 * cascades key entries by getProviderName, matched exactly against the registry names.
 */
package com.galnelix.dto;

/**
 * One ad network's entry from the server: its id, name, eCPM, weight and credentials.
 */
public class AdProviderDTO {

	private String providerId;
	private String providerName;
	/**
	 * eCPM and weight are kept as unparsed strings.
	 */
	private String providerECPM;
	private String providerWeight;
	/**
	 * This pair is passed as args 0 and 1 to both interstitial and rewarded providers.
	 */
	private String providerInterstitialAppId;
	private String providerInterstitialAppKey;
	/**
	 * Banner credentials, kept separate from the interstitial pair.
	 */
	private String providerBannerAppId;
	private String providerBannerAppKey;

	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public void setProviderECPM(String providerECPM) {
		this.providerECPM = providerECPM;
	}

	public void setProviderWeight(String providerWeight) {
		this.providerWeight = providerWeight;
	}

	public String getProviderInterstitialAppId() {
		return providerInterstitialAppId;
	}

	public void setProviderInterstitialAppId(String providerInterstitialAppId) {
		this.providerInterstitialAppId = providerInterstitialAppId;
	}

	public String getProviderInterstitialAppKey() {
		return providerInterstitialAppKey;
	}

	public void setProviderInterstitialAppKey(String providerInterstitialAppKey) {
		this.providerInterstitialAppKey = providerInterstitialAppKey;
	}

	public String getProviderBannerAppId() {
		return providerBannerAppId;
	}

	public void setProviderBannerAppId(String providerBannerAppId) {
		this.providerBannerAppId = providerBannerAppId;
	}

	public String getProviderBannerAppKey() {
		return providerBannerAppKey;
	}

	public void setProviderBannerAppKey(String providerBannerAppKey) {
		this.providerBannerAppKey = providerBannerAppKey;
	}
}
