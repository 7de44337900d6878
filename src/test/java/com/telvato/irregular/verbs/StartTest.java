/*
 * Checks launch, language choice, the main menu and the quiz menu by following started intents
 * from the launcher. Language buttons are checked by the column they store in Model.lang and by
 * the menu title. Menu buttons are checked with real touch events, since they act only when the
 * finger lifts. The interstitial limit is checked by counting the views that ads add to the
 * content frame.
 */
package com.telvato.irregular.verbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;

/** Jobs 1 to 3 and 9: the start, the language, the main menu and the quiz menu. */
public class StartTest extends Pantallas {

	@Test
	public void launcherShowsSplashThenLanguagePickerWithAdsSetUp() {
		Intent lanzador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Splash.class.getName(), lanzador.getComponent().getClassName());
		Activity idiomas = lanzar();
		assertTrue(idiomas instanceof Menu_lang);
		assertNotNull("the first interstitial request needs it", IntelecAds.interstitial);
	}

	@Test
	public void eachLanguageButtonSetsItsColumnAndOpensTheMenu() {
		// Parallel arrays: button i stores columnas[i] and titles the menu nombres[i], with
		// Chinese using "cn". The picker is reopened after each button.
		int[] botones = {R.id.lang_es, R.id.lang_fr, R.id.lang_tr, R.id.lang_de, R.id.lang_it,
				R.id.lang_pt, R.id.lang_zh};
		String[] columnas = {"es", "fr", "tr", "de", "it", "pt", "cn"};
		String[] nombres = {"Spanish", "French", "Turkish", "German", "Italian", "Portuguese",
				"Chinese"};
		Activity idiomas = lanzar();
		for (int i = 0; i < botones.length; i++) {
			Activity menu = pulsar(idiomas, botones[i]);
			assertEquals(columnas[i], Model.lang);
			assertEquals(nombres[i], texto(menu, R.id.title));
			idiomas = abrir(Menu_lang.class);
		}
		idiomas.onBackPressed();
		// Back from the language picker returns to the splash.
		assertTrue(seguir(idiomas) instanceof Splash);
	}

	@Test
	public void chineseLearnListShowsChineseTranslations() {
		Activity menu = menu(R.id.lang_zh);
		Activity lista = tocarBoton(menu, R.id.btn_learn);
		// Cell 3 of the first row shows verb 1's Chinese translation.
		assertEquals("出现，发生", LearnTest.celda(LearnTest.fila(lista, 0), 3));
	}

	@Test
	public void menuButtonsLeadToTheirScreens() {
		Activity menu = menu(R.id.lang_es);
		assertTrue(tocarBoton(menu, R.id.btn_learn) instanceof Learn_list);
		menu = abrir(Menu.class);
		assertTrue(tocarBoton(menu, R.id.btn_review) instanceof Review_list);
		menu = abrir(Menu.class);
		assertTrue(tocarBoton(menu, R.id.btn_quiz) instanceof Quiz_menu);
		// Home from the main menu goes back to the splash.
		assertTrue(pulsar(abrir(Menu.class), R.id.home) instanceof Splash);
		menu = abrir(Menu.class);
		menu.onBackPressed();
		assertTrue(seguir(menu) instanceof Menu_lang);
	}

	@Test
	public void menuButtonWaitsForTheTouchToEnd() {
		Activity menu = menu(R.id.lang_es);
		View aprender = menu.findViewById(R.id.btn_learn);
		// ACTION_DOWN alone starts no screen.
		tocar(aprender, MotionEvent.ACTION_DOWN, 1, 1);
		assertEquals(null, shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void menuShowsAtMostOneInterstitialPerMinute() {
		Activity primero = menu(R.id.lang_es);
		// The first menu after launch shows the interstitial as one extra content child. A second
		// menu within 60 s does not, and moving the last show time back 60000 ms allows another.
		assertEquals(2, contenido(primero).getChildCount());
		assertEquals("no second one within 60 s", 1, contenido(abrir(Menu.class)).getChildCount());
		Common.ultimoInterstitial -= 60000;
		assertEquals(2, contenido(abrir(Menu.class)).getChildCount());
	}

	@Test
	public void quizMenuButtonsLeadToTheirQuizzes() {
		// Parallel arrays: each quiz menu button and the screen it opens, with home leading to
		// Menu.
		int[] botones = {R.id.btn_unir, R.id.btn_completar, R.id.btn_ordenar, R.id.btn_escuchar,
				R.id.btn_memorizar, R.id.home};
		Class<?>[] pantallas = {Quiz_unir.class, Quiz_completar.class, Quiz_ordenar.class,
				Quiz_listen.class, Quiz_memory.class, Menu.class};
		Activity quiz = tocarBoton(menu(R.id.lang_es), R.id.btn_quiz);
		for (int i = 0; i < botones.length; i++) {
			assertEquals(pantallas[i], pulsar(quiz, botones[i]).getClass());
			quiz = abrir(Quiz_menu.class);
		}
		quiz.onBackPressed();
		assertTrue(seguir(quiz) instanceof Menu);
	}
}
