/*
 * Checks the sound helpers and the ads and analytics hooks outside any single screen. Recordings
 * are found by raw resource name, and plays are detected through the data sources that Pantallas
 * records. The music service, the player pool, the audio preference and the banner, tracker and
 * app-of-the-day views are each tested apart.
 */
package com.telvato.irregular.verbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Jobs 16 and 17: the sounds and the recordings, the ads and analytics. */
public class SoundsAndAdsTest extends Pantallas {

	@Test
	public void everySeededVerbHasItsFourRecordings() {
		// 118 seeded verbs, each needing inf, past, part and todas recordings; raw returns 0 when
		// a name has no resource.
		int verbos = new Model(app).getNumPalabras();
		assertEquals(118, verbos);
		for (int id = 1; id <= verbos; id++) {
			for (String prefijo : new String[] {"inf", "past", "part", "todas"}) {
				assertNotEquals(prefijo + id, 0, raw(prefijo + id));
			}
		}
	}

	@Test
	public void soundsPlayUnlessTheAudioPreferenceIsOff() {
		Sonidos.reproducir(R.raw.acierto, app);
		assertTrue(sono(R.raw.acierto));
		// The preference file is named after the package. Once "audio" is false, neither
		// reproducir nor playMusic sets a data source.
		app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("audio", false).commit();
		Sonidos.reproducir(R.raw.fallo, app);
		Sonidos.playMusic(app, R.raw.fallo);
		assertFalse(sono(R.raw.fallo));
	}

	@Test
	public void fivePlayersTakeTurnsAndTheSixthSoundReleasesTheOldest() {
		List<MediaPlayer> creados = new ArrayList<>();
		// After six plays, the first player has been released and the other five are still
		// playing, a pool of five.
		ShadowMediaPlayer.setCreateListener((mp, sombra) -> creados.add(mp));
		for (int i = 0; i < 6; i++) {
			Sonidos.reproducir(R.raw.acierto, app);
		}
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(creados.get(0)).getState());
		for (int i = 1; i < 6; i++) {
			assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(creados.get(i)).getState());
		}
	}

	@Test
	public void musicStartsAgainWhenItEnds() {
		Sonidos.playMusic(app, R.raw.fallo);
		// Idling past the end of the track lets the completion restart it, which sets the source a
		// second time. Music is stopped so it does not run into other tests.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(sonidos.size() >= 2);
		Sonidos.stopMusic();
	}

	@Test
	public void musicServiceIsDeclaredAndStartedOnce() {
		Activity a = lanzar();
		Sonidos.playMusicService(a);
		Intent servicio = shadowOf(a).getNextStartedService();
		assertEquals(Sonidos.class.getName(), servicio.getComponent().getClassName());
		assertNotNull(app.getPackageManager().resolveService(servicio, 0));
		// A second call starts nothing once the service is running.
		Sonidos.playMusicService(a);
		assertNull(shadowOf(a).getNextStartedService());
	}

	@Test
	public void screensGetABannerAtTheBottomAndATracker() {
		Activity menu = menu(R.id.lang_es);
		// The tracker is cleared so that only the list screen can have set it again.
		Common.tracker = null;
		Activity lista = tocarBoton(menu, R.id.btn_learn);
		ViewGroup contenido = contenido(lista);
		ImageView banner = (ImageView) contenido.getChildAt(contenido.getChildCount() - 1);
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(Gravity.BOTTOM, lp.gravity);
		// The banner is the last child of the content frame, at the bottom and 50 dp tall.
		assertEquals(Math.round(50 * lista.getResources().getDisplayMetrics().density), lp.height);
		assertNotNull(Common.tracker);
	}

	@Test
	public void appOfTheDayUsesTheOwnInterstitialAndLeavesTheFirstForAdMob() {
		Activity a = lanzar();
		ViewGroup contenido = contenido(a);
		// The app-of-the-day ad adds one view to the content and leaves primerBanner false.
		new Common().cargarAppDay(a);
		assertEquals(2, contenido.getChildCount());
		assertFalse(IntelecAds.primerBanner);
	}
}
