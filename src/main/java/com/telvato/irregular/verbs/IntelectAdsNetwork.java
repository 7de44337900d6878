/*
 * Contract for a replacement ad network that IntelecAds calls for banners and interstitials once
 * it is stored in red.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;

public interface IntelectAdsNetwork {

	public void cargarBanner(Activity a);
	public void cargarInterstitial(Activity a);
}
