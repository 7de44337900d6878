/*
 * Plays each quiz through its own touch and click handlers and reads the quiz's fields to find the
 * right answers. Each test then checks the lines, tiles, backgrounds and recordings that result.
 * Every quiz is reached from the quiz menu behind the main menu. soloVerbos can first trim the
 * verbs table so that only known verbs can come up. A finished round must start the same quiz
 * again with the "ad" extra, which nuevaRonda waits for and checks.
 */
package com.telvato.irregular.verbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/** Jobs 10 to 15: the quizzes. */
public class QuizTest extends Pantallas {

	Activity quiz(int idioma, int boton) {
		return pulsar(tocarBoton(menu(idioma), R.id.btn_quiz), boton);
	}

	/** Leaves only these verbs in the word list. */
	void soloVerbos(String... ids) {
		// One placeholder per id, so ids "1", "2", "3" give "id NOT IN (?,?,?)".
		StringBuilder marcas = new StringBuilder("?");
		for (int i = 1; i < ids.length; i++) {
			marcas.append(",?");
		}
		// The delete uses the app's own Model database, so screens opened afterwards see only the
		// listed verbs.
		new Model(app).getWritableDatabase().delete("verbs", "id NOT IN (" + marcas + ")", ids);
	}

	/**
	 * All three events go to the surface with screen coordinates taken from the views' centres.
	 * The quiz's handler on that surface must work out which views lie under the start point and
	 * the end point.
	 */
	static void arrastrar(View superficie, View desde, View hasta) {
		float[] a = centro(desde);
		float[] b = centro(hasta);
		tocar(superficie, MotionEvent.ACTION_DOWN, a[0], a[1]);
		tocar(superficie, MotionEvent.ACTION_MOVE, b[0], b[1]);
		tocar(superficie, MotionEvent.ACTION_UP, b[0], b[1]);
	}

	/** A new round of the same quiz, asked for with an interstitial. */
	void nuevaRonda(Activity q) throws InterruptedException {
		// The real sleep inside esperar lets the quiz's worker-thread delay finish, and idling
		// then runs what it posted.
		esperar(2500);
		Activity siguiente = seguir(q);
		assertEquals(q.getClass(), siguiente.getClass());
		assertTrue(siguiente.getIntent().hasExtra("ad"));
	}

	/**
	 * Returns the first index holding valor, or -1 if none does.
	 */
	static int posicion(int[] a, int valor) {
		for (int i = 0; i < a.length; i++) {
			if (a[i] == valor) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void connectKeepsRightLinesDropsWrongOnesAndStartsANewRound() throws Exception {
		Quiz_unir q = (Quiz_unir) quiz(R.id.lang_es, R.id.btn_unir);
		View eventos = q.findViewById(R.id.eventos);
		TextView[] inf = {q.inf1, q.inf2, q.inf3, q.inf4};
		TextView[] trad = {q.trad1, q.trad2, q.trad3, q.trad4};
		ViewGroup lineas = q.findViewById(R.id.contenedor_lineas);

		// traduccion lists verb indexes in the order of the translation tiles, so the position of
		// infinitivos[0] is its right tile. (correcta + 1) % 4 is always a different tile; for
		// example, 3 gives 0. A wrong line leaves no line drawn.
		int correcta = posicion(q.traduccion, q.infinitivos[0]);
		arrastrar(eventos, inf[0], trad[(correcta + 1) % 4]);
		assertEquals(0, lineas.getChildCount());
		for (int k = 0; k < 4; k++) {
			Verbo v = q.verbos[q.infinitivos[k]];
			int t = posicion(q.traduccion, q.infinitivos[k]);
			assertEquals(v.getInfinitive().toUpperCase(), inf[k].getText().toString());
			assertEquals(columna(v.getId(), "es").toUpperCase(), trad[t].getText().toString());
			arrastrar(eventos, inf[k], trad[t]);
			assertEquals(k + 1, lineas.getChildCount());
			// Each right match adds one more line in green, 0xFF009900, and plays that verb's
			// infinitive recording.
			assertEquals(0xFF009900, ((View_linea) lineas.getChildAt(k)).paint.getColor());
			assertTrue(sono(raw("inf" + v.getId())));
		}
		assertTrue(sono(R.raw.acierto));
		nuevaRonda(q);
	}

	@Test
	public void connectShowsChineseTranslations() {
		// On the Chinese menu the translations come from the "cn" column.
		Quiz_unir q = (Quiz_unir) quiz(R.id.lang_zh, R.id.btn_unir);
		TextView[] trad = {q.trad1, q.trad2, q.trad3, q.trad4};
		for (int k = 0; k < 4; k++) {
			assertEquals(columna(q.verbos[q.traduccion[k]].getId(), "cn").toUpperCase(),
					trad[k].getText().toString());
		}
	}

	@Test
	public void buildTheWordTakesLettersInOrderAndPassesOverOtherCharacters() throws Exception {
		// With only verb 39 left, the answer is fixed. The loop reopens the quiz up to 60 times
		// until modo is 2, the mode this test needs, where the answer is "GOT/GOTTEN" and
		// "OBTENER" is asked in pregunta2.
		soloVerbos("39");
		Quiz_completar q = (Quiz_completar) quiz(R.id.lang_es, R.id.btn_completar);
		for (int intento = 0; q.modo != 2 && intento < 60; intento++) {
			q = (Quiz_completar) abrir(Quiz_completar.class);
		}
		assertEquals("GOT/GOTTEN", q.srespuesta);
		assertEquals("OBTENER", texto(q, R.id.pregunta2));

		// Tapping a tile that is not 'G' as the first pick plays fallo and counts nothing.
		TextView mal = letra(q, 'G', true);
		mal.performClick();
		assertTrue(sono(R.raw.fallo));
		assertEquals(0, q.acertadas);

		// Only letters are tapped, yet acertadas reaches 10, the full length. The quiz must
		// therefore count the slash on its own.
		for (char c : q.srespuesta.toCharArray()) {
			if (Character.isLetter(c)) {
				letra(q, c, false).performClick();
			}
		}
		assertEquals("GOT/GOTTEN".length(), q.acertadas);
		assertTrue(sono(R.raw.acierto));
		assertTrue(sono(raw("part39")));
		nuevaRonda(q);
	}

	/** The first letter tile that shows c, or with otra the first that does not. */
	static TextView letra(Activity q, char c, boolean otra) {
		// Tiles letra1 to letra11 are looked up by name, and blank " " tiles are skipped. With
		// otra set, the match test is inverted.
		for (int i = 1; i <= 11; i++) {
			TextView t = q.findViewById(q.getResources().getIdentifier("letra" + i, "id", q.getPackageName()));
			if (t.getText().toString().equals(String.valueOf(c)) != otra && !t.getText().toString().equals(" ")) {
				return t;
			}
		}
		throw new AssertionError("no tile for " + c);
	}

	@Test
	public void sortAcceptsEachFormInItsBoxAndPlaysItsRecording() throws Exception {
		// With only verbs 1 to 3 left, ARISEN dropped on box 0, the infinitives, plays fallo. It
		// also stays in participios, so a wrong drop removes nothing.
		soloVerbos("1", "2", "3");
		Quiz_ordenar q = (Quiz_ordenar) quiz(R.id.lang_es, R.id.btn_ordenar);
		View main = q.findViewById(R.id.main);

		TextView arisen = null;
		for (TextView f : q.fichas) {
			if (f.getText().toString().equals("ARISEN")) {
				arisen = f;
			}
		}
		arrastrar(main, arisen, q.cajas[0]);
		assertTrue(sono(R.raw.fallo));
		assertTrue(q.participios.contains("ARISEN"));

		for (TextView f : q.fichas) {
			String t = f.getText().toString();
			// Each tile is sent to the box whose list still holds its text. An accepted tile ends
			// up inside the box, as its grandparent.
			int caja = q.infinitivos.contains(t) ? 0 : q.pasados.contains(t) ? 1 : 2;
			arrastrar(main, f, q.cajas[caja]);
			assertEquals(q.cajas[caja], f.getParent().getParent());
		}
		assertTrue(q.infinitivos.isEmpty() && q.pasados.isEmpty() && q.participios.isEmpty());
		// Each accepted form plays its own recording, here the infinitive of 1, the past of 2 and
		// the participle of 3.
		assertTrue(sono(raw("inf1")));
		assertTrue(sono(raw("past2")));
		assertTrue(sono(raw("part3")));
		assertTrue(sono(R.raw.acierto));
		nuevaRonda(q);
	}

	@Test
	public void listenPlaysTheAnswersFormAndMarksPicks() throws Exception {
		Quiz_listen q = (Quiz_listen) quiz(R.id.lang_es, R.id.btn_escuchar);
		String grabacion = null;
		String[] prefijos = {"inf", "past", "part"};
		// Columns 5 to 7 of each verb hold the infinitive, past and participle, and column 0 holds
		// the id. The search keeps the form equal to the answer whose recording already played
		// when the screen opened.
		Cursor c = new Model(app).getPalabraAleatoria();
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			for (int f = 0; f < 3; f++) {
				String nombre = prefijos[f] + c.getInt(0);
				if (c.getString(5 + f).toUpperCase().equals(q.correcta) && sono(raw(nombre))) {
					grabacion = nombre;
				}
			}
		}
		assertTrue("the answer's recording plays on entry", grabacion != null);

		// Clearing the list shows that the audio button replays that same recording rather than
		// the test seeing the earlier play.
		sonidos.clear();
		q.findViewById(R.id.audio).performClick();
		assertTrue(sono(raw(grabacion)));

		TextView correcta = null;
		// Every wrong option turns red and plays fallo. The right one then turns green and plays
		// acierto.
		for (int id : new int[] {R.id.opc1, R.id.opc2, R.id.opc3, R.id.opc4}) {
			TextView o = q.findViewById(id);
			if (o.getText().toString().equals(q.correcta)) {
				correcta = o;
			} else {
				o.performClick();
				assertEquals(R.drawable.respuesta_incorrecta, fondo(o));
			}
		}
		assertTrue(sono(R.raw.fallo));
		correcta.performClick();
		assertEquals(R.drawable.respuesta_correcta, fondo(correcta));
		assertTrue(sono(R.raw.acierto));
		nuevaRonda(q);
	}

	@Test
	public void memoryKeepsPairsCoversMismatchesAndStartsANewRound() throws Exception {
		Quiz_memory q = (Quiz_memory) quiz(R.id.lang_es, R.id.btn_memorizar);
		// b moves past any tile of the same verb as a, so the two picks are a mismatch.
		int a = 0;
		int b = 1;
		while (q.fichas.get(b).id == q.fichas.get(a).id) {
			b++;
		}
		q.tvFichas.get(a).performClick();
		q.tvFichas.get(a).performClick();
		assertEquals("a second tap on the same tile is no pick", 1, q.fichas_destapadas);
		q.tvFichas.get(b).performClick();
		assertTrue(sono(R.raw.fallo));
		assertEquals(q.fichas.get(b).texto, q.tvFichas.get(b).getText().toString());
		// After 2500 ms both mismatched tiles are covered again, with empty text and the plain
		// tile background.
		esperar(2500);
		for (int i : new int[] {a, b}) {
			assertEquals("", q.tvFichas.get(i).getText().toString());
			assertEquals(R.drawable.memory_ficha, fondo(q.tvFichas.get(i)));
		}

		// 12 tiles hold 6 pairs. A matched tile drops to half alpha and plays its infinitive, and
		// tapping a found pair again adds nothing.
		for (int i = 0; i < 12; i++) {
			for (int j = i + 1; j < 12; j++) {
				if (q.fichas.get(i).id == q.fichas.get(j).id) {
					q.tvFichas.get(i).performClick();
					q.tvFichas.get(j).performClick();
					assertEquals(0.5f, q.tvFichas.get(j).getAlpha(), 0);
					assertTrue(sono(raw("inf" + q.fichas.get(i).id)));
					int pares = q.aciertos;
					q.tvFichas.get(i).performClick();
					q.tvFichas.get(j).performClick();
					assertEquals("a matched pair is not counted again", pares, q.aciertos);
				}
			}
		}
		assertEquals(6, q.aciertos);
		assertTrue(sono(R.raw.acierto));
		nuevaRonda(q);
	}

	@Test
	public void multipleChoiceMarksPicksAndSwitchesScreens() {
		menu(R.id.lang_es);
		for (Class<? extends Activity> clase : new Class[] {Quiz_en.class, Quiz_zh.class}) {
			Activity q = abrir(clase);
			String palabra = clase == Quiz_en.class ? ((Quiz_en) q).palabra : ((Quiz_zh) q).palabra;
			TextView correcta = null;
			TextView mal = null;
			for (int id : new int[] {R.id.opc1, R.id.opc2, R.id.opc3, R.id.opc4}) {
				TextView o = q.findViewById(id);
				if (o.getText().toString().equals(palabra)) {
					correcta = o;
				} else {
					mal = o;
				}
			}
			// Quiz_zh colours the option's parent frame, Quiz_en the option itself.
			View marcoMal = clase == Quiz_en.class ? mal : (View) mal.getParent();
			View marcoBien = clase == Quiz_en.class ? correcta : (View) correcta.getParent();
			mal.performClick();
			assertEquals(R.drawable.respuesta_incorrecta, fondo(marcoMal));
			correcta.performClick();
			assertEquals(R.drawable.respuesta_correcta, fondo(marcoBien));
			// The background is cleared and the wrong option tapped again. It stays null, so after
			// the right pick the question ignores taps.
			marcoMal.setBackground(null);
			mal.performClick();
			assertEquals("the question has ended", null, marcoMal.getBackground());

			// Next and previous reopen the same quiz, and the change button opens the other one.
			// Volver and back both return to Quiz_menu.
			assertEquals(clase, pulsar(q, R.id.siguiente).getClass());
			assertEquals(clase, pulsar(q, R.id.anterior).getClass());
			assertNotEquals(clase, pulsar(q, clase == Quiz_en.class ? R.id.change_zh : R.id.change_en).getClass());
			assertTrue(pulsar(q, R.id.change_listen) instanceof Quiz_listen);
			assertTrue(pulsar(q, R.id.volver) instanceof Quiz_menu);
			q.onBackPressed();
			assertTrue(seguir(q) instanceof Quiz_menu);
		}
	}

	@Test
	public void quizzesLeadBackToTheirMenus() {
		int[] botones = {R.id.btn_unir, R.id.btn_completar, R.id.btn_ordenar, R.id.btn_escuchar,
				R.id.btn_memorizar};
		// Home and back lead to Quiz_menu except in two cases: home from completar goes to Menu,
		// and back from ordenar goes to Menu.
		Class<?>[] inicio = {Quiz_menu.class, Menu.class, Quiz_menu.class, Quiz_menu.class, Quiz_menu.class};
		Class<?>[] atras = {Quiz_menu.class, Quiz_menu.class, Menu.class, Quiz_menu.class, Quiz_menu.class};
		menu(R.id.lang_es);
		for (int i = 0; i < botones.length; i++) {
			Activity q = pulsar(abrir(Quiz_menu.class), botones[i]);
			assertEquals(inicio[i], pulsar(q, R.id.home).getClass());
			q.onBackPressed();
			assertEquals(atras[i], seguir(q).getClass());
		}
	}
}
