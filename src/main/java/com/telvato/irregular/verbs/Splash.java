package com.telvato.irregular.verbs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

/**
 * Launcher. Sets up the ads for the session, shows the splash for a moment, then opens the
 * language picker.
 */
public class Splash extends Activity {

	Common c;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);

		// Loads the interstitial that Menu's first request shows.
		c = new Common();
		c.inicializar(this);

		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				Intent i = new Intent(Splash.this, Menu_lang.class);
				startActivity(i);
				finish();
			}
		}, 2000);
	}
}
