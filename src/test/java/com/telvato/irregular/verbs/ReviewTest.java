/*
 * Checks the favourites list and the two review cards, reached from the French main menu.
 * favoritas marks verbs through Model before opening the list, so the list is built from them. The
 * cards are checked for reveal, audio, paging and the favourite toggle, and the card a row opens
 * depends on which card was used last.
 */
package com.telvato.irregular.verbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;

/** Jobs 6 to 8: the favourites list and the two review cards. */
public class ReviewTest extends Pantallas {

	/**
	 * Marking happens before the tap so the list, built when it opens, includes these verbs.
	 */
	Activity favoritas(int... ids) {
		Activity menu = menu(R.id.lang_fr);
		Model m = new Model(app);
		for (int id : ids) {
			m.marcarFavorita(id, true);
		}
		return tocarBoton(menu, R.id.btn_review);
	}

	static ViewGroup lista(Activity a) {
		return a.findViewById(R.id.lista);
	}

	@Test
	public void favouritesListShowsOnlyFavourites() {
		// No favourites means an empty list. Two give 4 children, each a row plus a divider, and
		// child 2 is verb 7, BITE, with its French translation.
		assertEquals(0, lista(favoritas()).getChildCount());
		Activity lista = favoritas(3, 7);
		assertEquals(4, lista(lista).getChildCount());
		LinearLayout fila = (LinearLayout) lista(lista).getChildAt(2);
		assertEquals("BITE", ((TextView) fila.getChildAt(0)).getText().toString());
		assertEquals("mordre", ((TextView) fila.getChildAt(3)).getText().toString());
		// Turning the star off clears the favourite, but the row stays and only its star switches
		// off.
		fila.getChildAt(4).performClick();
		assertFalse(favorita(7));
		assertEquals(R.drawable.favoritos_off, imagen(fila.getChildAt(4)));
		assertTrue(pulsar(lista, R.id.home) instanceof Menu);
		lista.onBackPressed();
		assertTrue(seguir(lista) instanceof Menu);
	}

	@Test
	public void rowOpensTheReviewCardUsedLast() {
		Activity lista = favoritas(3, 7);
		lista(lista).getChildAt(0).performClick();
		Activity tarjeta = seguir(lista);
		assertTrue(tarjeta instanceof Review_trans);
		// change_zh leads to Review_forms, and the next row opened from the list then shows that
		// card. change_en leads back to Review_trans.
		assertTrue(pulsar(tarjeta, R.id.change_zh) instanceof Review_forms);

		lista = abrir(Review_list.class);
		lista(lista).getChildAt(0).performClick();
		tarjeta = seguir(lista);
		assertTrue(tarjeta instanceof Review_forms);
		assertTrue(pulsar(tarjeta, R.id.change_en) instanceof Review_trans);
	}

	/**
	 * Child 2 of favourites 3, 7 and 9 is verb 7, the middle one, so both arrows have a card to go
	 * to.
	 */
	Activity tarjeta() {
		Activity lista = favoritas(3, 7, 9);
		lista(lista).getChildAt(2).performClick();
		return seguir(lista);
	}

	@Test
	public void translationCardRevealsTheInfinitiveThenPlaysIt() {
		Activity tarjeta = tarjeta();
		assertEquals("MORDRE", texto(tarjeta, R.id.palabra));
		// Audio plays nothing before the reveal. Tapping the translation reveals the infinitive,
		// after which inf7 plays and the icon turns on.
		tarjeta.findViewById(R.id.audio).performClick();
		assertFalse("audio before the reveal", sono(raw("inf7")));
		tarjeta.findViewById(R.id.traduccion).performClick();
		assertEquals("BITE", texto(tarjeta, R.id.traduccion));
		tarjeta.findViewById(R.id.audio).performClick();
		assertTrue(sono(raw("inf7")));
		assertEquals(R.drawable.sonido_on, imagen(tarjeta.findViewById(R.id.audio)));
	}

	@Test
	public void formsCardRevealsPastAndParticipleThenPlaysAllForms() {
		Activity tarjeta = pulsar(tarjeta(), R.id.change_zh);
		assertEquals("BITE", texto(tarjeta, R.id.palabra));
		tarjeta.findViewById(R.id.audio).performClick();
		assertFalse(sono(raw("todas7")));
		tarjeta.findViewById(R.id.traduccion).performClick();
		// The forms card shows the infinitive and reveals past and participle, after which the
		// all-forms recording plays.
		assertEquals("BIT\nBITTEN", texto(tarjeta, R.id.traduccion));
		tarjeta.findViewById(R.id.audio).performClick();
		assertTrue(sono(raw("todas7")));
	}

	@Test
	public void reviewCardsStepThroughTheFavouritesAndToggleThem() {
		// 0 means the translation card as opened. From verb 7, previous is 3, the first favourite,
		// with a dimmed arrow, and next is 9, the last.
		for (int cambio : new int[] {0, R.id.change_zh}) {
			Activity tarjeta = cambio == 0 ? tarjeta() : pulsar(tarjeta(), cambio);
			Activity anterior = pulsar(tarjeta, R.id.anterior);
			assertEquals(tarjeta.getClass(), anterior.getClass());
			sinSalida(anterior, R.id.anterior);
			Activity ultima = pulsar(tarjeta, R.id.siguiente);
			sinSalida(ultima, R.id.siguiente);

			tarjeta.findViewById(R.id.favorita).performClick();
			assertFalse(favorita(7));
			tarjeta.findViewById(R.id.favorita).performClick();
			assertTrue(favorita(7));
			assertTrue(pulsar(tarjeta, R.id.volver) instanceof Review_list);
			tarjeta.onBackPressed();
			assertTrue(seguir(tarjeta) instanceof Review_list);
		}
	}
}
