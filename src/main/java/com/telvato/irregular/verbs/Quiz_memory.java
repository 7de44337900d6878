/*
 * Runs a memory game of twelve face-down tiles. onCreate reads six verb rows and makes two tiles
 * per row, the infinitive and the text from the column named by Model.lang, both with the row id.
 * It shuffles them and binds views ficha1 to ficha12 by position. FichaClick reveals tiles in
 * pairs: equal ids stay up, dimmed and no longer clickable, while a mismatch blocks taps for two
 * seconds and Ocultador hides both tiles from the static worker via the UI thread. After six
 * matches finPartida schedules a relaunch with "ad", cancelled by onDestroy if still pending.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Quiz_memory extends Activity {
	
	Model m; 
	Cursor palabras;
	 
	 Typeface tf_normal;
	 Typeface tf_bold;
	 Typeface tf_light;
	 Common c;
	 
	 private final static ScheduledExecutorService worker =
	     Executors.newSingleThreadScheduledExecutor();
	 
	 /**
	  * Tiles uncovered in the current pair: 0 or 1 between taps, since the second pick resets it
	  * to 0.
	  */
	 int fichas_destapadas=0;
	 
	 /**
	  * fichas and tvFichas run in parallel: index i of each is the same tile, and FichaClick keeps
	  * that index.
	  */
	 ArrayList<Ficha>fichas=new ArrayList<Ficha>();
	 ArrayList<TextView>tvFichas=new ArrayList<TextView>();
	 /**
	  * First tile of the open pair; with tv_previa it is read when the second pick is made.
	  */
	 Ficha previa;
	 /**
	  * Time in ms before which taps are ignored; 0 means no block. A mismatch at time t sets it to
	  * t+2000, the same delay after which Ocultador covers the two tiles.
	  */
	 long tiempoBloqueado=0;
	 /**
	  * Matched pairs; the game ends at six, one per verb row.
	  */
	 int aciertos=0;
	 
	 TextView tv_previa;
	 ScheduledFuture<?> reinicio;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				                              WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.quiz_memory);
		
		c=new Common();
		c.cargarBannerOp(this);
		c.analytics(this);
		
       if (getIntent().hasExtra("ad")==true) {
        	   
        	   c.cargarInterstitialOp(this);
        	   
           }
		
		 m= new Model(this);
		 tf_light= Typeface.createFromAsset(getAssets(), "fuente1.otf");
		 tf_normal=Typeface.createFromAsset(getAssets(), "fuente2.otf");
		 tf_bold=Typeface.createFromAsset(getAssets(), "fuente3.otf");
		 
		 // The cursor must hold at least six rows, one per pair, read in order by the loop.
		 Cursor palabras=m.getPalabraAleatoria();
		 palabras.moveToFirst();
		 
		 //Creo la cartas
		 
		 for (int i=0; i<6; i++){
			 
			 Ficha f = new Ficha(palabras.getInt(palabras.getColumnIndex("id")), palabras.getString(palabras.getColumnIndex("infinitive")),false);
			 
			 fichas.add(f);
			 
			 // The second tile's text comes from the column whose name Model.lang holds; trad=true
			 // marks it and picks its background.
			 Ficha f1 = new Ficha(palabras.getInt(palabras.getColumnIndex("id")),palabras.getString(palabras.getColumnIndex(Model.lang)),true);
			 fichas.add(f1);
			 
			 palabras.moveToNext();
			 
		 }
		 palabras.close();
		 
		 // Seeded with the current nanosecond time so each round gets a different order.
		 Collections.shuffle(fichas, new Random(System.nanoTime()));
		 
		 for (int i=0; i<12; i++){
			 
			 // Views are found by name, so the layout needs ficha1 to ficha12; i=0 binds ficha1 to
			 // fichas index 0.
			 TextView tv = (TextView) findViewById(getResources().getIdentifier("ficha"+(i+1), "id",getPackageName()));
			 
			 tv.setTextSize(getResources().getDimension(R.dimen.tam9));
			 tvFichas.add(tv);
			 tv.setOnClickListener(new FichaClick(i));
			 
		 }
		 
		    TextView title = (TextView) findViewById(R.id.title);
		    title.setText("Memory");
		    title.setTypeface(tf_light);
		    title.setTextSize(getResources().getDimension(R.dimen.tam15));
		    
		    findViewById(R.id.home).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					volver_click();
					
				}
			});
		
	}
	
	public void volver_click(){
		Intent i = new Intent(this, Quiz_menu.class);

    	startActivity(i);
    	finish();
		
	}
	
	/**
	 * Reached only from the sixth match, so it runs once per round.
	 */
	public void finPartida(){
		
		Sonidos.reproducir(R.raw.acierto, this);
		
		// The restart with "ad" runs on the shared worker after two seconds, unless this screen
		// is destroyed first.
		Runnable task = new Runnable() {
		    public void run() {
		    	
		    	Intent i = new Intent(Quiz_memory.this, Quiz_memory.class);
		    	i.putExtra("ad", true);
		    	startActivity(i);
				finish();

		    }
		  };
		  reinicio = worker.schedule(task, 2, TimeUnit.SECONDS);
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels only the pending restart; hides scheduled by Ocultador are not tracked here.
		if (reinicio != null) reinicio.cancel(false);
	}
	
	
	/**
	 * Returns a shuffled copy, leaving the input unchanged, by swapping each slot with a random
	 * slot of the whole array.
	 */
	public static String[] Randomize(String[] myArray)
	{
	  String[] randomizedArray = new String[myArray.length];
	  System.arraycopy(myArray, 0, randomizedArray, 0, myArray.length);
	  Random rgen = new Random();

	  for (int i = 0; i < randomizedArray.length; i++)
	  {
	      int randPos = rgen.nextInt(randomizedArray.length);
	      String tmp = randomizedArray[i];
	      randomizedArray[i] = randomizedArray[randPos];
	      randomizedArray[randPos] = tmp;
	  }
	  return randomizedArray;
	}
	
	@Override
	public void onBackPressed() {
		
		   Intent i = new Intent(this, Quiz_menu.class);
		   startActivity(i);
		   finish();

		}
	
	public class Ficha {
		
		public int id;
		public String texto;
		public boolean trad;
		
		/**
		 * t must not be null, as it is uppercased at once; matching later uses only the id.
		 */
		public Ficha(int i, String t, boolean trad){
			
			this.id=i;
			this.trad=trad;
			this.texto=t.toUpperCase();
			
		}
		
		
	}
	
	public class FichaClick implements OnClickListener{
		
		/**
		 * Position of this tile in fichas and tvFichas.
		 */
		public int num=0;
		
		public FichaClick(int i){
			
			
			
			num=i;
			
			
		}

		@Override
		public void onClick(View v) {
			
			// Inside the block window the tap is dropped and does not count as a pick.
			if (System.currentTimeMillis()>=tiempoBloqueado){
			
			// tapping the already uncovered tile again is not a second pick
			if (fichas_destapadas==1 && tvFichas.get(num)==tv_previa) return;
			
			fichas_destapadas++;
			
			// First pick: show it and keep it until the second.
			if (fichas_destapadas==1) {
				
				TextView tv= tvFichas.get(num);
				
				tv.setText(fichas.get(num).texto);
				tv.setTypeface(tf_bold);
				
				previa=fichas.get(num);
				tv_previa=tv;
				
				if (fichas.get(num).trad==true) tv.setBackgroundResource(R.drawable.opcion_grande);
				else tv.setBackgroundResource(R.drawable.opcion_grande2);
				
			}
			else if (fichas_destapadas==2) {
				
				// Reset before comparing, so the next tap starts a new pair whatever the result.
				fichas_destapadas=0;
				
				//Vemos si es igual a la previa
				
				TextView tv= tvFichas.get(num);
				
				tv.setText(fichas.get(num).texto);
				tv.setTypeface(tf_bold);
				
				if (fichas.get(num).trad==true) tv.setBackgroundResource(R.drawable.opcion_grande);
				else tv.setBackgroundResource(R.drawable.opcion_grande2);
				
				// Equal ids mean the same verb row, which gives exactly two tiles: the infinitive
				// and its translation.
				if (fichas.get(num).id==previa.id) {
					
					// Plays the infinitive sound found by name, e.g. "inf7" for id 7.
					Sonidos.reproducir(getResources().getIdentifier("inf"+fichas.get(num).id, "raw", getPackageName()), Quiz_memory.this);
					
					tv_previa.setAlpha(0.5f);
					tvFichas.get(num).setAlpha(0.5f);
					// A matched pair takes no more picks.
					tv_previa.setOnClickListener(null);
					tvFichas.get(num).setOnClickListener(null);
					
					aciertos++;
					
					if (aciertos==6) finPartida();
					
				}
				else {
					
					Sonidos.reproducir(R.raw.fallo, Quiz_memory.this);
					
					tiempoBloqueado=System.currentTimeMillis()+2000;
					
					//esconderlo
					
					new Ocultador(tv_previa);
					
					new Ocultador(tvFichas.get(num));
					
				}
				
			
			}
			
			}
					
			
		}
		
	}
	
	/**
	 * Covers one tile two seconds after creation; an instance is made only for this side effect.
	 */
	public class Ocultador{
		
		TextView tv;
		Runnable task;
		
		public Ocultador(TextView t){
			
			tv=t;
			
			task = new Runnable(){
				
				public void run(){
					
					// The task runs on the worker thread, so the view changes are posted to the UI
					// thread.
					runOnUiThread(new Runnable(){
					    @Override
					    public void run() {
					    	
					    	tv.setBackgroundResource(R.drawable.memory_ficha);
							tv.setText("");
							
							// Redraws the board container after the tile is reset.
							findViewById(R.id.main).invalidate();
					    	
					    	 }
					    });
					
					
					
				}
				
			};
			
			worker.schedule(task, 2, TimeUnit.SECONDS);
			
			
			
		}
		
		
	}

}
