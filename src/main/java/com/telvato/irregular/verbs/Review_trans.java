/*
 * Shows one irregular verb for review: the word in the learner's language appears, and tapping the
 * hidden field reveals the English infinitive and enables its audio. The row comes from Model
 * using the "id" extra. The "lista" extra holds the ordered ids that previous and next step
 * through, each step starting a fresh copy of this screen with the same list. Other buttons toggle
 * the favorite flag, switch to Review_forms, or return to Review_list. The palabra cursor stays
 * open until onDestroy.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Review_trans extends Activity
{
	Typeface tf_light;
	Typeface tf_normal;
	Typeface tf_bold;
	float escala;
	Cursor palabra;
	Model m;
	TextView tv_traduccion, tv_palabra;
	int id;
	boolean isRevelada = false;
	Common c;
	ArrayList<Integer> lista;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.revision_trans);
		c = new Common();
		c.cargarBannerOp(this);
		Common.analytics(this);

		// Records the "inf" flag as true in the app's private preferences; commit writes it before
		// continuing.
		SharedPreferences sp = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
		Editor ed = sp.edit();
		ed.putBoolean("inf", true);
		ed.commit();

		tf_light = Typeface.createFromAsset(getAssets(), "fuente1.otf");
		tf_normal = Typeface.createFromAsset(getAssets(), "fuente2.otf");
		tf_bold = Typeface.createFromAsset(getAssets(), "fuente3.otf");
		m = new Model(this);
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// Divided in int arithmetic before widening, so a 1080-pixel-wide display gives 10.0, not
		// 10.8.
		escala = size.x / 100;

		id = getIntent().getExtras().getInt("id");
		palabra = m.getPalabra(id);

		// Comprobamos si es una palabra favorita
		if (palabra.getInt(palabra.getColumnIndex("favorita")) > 0)
		{
			ImageView iv_favorita = (ImageView) findViewById(R.id.favorita);
			iv_favorita.setImageResource(R.drawable.favoritos_boton_on);
		}

		// Must run before the listener below, since it is what assigns tv_traduccion.
		escalarTextos();

		// Revelar traduccion
		tv_traduccion.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				revelar();
			}
		});
		// Click en audio
		findViewById(R.id.audio).setOnClickListener(new OnClickListener()
		{

			public void onClick(View v)
			{
				btn_audio_click();
			}

		});
		// Click en favoritas
		findViewById(R.id.favorita).setOnClickListener(new OnClickListener()
		{

			public void onClick(View v)
			{
				favorita_click();
			}

		});
		// Click en volver
		findViewById(R.id.volver).setOnClickListener(new OnClickListener()
		{

			public void onClick(View v)
			{
				volver();
			}

		});
		// Click en modo de review
		findViewById(R.id.change_zh).setOnClickListener(new OnClickListener()
		{

			public void onClick(View v)
			{
				change_zh_click();
			}

		});
		findViewById(R.id.anterior).setOnClickListener(new OnClickListener()
		{

			public void onClick(View v)
			{
				anterior();
			}

		});
		findViewById(R.id.siguiente).setOnClickListener(new OnClickListener()
		{

			public void onClick(View v)
			{
				siguiente();
			}

		});

		// indexOf gets id boxed to Integer, so it finds the value's position. For lista [7, 3, 9],
		// id 7 sits at 0 and dims previous, and id 9 sits at 2 >= 3 - 1 and dims next.
		lista = (ArrayList<Integer>) getIntent().getSerializableExtra("lista");
		if (lista.indexOf(id) == 0)
			findViewById(R.id.anterior).setAlpha(0.2f);
		if (lista.indexOf(id) >= lista.size() - 1)
			findViewById(R.id.siguiente).setAlpha(0.2f);
	}

	/**
	 * Opens the id just before the current one, with the same list; at the first position it does
	 * nothing. This screen is not finished and stays beneath.
	 */
	public void anterior()
	{
		if (lista.indexOf(id) != 0)
		{
			int id_anterior = lista.get(lista.indexOf(id) - 1);
			Intent i = new Intent(Review_trans.this, Review_trans.class);
			i.putExtra("lista", lista);
			i.putExtra("id", id_anterior);
			startActivity(i);
		}
	}

	/**
	 * Mirror of anterior, moving to the following id.
	 */
	public void siguiente()
	{
		if (lista.indexOf(id) < lista.size() - 1)
		{
			int id_siguiente = lista.get(lista.indexOf(id) + 1);
			Intent i = new Intent(Review_trans.this, Review_trans.class);
			i.putExtra("lista", lista);
			i.putExtra("id", id_siguiente);
			startActivity(i);
		}
	}

	/**
	 * Same verb and list in Review_forms; finishing here keeps back from returning to this mode.
	 */
	public void change_zh_click()
	{
		Intent i = new Intent(Review_trans.this, Review_forms.class);
		i.putExtra("lista", lista);
		i.putExtra("id", id);
		startActivity(i);
		finish();
	}

	/**
	 * Re-queries the row with the cursor's first column so the favorite state is current, closing
	 * the old cursor only after the new one is held. A fresh value above 0 clears the mark and
	 * shows the off icon; otherwise it sets it.
	 */
	public void favorita_click()
	{
		Cursor anterior = palabra;
		palabra = m.getPalabra(palabra.getInt(0));
		anterior.close();
		// Marcar como desfavorita
		if (palabra.getInt(palabra.getColumnIndex("favorita")) > 0)
		{
			m.marcarFavorita(id, false);
			ImageView iv_favorita = (ImageView) findViewById(R.id.favorita);
			iv_favorita.setImageResource(R.drawable.favoritos_boton_off);
		} else
		// Marcar como favorita
		{
			m.marcarFavorita(id, true);
			ImageView iv_favorita = (ImageView) findViewById(R.id.favorita);
			iv_favorita.setImageResource(R.drawable.favoritos_boton_on);
		}
	}

	/**
	 * Looks up the raw resource "inf" plus id at runtime, e.g. id 12 gives inf12; silent until
	 * revelar has run.
	 */
	public void btn_audio_click()
	{
		if (isRevelada)
			Sonidos.reproducir(this.getResources().getIdentifier("inf" + id, "raw", this.getPackageName()), this);
	}

	/**
	 * The flag makes later taps no-ops after the upper-cased infinitive is shown and the audio
	 * icon turns on.
	 */
	public void revelar()
	{
		if (!isRevelada)
		{
			isRevelada = true;
			tv_traduccion.setBackgroundColor(Color.WHITE);
			tv_traduccion.setText(palabra.getString(palabra.getColumnIndex("infinitive")).toUpperCase());
			tv_traduccion.setTextSize(getResources().getDimension(R.dimen.tam24));
			tv_traduccion.setTextColor(Color.BLACK);
			ImageView iv_audio = (ImageView) findViewById(R.id.audio);
			iv_audio.setImageResource(R.drawable.sonido_on);
		}
	}

	/**
	 * Needs palabra and the typefaces loaded first; the prompt column is chosen by Model.lang.
	 */
	public void escalarTextos()
	{
		tv_traduccion = (TextView) findViewById(R.id.traduccion);
		tv_palabra = (TextView) findViewById(R.id.palabra);
		tv_palabra.setText(palabra.getString(palabra.getColumnIndex(Model.lang)).toUpperCase());
		tv_traduccion.setTypeface(tf_normal);
		tv_palabra.setTypeface(tf_light);
		tv_palabra.setTextSize(getResources().getDimension(R.dimen.tam24));
		TextView title = (TextView) findViewById(R.id.title);
		title.setText("Review");
		title.setTypeface(tf_light);
		title.setTextSize(getResources().getDimension(R.dimen.tam15));
	}

	public void volver()
	{
		Intent i = new Intent(Review_trans.this, Review_list.class);
		startActivity(i);
		finish();
	}

	/**
	 * Closes whichever cursor palabra holds last, including one swapped in by favorita_click.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		palabra.close();
	}

	public void onBackPressed()
	{
		// Back behaves like volver, going to Review_list rather than the screen that launched this
		// one.
		Intent i = new Intent(Review_trans.this, Review_list.class);
		startActivity(i);
		finish();
	}

}
