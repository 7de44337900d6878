package com.telvato.irregular.verbs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The README's start command: starts the app in Robolectric from the launcher activity that the
 * manifest names, lets the splash pass and prints the screen that then shows with its texts. Not
 * part of the test suite.
 */
public class Start extends Pantallas {

	@Test
	public void start() {
		Activity pantalla = lanzar();
		System.out.println("Screen: " + pantalla.getClass().getSimpleName());
		imprimir(pantalla.getWindow().getDecorView());
	}

	static void imprimir(View v) {
		if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
			System.out.println("  " + ((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				imprimir(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
