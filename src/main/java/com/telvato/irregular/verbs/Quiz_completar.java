/*
 * Runs one round of a spelling quiz: a random verb is loaded through Model, one of its three forms
 * (infinitive, past simple, participle) is picked at random, and the player rebuilds that form by
 * tapping eleven shuffled letter tiles. onCreate lays out an answer row of blank cells, centred
 * with empty spacers when the answer is short, and fills the tiles with the answer's letters plus
 * random filler. click_letra accepts tiles only in answer order and writes each letter into the
 * row, shifted by desplazamiento. When the word is complete, lanzarNueva plays that form's sound
 * and schedules a fresh instance of this screen two seconds later; onDestroy cancels that restart
 * if the screen goes first.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Quiz_completar extends Activity {
	/**
	 * Selects the form being asked for: 0 infinitive, 1 past simple, 2 participle. It drives the
	 * heading, the answer column and the sound prefix in lanzarNueva.
	 */
	int modo = 0;
	String srespuesta;
	Model m;
	/**
	 * Number of spacer views placed before the first answer cell, so answer character i lives at
	 * child i + desplazamiento of llrespuesta.
	 */
	int desplazamiento = 0;
	/**
	 * One entry per tile letra1 to letra11. The answer's letters are stored first, then random
	 * filler, and the whole array is then shuffled.
	 */
	char[] letras = new char[11];
	/**
	 * Count of answer letters copied into letras, which is also the first slot left for filler.
	 */
	int indice = 0;
	/**
	 * Index into srespuesta of the next character the player must supply.
	 */
	int acertadas = 0;
	TextView pregunta;
	Common c;
	Typeface fuente,tf_light,tf_normal,tf_bold;
	TextView pregunta2;
	/**
	 * Kept open until onDestroy because lanzarNueva still reads the verb id from it.
	 */
	Cursor palabra;
	LinearLayout llrespuesta;
	/**
	 * Static, so one thread is shared by every instance of this screen. Scheduled tasks run on it,
	 * not on the UI thread.
	 */
	private final static ScheduledExecutorService worker =   Executors.newSingleThreadScheduledExecutor();	
	/** The pending restart, cancelled when this screen is destroyed first. */
	ScheduledFuture<?> reinicio;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        setContentView(R.layout.completar);
        c = new Common();
        c.analytics(this);
        c.cargarBannerOp(this);
	    if(getIntent().hasExtra("ad")){
	    	c.cargarInterstitialOp(this);
	    }	       
	    
	    m = new Model(this);

	      
	    tf_light = Typeface.createFromAsset(getAssets(), "fuente1.otf");
	    tf_normal = Typeface.createFromAsset(getAssets(), "fuente2.otf");
	    tf_bold = Typeface.createFromAsset(getAssets(), "fuente3.otf");
	    
        TextView title = (TextView)findViewById(R.id.title);
	    title.setText("Build the right word");
	    title.setTextSize(getResources().getDimension(R.dimen.tam15));
	    title.setTypeface(tf_light);         
	    
        tf_light = Typeface.createFromAsset(getAssets(), "fuente1.otf");
	    tf_normal = Typeface.createFromAsset(getAssets(), "fuente2.otf");
	    tf_bold = Typeface.createFromAsset(getAssets(), "fuente3.otf");   

	    pregunta = (TextView)findViewById(R.id.pregunta);
	    pregunta2 = (TextView)findViewById(R.id.pregunta2);
	    llrespuesta = (LinearLayout)findViewById(R.id.respuesta);
	    
	    //MODO 0: INFINITIVO  (Hace)
	    //MODO 1: PASADO SIMPLE (Hizo)
	    //MODO 2: PASADO PARTICIPIO (Hecho)
	    
	    palabra = m.getPalabraAleatoria();
	    // Only the first row of the cursor is read.
	    palabra.moveToFirst();
	    
        double t = Math.random();

        // t lies in [0, 1) and is split into three near-equal ranges; for example, t = 0.5 gives
        // modo 1.
        if (t < 0.33f) {
            modo = 0;
        } else if (t < 0.66) {
            modo = 1;
        } else {
            modo = 2;
        }

        String spregunta;

        if (modo == 0) {
            spregunta = "<b>Infinitive</b><br />";
        } else if (modo == 1) {
            spregunta = "<b>Past Simple</b><br />";
        } else {
            spregunta = "<b>Participle</b><br />";
        }	    
	
	    pregunta.setText(Html.fromHtml(spregunta));
	    pregunta.setTypeface(tf_bold);
	    // The prompt comes from the column named by Model.lang, while the answer comes from the
	    // column chosen by modo.
	    pregunta2.setText(palabra.getString(palabra.getColumnIndex(Model.lang)).toUpperCase());
	    pregunta2.setTypeface(tf_light);

	    // The answer is uppercased so it can be compared directly with the tile text, which is
	    // also uppercased when shown.
	    if (modo == 0) {
            srespuesta = palabra.getString(palabra.getColumnIndex("infinitive")).toUpperCase();
        } else if (modo == 1) {
            srespuesta = palabra.getString(palabra.getColumnIndex("past")).toUpperCase();
        } else {
            srespuesta = palabra.getString(palabra.getColumnIndex("participle")).toUpperCase();
        }

        //Relleno espacios
        if (srespuesta.length() < 4) {
            rellenarHuecos(3);
            desplazamiento = 3;
        } else if (srespuesta.length() < 6) {
            rellenarHuecos(2);
            desplazamiento = 2;
        } else if (srespuesta.length() < 8) {
            rellenarHuecos(1);
            desplazamiento = 1;
        }

        TextView tv;
        
        // Every character gets a cell, but only letters start blank and are copied into letras.
        // Other characters are shown at once and have no tile.
        for (int i=0;i<srespuesta.length();i++) {
        	tv = new TextView(this);
        	
        	if (Character.isLetter(srespuesta.charAt(i))) {
        		tv.setText(" ");
        		letras[indice] = srespuesta.charAt(i);
        		indice++;
        	} else {
        		tv.setText(String.valueOf(srespuesta.charAt(i)));
        	}

        	tv.setLayoutParams(new LinearLayout.LayoutParams(
        			0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        	tv.setBackgroundResource(R.drawable.rectangulo_letra);
        	tv.setTextSize(getResources().getDimension(R.dimen.tam20));
        	tv.setGravity(Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL);

        	llrespuesta.addView(tv);        	
        }

        //Para los espacios en blanco
        if (srespuesta.length() < 4) {
            rellenarHuecos(3);
        } else if (srespuesta.length() < 6) {
            rellenarHuecos(2);
        } else if (srespuesta.length() < 8) {
            rellenarHuecos(1);
        }

        //Relleno los huecos no utilizados con letras aleatorias
        for (int i=indice;i<letras.length;i++) {
        	letras[i] = letraAleatoria();        	
        }
        
//        El algoritmo de desordenar se hace con esto
        letras = shuffleLetters(letras);        
        
        // Tiles are found by their resource names letra1 to letra11, one for each of the eleven
        // entries in letras.
        for(int i = 0; i < letras.length; i++){
        	TextView letra = (TextView)findViewById(
        			getResources().getIdentifier("letra"+(i+1), 
        					"id", getPackageName()));

        	// Filler letters are lowercase, so uppercasing here makes every tile comparable with
        	// the uppercased answer.
        	letra.setText(String.valueOf(Character.toUpperCase(letras[i])));        	
        }

        findViewById(R.id.letra1).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                click_letra(v);
            }
        });
        
        findViewById(R.id.letra2).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                click_letra(v);
            }
        });
        
        findViewById(R.id.letra3).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                click_letra(v);
            }
        });
        
        findViewById(R.id.letra4).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                click_letra(v);
            }
        });
        
        findViewById(R.id.letra5).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                click_letra(v);
            }
        });
        
        findViewById(R.id.letra6).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                click_letra(v);
            }
        });
        
        findViewById(R.id.letra7).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                click_letra(v);
            }
        });
        
        findViewById(R.id.letra8).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                click_letra(v);
            }
        });
        
        findViewById(R.id.letra9).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                click_letra(v);
            }
        });
        
        findViewById(R.id.letra10).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                click_letra(v);
            }
        });
        
        findViewById(R.id.letra11).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                click_letra(v);
            }
        });

        ((TextView)findViewById(R.id.letra1)).setTypeface(tf_bold);
        ((TextView)findViewById(R.id.letra2)).setTypeface(tf_bold);
        ((TextView)findViewById(R.id.letra3)).setTypeface(tf_bold);
        ((TextView)findViewById(R.id.letra4)).setTypeface(tf_bold);
        ((TextView)findViewById(R.id.letra5)).setTypeface(tf_bold);
        ((TextView)findViewById(R.id.letra6)).setTypeface(tf_bold);
        ((TextView)findViewById(R.id.letra7)).setTypeface(tf_bold);
        ((TextView)findViewById(R.id.letra8)).setTypeface(tf_bold);
        ((TextView)findViewById(R.id.letra9)).setTypeface(tf_bold);
        ((TextView)findViewById(R.id.letra10)).setTypeface(tf_bold);
        ((TextView)findViewById(R.id.letra11)).setTypeface(tf_bold);

        // finish() removes this round, so going back from Menu does not return to it.
        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                    Intent i = new Intent(Quiz_completar.this, Menu.class);  
                    startActivity(i); 
                    finish();
            }
        });
    
    }

    /**
     * The answer must be built in order: a tile counts only if it matches the next missing
     * letter; characters that are not letters have no tile and are passed over. A tile showing
     * " " is already used and is ignored. The length check also ignores
     * taps made during the 2-second wait after the word is complete.
     */
    public void click_letra(View v){
    	TextView tv = (TextView)v;
    	
    	if (!tv.getText().equals(" ") && acertadas < srespuesta.length()) {
    		if (tv.getText().charAt(0) == srespuesta.charAt(acertadas)) {
    			Sonidos.reproducir(R.raw.acierto, this);
    			// The cell for character acertadas sits after the leading spacers; with 3 spacers,
    			// the first letter goes into child 3.
    			TextView tvres = (TextView)llrespuesta.getChildAt(acertadas + desplazamiento); 
    			tvres.setText(String.valueOf(Character.toUpperCase(srespuesta.charAt(acertadas))));
    			// Blanking the tile marks it as used, so the check above rejects any later tap on
    			// it.
    			tv.setText(" ");
    			// After the step, any non-letter characters are skipped, since they are already
    			// shown and no tile exists for them.
    			acertadas++;
    			while (acertadas < srespuesta.length() && !Character.isLetter(srespuesta.charAt(acertadas))) acertadas++;
    		} else {
    			Sonidos.reproducir(R.raw.fallo, this);
    		}
    		
    		if (acertadas >= srespuesta.length()) {
    			//Felicidades
    			lanzarNueva();
    		}
    	}
    }
    
	public void lanzarNueva() {
		
		// The sound resource name is a prefix plus the verb id; for example, modo 1 and id 12 look
		// up raw resource "past12".
		String prefijo = "inf";
		
		if (modo == 1) {
			prefijo = "past";
		}
		
		if (modo == 2) {
			prefijo = "part";
		}
		
		Sonidos.reproducir(getResources().getIdentifier(prefijo + palabra.getInt(palabra.getColumnIndex("id")), "raw",
				getPackageName()), this);

		// Runs on the worker thread after 2 seconds. It starts a new round with the "ad" extra,
		// which makes the next onCreate call cargarInterstitialOp, then finishes this one.
		Runnable task = new Runnable() {
			public void run() {
				Intent i = new Intent(Quiz_completar.this, Quiz_completar.class);
				i.putExtra("ad", true);
				startActivity(i);
				finish();
			}
		};
		// The future is stored so that onDestroy can cancel it.
		reinicio = worker.schedule(task, 2, TimeUnit.SECONDS);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// cancel(false) only stops a restart that has not started yet; one already running is not
		// interrupted.
		if (reinicio != null) reinicio.cancel(false);
		palabra.close();
	}
    
    /**
     * Builds the index list 0..n-1, reorders it with Model.ShuffleArray and then sets res[i] =
     * arr[temp[i]]. arr itself is not changed, and res holds each input character exactly once as
     * long as ShuffleArray only reorders temp.
     */
    public char[] shuffleLetters(char[] arr) {
    	int[] temp = new int[arr.length];
    	char[] res = new char[arr.length];  
        
        for (int i=0;i<arr.length;i++) {
    	    temp[i] = i;
        }
        
        Model.ShuffleArray(temp);
        
        for (int i=0;i<arr.length;i++) {
        	res[i] = arr[temp[i]];
        }
        
        return res;
    }
    
    /**
     * nextInt(26) yields 0 to 25, so the result is 'a' to 'z'. A new Random is created on every
     * call.
     */
    public char letraAleatoria() {
        return (char)((new Random()).nextInt(26) + 'a');
    }
    
    /**
     * Each spacer has width 0 and weight 1, so it takes the same share of the row as an answer
     * cell.
     */
    public void rellenarHuecos(int n) {
        for (int i=0; i<n;i++) {
    	    View v = new View(this);
    	    v.setLayoutParams(new LinearLayout.LayoutParams(
	    			0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
    	    llrespuesta.addView(v);
    	}
    }
    
    /**
     * Back goes to Quiz_menu rather than the previous screen, and this round is finished.
     */
    public void onBackPressed() {
    	Intent i = new Intent(this, Quiz_menu.class);
    	startActivity(i);
    	finish();
	}   
    
}
