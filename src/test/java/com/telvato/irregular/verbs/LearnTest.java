/*
 * Drives the Learn list and the verb card from the Spanish main menu, following each started
 * intent the way a user would. It checks the group tabs, the rows and their favourite stars,
 * paging between cards, and the scroll position the list restores on return. The helpers fetch the
 * list, pick a row and a cell, or open a card directly. Favourite state is read back from the
 * database through favorita rather than from the views.
 */
package com.telvato.irregular.verbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;

/** Jobs 4 and 5: the Learn list and the verb card. */
public class LearnTest extends Pantallas {

	Activity lista() {
		return tocarBoton(menu(R.id.lang_es), R.id.btn_learn);
	}

	/**
	 * Row n is child 2n of the list, so row 9 is child 18, the tenth verb.
	 */
	static LinearLayout fila(Activity lista, int n) {
		// Each verb adds its row and a divider line.
		return (LinearLayout) ((ViewGroup) lista.findViewById(R.id.lista)).getChildAt(2 * n);
	}

	/**
	 * Cells 0 to 3 hold the infinitive, past, participle and translation, and child 4 is the star.
	 */
	static String celda(LinearLayout fila, int n) {
		return ((TextView) fila.getChildAt(n)).getText().toString();
	}

	@Test
	public void learnListShowsTabsRowsAndTogglesFavourites() {
		Activity lista = lista();
		ViewGroup pestanas = lista.findViewById(R.id.ll_niveles);
		assertEquals("1 - 40", ((TextView) pestanas.getChildAt(0)).getText().toString());
		assertEquals("41 - 80", ((TextView) pestanas.getChildAt(1)).getText().toString());
		assertEquals("81 - 118", ((TextView) pestanas.getChildAt(2)).getText().toString());
		// 80 children means 40 verbs, each a row plus a divider, so the first tab shows only verbs
		// 1 to 40.
		assertEquals(80, ((ViewGroup) lista.findViewById(R.id.lista)).getChildCount());
		LinearLayout primera = fila(lista, 0);
		assertEquals("ARISE", celda(primera, 0));
		assertEquals("AROSE", celda(primera, 1));
		assertEquals("ARISEN", celda(primera, 2));
		assertEquals("SURGIR", celda(primera, 3));

		ImageView estrella = (ImageView) primera.getChildAt(4);
		estrella.performClick();
		assertTrue(favorita(1));
		assertEquals(R.drawable.favoritos_on, imagen(estrella));
		estrella.performClick();
		assertFalse(favorita(1));
	}

	@Test
	public void tabOpensItsGroupAndTheCurrentTabDoesNothing() {
		Activity lista = lista();
		ViewGroup pestanas = lista.findViewById(R.id.ll_niveles);
		// The current tab has no listener at all, so tapping it cannot reopen the screen.
		assertFalse(pestanas.getChildAt(0).hasOnClickListeners());
		pestanas.getChildAt(2).performClick();
		Activity grupo = seguir(lista);
		// The third tab covers 81 to 118, which is 38 verbs and 76 children, and its last row
		// (index 37) is WRITE.
		assertEquals(2 * 38, ((ViewGroup) grupo.findViewById(R.id.lista)).getChildCount());
		assertEquals("WRITE", celda(fila(grupo, 37), 0));
	}

	@Test
	public void learnListButtonsLeadOn() {
		assertTrue(pulsar(lista(), R.id.niveles) instanceof Menu);
		assertTrue(pulsar(abrir(Learn_list.class), R.id.favoritos) instanceof Review_list);
		Activity lista = abrir(Learn_list.class);
		lista.onBackPressed();
		assertTrue(seguir(lista) instanceof Menu);
	}

	@Test
	public void rowOpensTheCardAndBackScrollsTheListToIt() {
		Activity lista = lista();
		// Row 9 is verb 10, BREAK. The card shows the three forms joined by newlines, with the
		// translation in the pronunciacion view.
		fila(lista, 9).performClick();
		Activity tarjeta = seguir(lista);
		assertTrue(tarjeta instanceof Palabra);
		assertEquals("BREAK\nBROKE\nBROKEN", texto(tarjeta, R.id.palabra));
		assertEquals("ROMPER", texto(tarjeta, R.id.pronunciacion));

		Activity vuelta = pulsar(tarjeta, R.id.volver);
		assertTrue(vuelta instanceof Learn_list);
		// The list is found by view id 10, the verb id, so rows carry their verb id as view id.
		// The top must be positive, so a scroll of zero cannot pass by chance.
		int fila10 = vuelta.findViewById(10).getTop();
		assertTrue(fila10 > 0);
		assertEquals(fila10, ((ScrollView) vuelta.findViewById(R.id.sv)).getScrollY());
	}

	/**
	 * If the interstitial is missing, the app is launched first so the splash creates it. The
	 * group is (id - 1) / 40, so 40 gives 0, 41 gives 1 and 118 gives 2.
	 */
	Activity tarjeta(int id) {
		if (IntelecAds.interstitial == null) {
			lanzar();
		}
		Intent i = new Intent(app, Palabra.class);
		i.putExtra("id", id);
		i.putExtra("group", (id - 1) / 40);
		return abrir(i);
	}

	@Test
	public void cardStepsWithinItsSectionOnly() {
		// Card 41 opens group 1, so its previous arrow is dimmed and its next arrow leads to 42,
		// GRIND. Card 40 ends group 0.
		Activity tarjeta = tarjeta(41);
		sinSalida(tarjeta, R.id.anterior);
		Activity siguiente = pulsar(tarjeta, R.id.siguiente);
		assertEquals("GRIND\nGROUND\nGROUND", texto(siguiente, R.id.palabra));
		assertEquals(41, ((Palabra) pulsar(siguiente, R.id.anterior)).id);

		tarjeta = tarjeta(40);
		sinSalida(tarjeta, R.id.siguiente);
	}

	@Test
	public void lastVerbOfTheListEndsItsSection() {
		Activity tarjeta = tarjeta(118);
		sinSalida(tarjeta, R.id.siguiente);
		// Card 117 still has a next card, so its arrow stays fully opaque.
		assertEquals(1f, tarjeta(117).findViewById(R.id.siguiente).getAlpha(), 0);
	}

	@Test
	public void cardTogglesFavouritePlaysAllFormsAndLeadsOn() {
		Activity tarjeta = tarjeta(5);
		tarjeta.findViewById(R.id.favorita).performClick();
		assertTrue(favorita(5));
		assertEquals(R.drawable.favoritos_boton_on, imagen(tarjeta.findViewById(R.id.favorita)));
		// A freshly opened card 5 also shows the star on, so the state comes from the database and
		// not from the old view.
		assertEquals(R.drawable.favoritos_boton_on, imagen(tarjeta(5).findViewById(R.id.favorita)));
		tarjeta.findViewById(R.id.favorita).performClick();
		assertFalse(favorita(5));

		tarjeta.findViewById(R.id.audio).performClick();
		assertTrue(sono(raw("todas5")));

		assertTrue(pulsar(tarjeta, R.id.niveles) instanceof Menu);
		assertTrue(pulsar(tarjeta(5), R.id.favoritos) instanceof Review_list);
		tarjeta = tarjeta(5);
		tarjeta.onBackPressed();
		// Back passes the verb id as the "palabra" extra, which is how the list knows which row to
		// scroll to.
		Intent vuelta = shadowOf(tarjeta).getNextStartedActivity();
		assertEquals(Learn_list.class.getName(), vuelta.getComponent().getClassName());
		assertEquals(5, vuelta.getIntExtra("palabra", 0));
	}
}
