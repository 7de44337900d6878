/*
 * Runs one listening round: it picks a random verb row from Model and randomly chooses one of the
 * row's three forms as the answer. It loads the raw sound for that form and shuffles the answer
 * with three wrong options across four buttons. The sound plays on start and on the audio button.
 * Taps go through revelar, and the first correct one sets terminado; finPartida then schedules, on
 * a static single-thread worker, a relaunch of this screen with the "ad" extra, which onDestroy
 * cancels if it is still pending. Home and back lead to Quiz_menu.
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

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Quiz_listen extends Activity {
	
	/**
	 * Raw resource id of the sound for the chosen form, set once in onCreate and replayed by
	 * reproducir; it is looked up by a name built from the form and the row id.
	 */
	int idSonido;
	/**
	 * Uppercased text of the right answer; revelar compares the tapped option's text with it,
	 * which matches because every option is shown uppercased.
	 */
	String correcta;
	/**
	 * Four options; index 0 holds the answer until Randomize reorders them.
	 */
	String[] palabras= new String[4];
	/**
	 * Set on the first correct tap; from then on revelar ignores all taps, so the restart cannot
	 * be scheduled twice.
	 */
	boolean terminado=false;
	Cursor palabra;
	Model m;
	float escala;
	 Typeface tf_normal;
	 Typeface tf_bold;
	 Typeface tf_light;
	 Common c;
	 
	 /**
	  * Static, so one thread serves every instance of this screen and restart tasks queue on it.
	  */
	 private final static ScheduledExecutorService worker =
             Executors.newSingleThreadScheduledExecutor();
	 /**
	  * Handle of the pending restart, kept so onDestroy can cancel it; null until a correct
	  * answer.
	  */
	 ScheduledFuture<?> reinicio;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				                              WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.quiz_listen);
		c=new Common();
		c.analytics(this);
		
		c.cargarBannerOp(this);
		
		// The interstitial call runs only when this screen was started by its own restart, which
		// adds "ad"; entry from the menu skips it.
		if (getIntent().hasExtra("ad")==true) {
	        	   
	    	   c.cargarInterstitialOp(this);
	    	   
	       }
	    m= new Model(this);
	    tf_light= Typeface.createFromAsset(getAssets(), "fuente1.otf");
		tf_normal=Typeface.createFromAsset(getAssets(), "fuente2.otf");
		tf_bold=Typeface.createFromAsset(getAssets(), "fuente3.otf");
	    
	    Cursor palabra= m.getPalabraAleatoria();
	    // Only the first row is read, so the cursor must hold at least one.
	    palabra.moveToFirst();
	    
	    int id_palabra=palabra.getInt(palabra.getColumnIndex("id"));
	    
	    // Math.random gives a value in [0,1) split into thirds: for example 0.5 fails the first
	    // test and passes <=0.66, so the past form and the sound "past"+id, such as past7 for id
	    // 7, are chosen.
	    double rnd = Math.random();
		
		
	    if (rnd<=0.33) {
	    	
	    	palabras[0]= correcta= palabra.getString(palabra.getColumnIndex("infinitive")).toUpperCase();
	    	idSonido=getResources().getIdentifier("inf"+id_palabra, "raw",getPackageName());
	    	
	    }
	    else if (rnd<=0.66) {
	    	
	    	palabras[0]= correcta= palabra.getString(palabra.getColumnIndex("past")).toUpperCase();
	    	idSonido=getResources().getIdentifier("past"+id_palabra, "raw",getPackageName());
	    	
	    }
	    else {
	    	
	    	palabras[0]= correcta= palabra.getString(palabra.getColumnIndex("participle")).toUpperCase();
	    	idSonido=getResources().getIdentifier("part"+id_palabra, "raw",getPackageName());

	    }
	    

	    
	    
	    
	    
	    // Wrong options are stored as read; they are uppercased only when shown.
	    palabras[1]= palabra.getString(palabra.getColumnIndex("wrong1"));
	    palabras[2]= palabra.getString(palabra.getColumnIndex("wrong2"));
	    palabras[3]= palabra.getString(palabra.getColumnIndex("wrong3"));
	    // Closed here because every value needed was copied out already.
	    palabra.close();
	    
	    
	    // After shuffling, the answer's slot is unknown; revelar finds it by text instead.
	    palabras= Randomize(palabras);
	    
	    TextView title = (TextView) findViewById(R.id.title);
	    title.setText("Listen");
	    title.setTypeface(tf_light);
	    title.setTextSize(getResources().getDimension(R.dimen.tam15));
	    
	    ((TextView) findViewById(R.id.opc1)).setText(palabras[0].toUpperCase());
	    ((TextView) findViewById(R.id.opc2)).setText(palabras[1].toUpperCase());
	    ((TextView) findViewById(R.id.opc3)).setText(palabras[2].toUpperCase());
	    ((TextView) findViewById(R.id.opc4)).setText(palabras[3].toUpperCase());
	    
	    
	    ((TextView) findViewById(R.id.opc1)).setTextSize(getResources().getDimension(R.dimen.tam12));
	    ((TextView) findViewById(R.id.opc2)).setTextSize(getResources().getDimension(R.dimen.tam12));
	    ((TextView) findViewById(R.id.opc3)).setTextSize(getResources().getDimension(R.dimen.tam12));
	    ((TextView) findViewById(R.id.opc4)).setTextSize(getResources().getDimension(R.dimen.tam12));
	    
	    ((TextView) findViewById(R.id.opc1)).setTypeface(tf_normal);
	    ((TextView) findViewById(R.id.opc2)).setTypeface(tf_normal);
	    ((TextView) findViewById(R.id.opc3)).setTypeface(tf_normal);
	    ((TextView) findViewById(R.id.opc4)).setTypeface(tf_normal);
	    
	    // The audio button replays the same sound as often as wanted.
	    findViewById(R.id.audio).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				reproducir();
				
			}
		});
		
	    findViewById(R.id.opc1).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				

				
				revelar(v);
				
			}
		});
	    
	    findViewById(R.id.opc2).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				

				
				revelar(v);
				
			}
		});
	    
	    findViewById(R.id.opc3).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				

				
				revelar(v);
				
			}
		});
	    
	    findViewById(R.id.opc4).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				

				
				revelar(v);
				
			}
		});
	    
	    findViewById(R.id.home).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				volver_click();
				
			}
		});
	    
	    // Plays the sound once as soon as the round is built.
	    reproducir();
	    
		
		
	}
	
	/**
	 * Finishes this screen after starting the menu, so back does not return here.
	 */
	public void volver_click(){
		Intent i = new Intent(this, Quiz_menu.class);

    	startActivity(i);
    	finish();
		
	}
	
	
	/**
	 * A wrong tap only marks that option and plays the fail sound, so the player can keep trying
	 * until the right one is hit.
	 */
	public void revelar(View v) {
		
		if(!terminado){
			TextView tv = (TextView) v;
			
		
			
			if (tv.getText().equals(correcta)){
				tv.setBackgroundResource(R.drawable.respuesta_correcta);
				Sonidos.reproducir(R.raw.acierto, this);
				terminado=true;
				finPartida();
				
	
		}
			else{
			tv.setBackgroundResource(R.drawable.respuesta_incorrecta);
			Sonidos.reproducir(R.raw.fallo, this);}
		}
	}
	
	/**
	 * Called once per round, right after terminado is set.
	 */
	public void finPartida(){
		
		Runnable task = new Runnable() {
		    public void run() {
		    	
		    	Intent i = new Intent(Quiz_listen.this, Quiz_listen.class);
		    	i.putExtra("ad", true);
		    	startActivity(i);
				finish();

		    }
		  };
		  // After two seconds a fresh round starts with the "ad" extra, unless this screen is
		  // destroyed first.
		  reinicio = worker.schedule(task, 2, TimeUnit.SECONDS);
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// cancel(false) stops a restart that has not begun but does not interrupt one already
		// running.
		if (reinicio != null) reinicio.cancel(false);
	}
	
public void reproducir(){
	
	Sonidos.reproducir(idSonido, this);
	
}

/**
 * Returns a shuffled copy and leaves the input as it was: each slot i in turn swaps with a random
 * slot of the whole array, e.g. with four entries, i=0 and randPos 2 swap entries 0 and 2. An
 * empty array comes back empty.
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

}
