/*
 * Coordinates the app's ads through static methods and static state shared by all screens: the
 * current Activity, its content FrameLayout, the Mobile Ads banner and interstitial, the
 * primerBanner switch and an optional IntelectAdsNetwork in red. When red is set, Mobile Ads
 * interstitial loading is skipped and banners go to red instead. The other banners and
 * interstitials are ImageViews added to the content root and handed, with the tag id, to a newly
 * started thread. Because primerBanner starts false, the first plain mostrarInterstitial call uses
 * Mobile Ads; once it is true, calls take the ImageView path.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

public class IntelecAds {

	public static Activity activity;
	
	public static FrameLayout root;

	public static View v1, v2, v3;
	
	public static String loc = "all";
	
	public static String bannerAdmob;
	public static String interstitialAdmob;
	
	public static AdView adView;
	
	public static boolean primerBanner = false;
	
	public static InterstitialAd interstitial;
	
	public static IntelectAdsNetwork red = null;
	
	public static void inicializar(Context c, String bannerAdmob, String interstitialAdmob) {
		loc = Locale.getDefault().getLanguage();
		
		IntelecAds.bannerAdmob = bannerAdmob;
		IntelecAds.interstitialAdmob = interstitialAdmob;
	}
	
	/**
	 * Installs an alternative network; while red is non-null, cargarInterstitialAdmob does nothing
	 * and cargarBannerAdmob calls red.
	 */
	public static void inicializar(Context c, IntelectAdsNetwork ian) {
		red = ian;
	}
	
	public static void cargarBanner(final Activity c, String id) {
		activity = c;
		root = ((FrameLayout) c.findViewById(android.R.id.content));
		
		final ImageView banner = new ImageView(c);

		// The thread gets the same ImageView that is sized and attached below.
		MyThreadBanner myThread = new MyThreadBanner(banner, c,id);

		myThread.start();
		
		Resources r = c.getResources();
		
        DisplayMetrics displaymetrics = new DisplayMetrics();
        c.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;

        int height;
        // Large and xlarge layouts both pass this test. The dp values are converted to pixels and
        // truncated: at density 2.0, 90 dp gives 180 px and 50 dp gives 100 px.
        if ((c.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
		     //tablet
            height = (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 90, r.getDisplayMetrics() );
		}else{
			//telefono
            height = (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 50, r.getDisplayMetrics() );
		}
		
		// Full display width, anchored to the bottom of the content FrameLayout.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width,height);

		params.gravity = Gravity.BOTTOM;
		
		
		banner.setLayoutParams(params);
		
		root.addView(banner);
	}
	
	/**
	 * Forces primerBanner true for one call so the ImageView branch runs. It then restores the old
	 * value, so a pending first Mobile Ads interstitial is still taken by the next plain call.
	 */
	public static void cargarAppDia(Activity c, String id){
		boolean temp = primerBanner;
		primerBanner = true;
		mostrarInterstitial(c, id);
		primerBanner = temp;
	}
	
	public static void cargarInterstitial(Activity c){
		activity = c;
		cargarInterstitialAdmob(c);
		
	}
	
	public static void cargarAppWall(Activity c, String id){
		activity = c;
		
		root = ((FrameLayout) c.findViewById(android.R.id.content));

		MyThreadAppWall myThread = new MyThreadAppWall(c,id);
		myThread.start();
	}
	
	public static void cargarBannerAdmob(Activity c, ViewGroup layout){
		activity = c;
		// View creation and addView are posted to the UI thread, so callers on other threads still
		// get the view added there.
		c.runOnUiThread(new Runnable() {
			public void run() {
								
				if (red != null){
					red.cargarBanner(activity);
				}else{
					adView = new AdView(activity);
					adView.setAdUnitId(bannerAdmob);
					adView.setAdSize(AdSize.SMART_BANNER);
					
					FrameLayout.LayoutParams adsLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
					adView.setLayoutParams(adsLayout);
		
					root = (FrameLayout) activity.findViewById(android.R.id.content);
					root.addView(adView);
		
					AdRequest adRequest = new AdRequest.Builder().build();
					adView.loadAd(adRequest);
				}

			}});
	}
	
	public static Activity getActivity() {
		return activity;
	}
	
	public static void cargarInterstitialAdmob(Activity a){
		
		if(red == null){
			activity = a;
			// Replaces any previous interstitial and starts loading a new one;
			// mostrarInterstitialAdmob calls this right after show, so the next request has one
			// loading.
			interstitial = new InterstitialAd(a);
		    interstitial.setAdUnitId(interstitialAdmob);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    interstitial.loadAd(adRequest);
		}
		
	}

	public static void mostrarInterstitial(Activity c, String id){
		mostrarInterstitial(c, id, false);
	}
	
	public static void mostrarInterstitial(Activity c, String id, Boolean forzarNuestro){
		activity = c;
		if (!primerBanner) {
			primerBanner = true;
			mostrarInterstitialAdmob(c, id);
		} else {
			root = ((FrameLayout) c.findViewById(android.R.id.content));

			final ImageView interstitial = new ImageView(c);

			MyThreadInterstitial myThread = new MyThreadInterstitial(
					interstitial, c, id, forzarNuestro);

			myThread.start();

			// Width and height are the display's pixel size from getMetrics, so the ImageView
			// covers the whole screen.
			DisplayMetrics displaymetrics = new DisplayMetrics();
			c.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			int width = displaymetrics.widthPixels;
			int height = displaymetrics.heightPixels;

			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);

			interstitial.setLayoutParams(params);
			root.addView(interstitial);
		}
	}
	
	public static void mostrarInterstitialAdmob(Activity a, String id){
		
		if (interstitial != null){
			if (interstitial.isLoaded()) {
				interstitial.show();
				cargarInterstitialAdmob(a);
			} else {
				// The ad is not ready yet, so the call is retried with forzarNuestro true.
				// primerBanner is already true here, so that call takes the ImageView branch and
				// does not come back to this method.
				mostrarInterstitial(a, id, true);
			}
		}else{
			// With no Mobile Ads interstitial created, the request goes to red.
			red.cargarInterstitial(a);
		}
	}
}
