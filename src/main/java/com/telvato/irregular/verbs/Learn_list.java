/*
 * Shows one group of verbs as a scrolling table. onCreate reads the "group" extra (0 when absent)
 * and adds three section labels with a bar under the current one. It then asks Model for that
 * group's words and builds one row per cursor row: infinitive, past, participle, the translation
 * from the Model.lang column, and a favorite star. Each row's view id is the word id, which lets a
 * one-shot layout listener scroll to the word given in the "palabra" extra. Every navigation
 * starts the next Activity and finishes this one.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class Learn_list extends Activity {

	Model m;
	int secciones;
	int grupo;
	int num_palabras;
	LinearLayout ll_niveles;
	LinearLayout ll_nivel_seleccionado;
	LinearLayout lista;
	
	/**
	 * Pixels per hundredth of screen width; onCreate overwrites the 15 before it is first used.
	 */
	float escala=15;
	
	Common c;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.learn_list);
		
		c= new Common();
		c.cargarBannerOp(this);
		
		c.analytics(this);
		
		if (getIntent().hasExtra("group")){
			grupo = getIntent().getExtras().getInt("group");
		}else{
			grupo = 0;
		}
		
		//escala
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// size.x/100 is integer division before widening to float: widths of 1080 px and 1050 px
		// both give 10, so the star below is 80 px square.
		escala = size.x/100;
		
		Typeface tf_light = Typeface.createFromAsset(getAssets() , "fuente1.otf");
		Typeface.createFromAsset(getAssets() , "fuente2.otf");
		Typeface tf_bold = Typeface.createFromAsset(getAssets() , "fuente3.otf");
		
		m = new Model(this);
		num_palabras = m.getNumPalabras();
		secciones = 3;
		
		TextView title = (TextView)findViewById(R.id.title);
		title.setText("Learn");
		title.setTypeface(tf_light);
		title.setTextSize((int) getResources().getDimension(R.dimen.tam15));
		
		ll_niveles = (LinearLayout) findViewById(R.id.ll_niveles);
		ll_nivel_seleccionado = (LinearLayout) findViewById(R.id.ll_nivel_seleccionado);
		lista = (LinearLayout) findViewById(R.id.lista);
		
		findViewById(R.id.niveles).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				niveles_click();
			}
		});

		findViewById(R.id.favoritos).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				review_click();
			}
		});		
		
		((TextView)findViewById(R.id.header1)).setTypeface(tf_bold);
		((TextView)findViewById(R.id.header2)).setTypeface(tf_bold);
		((TextView)findViewById(R.id.header3)).setTypeface(tf_bold);
		((TextView)findViewById(R.id.header4)).setTypeface(tf_bold);
		((TextView)findViewById(R.id.header1)).setTextSize(getResources().getDimension(R.dimen.tam6));
		((TextView)findViewById(R.id.header2)).setTextSize(getResources().getDimension(R.dimen.tam6));
		((TextView)findViewById(R.id.header3)).setTextSize(getResources().getDimension(R.dimen.tam6));
		((TextView)findViewById(R.id.header4)).setTextSize(getResources().getDimension(R.dimen.tam6));
		
		// count is the zero-based index of each section's first word, and count+1 is added as an
		// int before the string concatenation. With a section size of 50 and 120 words, the labels
		// would read 1 - 50, 51 - 100 and 101 - 120.
		int count = 0;
		for (int i=0;i<secciones;i++){
			TextView tv = new TextView(this);
			tv.setText(count+1+" - "+Math.min(Model.PALABRAS_POR_SECCION+count,m.getNumPalabras()));
			count += Model.PALABRAS_POR_SECCION;
			tv.setTextSize(getResources().getDimension(R.dimen.tam10));
			tv.setTextColor(Color.WHITE);
			tv.setLayoutParams(new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT,1));
			tv.setGravity(Gravity.CENTER);
			tv.setTypeface(tf_bold);
			// The current group's label gets no listener, so tapping it does nothing; the other
			// labels relaunch this screen for their group.
			if (grupo!=i)
				tv.setOnClickListener(new LanzadorGrupo(i));
			ll_niveles.addView(tv);
			
			// An equally weighted spacer lines up under each label; only the current group's
			// spacer gets the bar background.
			View v = new View(this);
			v.setLayoutParams(new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT,1));
			
			if (grupo==i){
				tv.setTextColor(Color.BLACK);
				v.setBackgroundResource(R.drawable.barra_delante_listas);
			}
			ll_nivel_seleccionado.addView(v);
		}
		
		Cursor palabras = m.getPalabras(grupo,Model.PALABRAS_POR_SECCION);
		palabras.moveToFirst();
		// do-while builds a row from the first cursor row before moveToNext is tested, so each
		// cursor row yields one table row.
		do {
			LinearLayout pal = new LinearLayout(this);
			// The word id doubles as the view id so the layout listener can find this row with
			// findViewById.
			pal.setId(palabras.getInt(palabras.getColumnIndex("id")));
			lista.addView(pal);
			pal.setOnClickListener(new LanzadorPalabra(palabras.getInt(palabras.getColumnIndex("id"))) );
			
			TextView infinitivo = new TextView(this);
			infinitivo.setText(palabras.getString(palabras.getColumnIndex("infinitive")).toUpperCase());
			infinitivo.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,3));
			infinitivo.setGravity(Gravity.CENTER);
			infinitivo.setTypeface(tf_bold);
			infinitivo.setTextSize(getResources().getDimension(R.dimen.tam6));
			pal.addView(infinitivo);
			
			TextView past = new TextView(this);
			past.setText(palabras.getString(palabras.getColumnIndex("past")).toUpperCase());
			past.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,3));
			past.setGravity(Gravity.CENTER);
			past.setTypeface(tf_light);
			past.setTextSize(getResources().getDimension(R.dimen.tam6));
			pal.addView(past);
			
			TextView part = new TextView(this);
			part.setText(palabras.getString(palabras.getColumnIndex("participle")).toUpperCase());
			part.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,3));
			part.setGravity(Gravity.CENTER);
			part.setTypeface(tf_light);
			part.setTextSize(getResources().getDimension(R.dimen.tam6));
			pal.addView(part);
			
			TextView trad = new TextView(this);
			trad.setText(palabras.getString(palabras.getColumnIndex(Model.lang)).toUpperCase());
			trad.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,3));
			trad.setGravity(Gravity.CENTER);
			trad.setTypeface(tf_light);
			trad.setTextSize(getResources().getDimension(R.dimen.tam6));
			pal.addView(trad);
			
			pal.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.WRAP_CONTENT));
			
			ImageView iv = new ImageView(this);
			
			// favorita above 0 means starred; MarcarFavorito changes the icon on later taps.
			if (palabras.getInt(palabras.getColumnIndex("favorita"))>0)
				iv.setImageResource(R.drawable.favoritos_on);
			else
				iv.setImageResource(R.drawable.favoritos_off);
			
			iv.setLayoutParams(new LinearLayout.LayoutParams((int)(8*escala),(int)(8*escala)));
			iv.setAdjustViewBounds(true);
			iv.setOnClickListener( new MarcarFavorito(palabras.getInt(palabras.getColumnIndex("id")) ) );
			pal.addView(iv);
			
			View linea = new View(this);
			// Column 0 decides the separator: values ending in 9 (9, 19, 29) get a 4 px black
			// line, all others a 2 px gray one.
			if (palabras.getInt(0)%10!=9){
				linea.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
				linea.setBackgroundColor(Color.GRAY);
			}else{
				linea.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 4));
				linea.setBackgroundColor(Color.BLACK);
			}
			lista.addView(linea);
		}while (palabras.moveToNext());
		palabras.close();
		
		// Row positions exist only after layout, so the scroll waits for the first global layout.
		// The listener then removes itself so later layouts do not scroll again.
		lista.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (getIntent().hasExtra("palabra")){
					int id_pal = getIntent().getExtras().getInt("palabra");
					
					int pos = findViewById(id_pal).getTop();
					ScrollView sv = (ScrollView) findViewById(R.id.sv);
					sv.scrollTo(0, pos);
				}
				lista.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		});
	}
	
	/**
	 * Opens Palabra for one word, passing the current group along with the word id.
	 */
	class LanzadorPalabra implements View.OnClickListener{
		
		int id = 0;
		
		public LanzadorPalabra(int i){
			id = i;
		}
		
		@Override
		public void onClick(View v) {
			Intent i = new Intent(Learn_list.this,Palabra.class);
			i.putExtra("id", id);
			i.putExtra("group", grupo);
			startActivity(i);
			finish();
		}	
	}
	
	
	/**
	 * Reads the stored favorite flag rather than the icon, writes the opposite through Model and
	 * swaps the star, so repeated taps alternate.
	 */
	class MarcarFavorito implements View.OnClickListener{
		
		int id;
		
		public MarcarFavorito(int i){
			id = i;
		}
		
		@Override
		public void onClick(View v) {
			Cursor palabra = m.getPalabra(id);
			
			if (palabra.getInt(palabra.getColumnIndex("favorita")) > 0){
				m.marcarFavorita(id, false);
				((ImageView)v).setImageResource(R.drawable.favoritos_off);
			}else{
				m.marcarFavorita(id, true);
				((ImageView)v).setImageResource(R.drawable.favoritos_on);
			}
			palabra.close();
		}	
	}
	
	public void niveles_click(){
		Intent i = new Intent(this,Menu.class);
		startActivity(i);
		finish();
	}
	
	public void review_click(){
		Intent i = new Intent(this,Review_list.class);
		startActivity(i);
		finish();
	}
	
	/**
	 * Back starts Menu and finishes this screen, rather than only closing it.
	 */
	public void onBackPressed() 
	{
		Intent i = new Intent(this,Menu.class);
		startActivity(i);
		finish();
	}
	
	/**
	 * Its grupo field shadows the Activity's grupo; the new instance reads the value back from the
	 * "group" extra.
	 */
	class LanzadorGrupo implements View.OnClickListener{
		int grupo=0;
		
		public LanzadorGrupo(int g){
			grupo=g;
		}
		@Override
		public void onClick(View v) {
			Intent i = new Intent(Learn_list.this,Learn_list.class);
			i.putExtra("group", grupo);
			startActivity(i);
			finish();
			
		}
	}
}
