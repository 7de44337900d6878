/*
 * Shows one irregular verb, chosen by the "id" extra, and lets the user move through its section,
 * hear it, mark it as a favourite, or go to other screens. The word comes as a Cursor from
 * m.getPalabra and is held in the palabra field until onDestroy closes it. escalarTextos fills the
 * pronunciation line from the column named by Model.lang, and the main text from the infinitive,
 * past and participle columns. Moving to the previous or next word starts a new Palabra with id
 * minus or plus one and finishes this one, carrying "group" along so back returns to the same
 * Learn_list.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class Palabra extends Activity {
	
	//Declarar elementos
	Model m;
	Typeface tf_normal, tf_light, tf_bold;
	TextView tv_palabra, tv_pronunciacion;
	/**
	 * Owned by this activity: favorita_click replaces and closes it, and onDestroy closes the
	 * current one.
	 */
	Cursor palabra;
	float escala = 15;
	int grupo;
	int id;
	Common c;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.palabra);
		
		c = new Common();
		c.analytics(this);
		c.cargarBannerOp(this);

		
		//Iniciar modelo
		m = new Model(this);

		//Recoger tamaño de pantalla
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// Integer division happens before widening to float: a 1080-pixel width gives 10, and 1099
		// still gives 10.
		escala = size.x/100;
		
		//Obtener tipografias
		tf_light = Typeface.createFromAsset(getAssets(),"fuente1.otf");	
		tf_normal = Typeface.createFromAsset(getAssets(),"fuente2.otf");	
		tf_bold = Typeface.createFromAsset(getAssets(),"fuente3.otf");	

		//Recoger palabra y grupo
		id = getIntent().getExtras().getInt("id");
		grupo = getIntent().getExtras().getInt("group");
		
		palabra = m.getPalabra(id);
				
		//Controlar estado booleano "palabra es favorita"
		if(palabra.getInt(palabra.getColumnIndex("favorita")) > 0)
		{
			((ImageView)findViewById(R.id.favorita)).setImageResource(R.drawable.favoritos_boton_on);
		}
		
		escalarTextos();
		
		//Eventos de los botones
		findViewById(R.id.niveles).setOnClickListener(new View.OnClickListener() 
	      {
		        @Override
		        public void onClick(View v)
		        {
		        	btn_niveles_click();
		        }
		   });
		
		findViewById(R.id.favoritos).setOnClickListener(new View.OnClickListener() 
	      {
		        @Override
		        public void onClick(View v)
		        {
		        	btn_review_click();
		        }
		   });
		findViewById(R.id.volver).setOnClickListener(new View.OnClickListener() 
	      {
		        @Override
		        public void onClick(View v)
		        {
		        	btn_back_click();
		        }
		   });
		findViewById(R.id.audio).setOnClickListener(new View.OnClickListener() 
	      {
		        @Override
		        public void onClick(View v)
		        {
		        	btn_audio_click();
		        }
		   });
		// This second listener on R.id.niveles replaces the one set above, so taps go to
		// niveles_click; both methods open Menu the same way.
		findViewById(R.id.niveles).setOnClickListener(new View.OnClickListener() 
	      {
		        @Override
		        public void onClick(View v)
		        {
		        	niveles_click();
		        }
		   });
		findViewById(R.id.favorita).setOnClickListener(new View.OnClickListener() 
	      {
		        @Override
		        public void onClick(View v)
		        {
		        	favorita_click();
		        }
		   });
		findViewById(R.id.anterior).setOnClickListener(new View.OnClickListener() 
	      {
		        @Override
		        public void onClick(View v)
		        {
		        	anterior_click();
		        }
		   });
		findViewById(R.id.siguiente).setOnClickListener(new View.OnClickListener() 
	      {
		        @Override
		        public void onClick(View v)
		        {
		        	siguiente_click();
		        }
		   });
		
		// Ids run per section, so id % PALABRAS_POR_SECCION == 1 is the first word and == 0 the
		// last; the last word of the list also ends its section. For example, with 10 per
		// section, 11..20 form one section. Arrows that lead nowhere are dimmed.
		if(id % Model.PALABRAS_POR_SECCION == 0 || id == m.getNumPalabras()) findViewById(R.id.siguiente).setAlpha( 0.2f );
		if(id % Model.PALABRAS_POR_SECCION == 1) findViewById(R.id.anterior).setAlpha( 0.2f );
		
	}
	
	public void anterior_click()
	{
		// Guards the same boundary as the dimmed arrow: with 20 per section, id 21 does nothing,
		// while id 22 opens id 21.
		if( !(id % Model.PALABRAS_POR_SECCION == 1) )
		{
			Intent i = new Intent (this, com.telvato.irregular.verbs.Palabra.class );
			i.putExtra("id",id-1);
			i.putExtra("group",grupo);
			startActivity(i);
			finish();
		}
	}
	
	public void siguiente_click()
	{
		// Stops at a section end or at the last word overall. For example, with 10 per section and
		// 45 words, id 45 stays put even though 45 % 10 is 5.
		if( !(id % Model.PALABRAS_POR_SECCION == 0 || id == m.getNumPalabras()) )
		{
			Intent i = new Intent (this, com.telvato.irregular.verbs.Palabra.class );
			i.putExtra("id",id+1);
			i.putExtra("group",grupo);
			startActivity(i);
			finish();
		}
	}
	
	public void favorita_click()
	{
		// Looks the word up again by the value in the cursor's first column, so the flag tested
		// below is the stored one and not the value read when the old cursor was opened. The old
		// cursor is closed only after the new one is assigned.
		Cursor anterior = palabra;
		palabra = m.getPalabra(palabra.getInt(0));
		anterior.close();
		if(palabra.getInt(palabra.getColumnIndex("favorita")) > 0)
		{
			// The new state is written by id and the icon is switched to match, so each tap flips
			// the flag.
			m.marcarFavorita(id, false);
			((ImageView)findViewById(R.id.favorita)).setImageResource(R.drawable.favoritos_boton_off);
		}
		else
		{
			m.marcarFavorita(id, true);
			((ImageView)findViewById(R.id.favorita)).setImageResource(R.drawable.favoritos_boton_on);
		}
	}
	
	public void niveles_click()
	{
		Intent i = new Intent (this, com.telvato.irregular.verbs.Menu.class);
		// NEW_TASK with CLEAR_TASK empties the task before Menu starts, so back from Menu cannot
		// return to this screen or to earlier word screens.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(i);
		finish();
	}
	
	public void btn_audio_click()
	{
		//Reproducir sonido
		int soundID = getResources().getIdentifier("todas"+id,"raw", getPackageName());
		Sonidos.reproducir(soundID,this);
	}
	
	public void btn_niveles_click()
	{
		Intent i = new Intent (this, com.telvato.irregular.verbs.Menu.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(i);
		finish();
	}
	
	public void btn_review_click()
	{
		Intent i = new Intent (this, com.telvato.irregular.verbs.Review_list.class );
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(i);
		finish();
	}
	
	public void btn_back_click()
	{
		volver();
	}
	
	public void volver()
	{
		Intent i = new Intent (this, com.telvato.irregular.verbs.Learn_list.class );
		i.putExtra("group",grupo);
		// Passes the current id along with the group, so Learn_list receives the word that was
		// being viewed.
		i.putExtra("palabra",id);
		startActivity(i);
		finish();
	}
	
	public void escalarTextos()
	{
		//Iniciar TextViews
		tv_pronunciacion = (TextView) findViewById(R.id.pronunciacion);
		tv_palabra = (TextView) findViewById(R.id.palabra);
		
		
		//Aplicar los textos
		tv_pronunciacion.setText(palabra.getString(palabra.getColumnIndex(Model.lang)).toUpperCase());
		tv_palabra.setText(
				(palabra.getString(palabra.getColumnIndex("infinitive")) + "\n" + 
				palabra.getString(palabra.getColumnIndex("past")) + "\n" + 
				palabra.getString(palabra.getColumnIndex("participle")))
				.toUpperCase());
		
		//Aplicar tipografías
		tv_pronunciacion.setTypeface(tf_light);
		tv_palabra.setTypeface(tf_normal);
		
		//Escalar los textos
		tv_pronunciacion.setTextSize( getResources().getDimension(R.dimen.tam20) );
		tv_palabra.setTextSize( getResources().getDimension(R.dimen.tam26) );
		
		//Escalar y aplicar tipografias al texto de la cabecera
		TextView title = (TextView) findViewById(R.id.title);
		title.setText("Learn");
		title.setTypeface(tf_light);
		title.setTextSize( getResources().getDimension(R.dimen.tam15) );
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the cursor held since onCreate, or the replacement that favorita_click made.
		palabra.close();
	}
	
    @Override
    public void onBackPressed() 
    {   	
    	// Back behaves like the on-screen back button and goes to Learn_list instead of the
    	// previous activity.
    	volver();
    }
}
