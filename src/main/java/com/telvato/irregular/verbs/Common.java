/*
 * Wraps ad and analytics setup in instance methods that each screen calls on a fresh Common. Every
 * ad method records the calling Activity, passes the banner and interstitial unit ids to
 * IntelecAds.inicializar the first time any instance needs them, then asks IntelecAds for one kind
 * of ad under a fixed tag. The static inicializado and ultimoInterstitial fields keep that
 * first-time state and the interstitial throttle across all instances and screens.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class Common {
	
	//google analytics
	public static Tracker tracker = null;
	static String codigoGA="UA-XXXXXXXX-X";
	public static GoogleAnalytics analytics;
	
	public static final String tagAppDia = "1464862917";
	public static final String tagAppWall = "1464862916";
	public static final String tagNuestroBanner = "1464862913";
	public static final String tagNuestroInterstitial = "1464862914";
	
	
	LinearLayout bannerWrapper;
	boolean interston = false;
	boolean ismenu = false;
	public static Activity activity;
	
	/**
	 * Static, so a Common created in a later screen skips IntelecAds.inicializar once any instance
	 * has run it.
	 */
	public static boolean inicializado = false;
	
	String bannerAdmob = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	String interstitialAdmob = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	public static Activity contextoThread;
	
	/**
	 * Stores the code under key "lang" in the private preferences file "nombre"; commit blocks
	 * until the write finishes.
	 */
	public static void setIdioma(Context c,String codigo){
		SharedPreferences sp = c.getSharedPreferences("nombre", Activity.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putString("lang",codigo);
		ed.commit();
	}

	/**
	 * Full setup: initialises IntelecAds, starts loading an interstitial through
	 * cargarInterstitial, and sets the shared flag so the other methods do not initialise again.
	 */
	public void inicializar(Activity ctx) {
		int permiso = ContextCompat.checkSelfPermission(ctx,
				"android.permission.WRITE_EXTERNAL_STORAGE");
		if (permiso != PackageManager.PERMISSION_DENIED) {
			if (Build.VERSION.SDK_INT >= 23
					&& ContextCompat.checkSelfPermission(ctx,
							android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat
						.requestPermissions(
								ctx,
								new String[] {
										"android.permission.INTERNET",
										android.Manifest.permission.WRITE_EXTERNAL_STORAGE },
								1);
			}
		}

		IntelecAds.inicializar(ctx,bannerAdmob, interstitialAdmob);

		PreferenceManager.getDefaultSharedPreferences(ctx);
		IntelecAds.cargarInterstitial(ctx);
		inicializado = true;
	}
	
	public void cargarAppDay(Activity ctx) {
		activity = ctx;
		if (!inicializado) {
			IntelecAds.inicializar(ctx,bannerAdmob, interstitialAdmob);
		}
		inicializado = true;
		IntelecAds.cargarAppDia(ctx, tagAppDia);
	}
	
	public void cargarBannerOp(Activity ctx) {
		activity = ctx;
		if (!inicializado) {
			IntelecAds.inicializar(ctx,bannerAdmob, interstitialAdmob);
			inicializado = true;
		}
		IntelecAds.cargarBanner(ctx, tagNuestroBanner);
	}
	
	/**
	 * Epoch milliseconds of the last accepted interstitial request; starting at 0 lets the first
	 * call pass, because the current time is far above 60000.
	 */
	static long ultimoInterstitial = 0;
	public void cargarInterstitialOp(Activity ctx){
		activity = ctx;
		// Que solo sea cada 60 segundos
		if ((System.currentTimeMillis()-ultimoInterstitial) >= 60000
				) {// si han pasado mas de x minutos entre un intersticial y otro
			// The time is stamped before the ad is requested, so a call 30 s later is skipped and
			// one at 60 s or more goes through.
			ultimoInterstitial = System.currentTimeMillis();
			interston = true;
			if (!inicializado) {
				IntelecAds.inicializar(ctx,bannerAdmob, interstitialAdmob);
				inicializado = true;
			}
			
			IntelecAds.mostrarInterstitial(ctx, tagNuestroInterstitial);
		}
	}
	
	public void cargarMoraApps(Activity ctx){
		activity = ctx;
		if (!inicializado) {
			IntelecAds.inicializar(ctx,bannerAdmob, interstitialAdmob);
		}
		inicializado = true;
		IntelecAds.cargarAppWall(ctx, tagAppWall);
	}
	
	/**
	 * Static; every call builds a new tracker and replaces the shared one, and the 1800-second
	 * local dispatch period sends queued hits every 30 minutes.
	 */
	public static void analytics(Activity ctx){
		 analytics = GoogleAnalytics.getInstance(ctx);
		 analytics.setLocalDispatchPeriod(1800);

		tracker = analytics.newTracker(codigoGA);
		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);
	}
}
