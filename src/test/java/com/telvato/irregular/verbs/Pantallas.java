package com.telvato.irregular.verbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Runs the screens as the app joins them: each step follows the intent that the screen started.
 * Every sound the app plays is recorded by its data source.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Pantallas {

	final List<DataSource> sonidos = new ArrayList<>();
	Context app;

	@Before
	public void preparar() {
		app = RuntimeEnvironment.getApplication();
		// The app keeps these in statics, which outlive a test.
		Model.lang = "es";
		IntelecAds.primerBanner = false;
		IntelecAds.interstitial = null;
		Common.ultimoInterstitial = 0;
		ShadowMediaPlayer.setMediaInfoProvider(fuente -> {
			sonidos.add(fuente);
			return new ShadowMediaPlayer.MediaInfo();
		});
	}

	/** Starts the launcher activity that the manifest names and lets the splash pass. */
	Activity lanzar() {
		Intent lanzador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = abrir(lanzador);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		return seguir(splash);
	}

	/** From the launcher to the main menu in the given language button. */
	Activity menu(int idioma) {
		return pulsar(lanzar(), idioma);
	}

	Activity abrir(Intent i) {
		try {
			Class<? extends Activity> clase =
					Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
			Activity a = Robolectric.buildActivity(clase, i).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			return a;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	Activity abrir(Class<? extends Activity> clase) {
		return abrir(new Intent(app, clase));
	}

	/** Opens the screen that a started last. */
	Activity seguir(Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		assertNotNull("no screen was started", i);
		return abrir(i);
	}

	Activity pulsar(Activity a, int id) {
		a.findViewById(id).performClick();
		return seguir(a);
	}

	/** A dimmed arrow that leads nowhere. */
	static void sinSalida(Activity a, int flecha) {
		assertEquals(0.2f, a.findViewById(flecha).getAlpha(), 0);
		a.findViewById(flecha).performClick();
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	/** Waits out the app's own delays (worker threads), then runs what they posted. */
	void esperar(long ms) throws InterruptedException {
		Thread.sleep(ms);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	int raw(String nombre) {
		return app.getResources().getIdentifier(nombre, "raw", app.getPackageName());
	}

	boolean sono(int idRaw) {
		return idRaw != 0 && sonidos.contains(
				DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + idRaw));
	}

	/** Menu's buttons act when the finger is lifted. */
	Activity tocarBoton(Activity menu, int id) {
		View boton = menu.findViewById(id);
		tocar(boton, MotionEvent.ACTION_DOWN, 1, 1);
		tocar(boton, MotionEvent.ACTION_UP, 1, 1);
		return seguir(menu);
	}

	String columna(int id, String columna) {
		Cursor c = new Model(app).getPalabra(id);
		return c.getString(c.getColumnIndex(columna));
	}

	boolean favorita(int id) {
		return Integer.parseInt(columna(id, "favorita")) > 0;
	}

	static String texto(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The frame that holds a screen's layout and what the ads add to it. */
	static ViewGroup contenido(Activity a) {
		return a.findViewById(android.R.id.content);
	}

	static int fondo(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	static int imagen(View v) {
		return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
	}

	/** A touch at screen coordinates, handed to v as the window would. */
	static boolean tocar(View v, int accion, float x, float y) {
		long t = SystemClock.uptimeMillis();
		return v.dispatchTouchEvent(MotionEvent.obtain(t, t, accion, x, y, 0));
	}

	static float[] centro(View v) {
		int[] p = new int[2];
		v.getLocationOnScreen(p);
		return new float[] {p[0] + v.getWidth() / 2f, p[1] + v.getHeight() / 2f};
	}
}
