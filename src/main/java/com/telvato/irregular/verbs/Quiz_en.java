/*
 * Runs one round of a multiple-choice quiz. Model supplies a cursor of random verbs: the text in
 * column 4 of the first row is the prompt, and column 1 of the first four rows gives one right
 * option and three wrong ones. Randomize shuffles the options into four tiles, and revelar colours
 * each tap until the right one is hit. Both arrow buttons restart this screen with the "ad" extra,
 * while the other buttons switch to the listening quiz, Quiz_zh or the quiz menu.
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
import android.widget.TextView;

import java.util.Random;

public class Quiz_en extends Activity {
	float escala;
	Typeface fuente;
	Model m;
	String palabra;
	String[] palabras_zh = new String[4];
	Common c;
	/**
	 * Becomes true on the first correct tap, after which revelar ignores every tap.
	 */
	boolean terminado = false;
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        setContentView(R.layout.quiz_en);  
        
        c = new Common();
        c.analytics(this);        
        c.cargarBannerOp(this);
	    if(getIntent().hasExtra("ad")){
	    	c.cargarInterstitialOp(this);
	    }
	    
	    m = new Model(this);

	    Display display = getWindowManager().getDefaultDisplay();  

	    Point size = new Point();
	    display.getSize(size);

	    escala = size.x / 100;

	    fuente = Typeface.createFromAsset(getAssets(), "MyriadPro-Bold.otf");
	    
	    //CARGAMOS LAS PALABRAS
	    Cursor palabras = m.getPalabraAleatoria();
	    // The code reads four rows in order, so the cursor needs at least four. The first row is
	    // the question.
	    palabras.moveToFirst();

	    TextView ingles = (TextView)findViewById(R.id.ingles);
	    ingles.setText(palabras.getString(4));

	    // Later checks override earlier ones. A 50-character prompt passes >15 and >40 and gets
	    // tam12, while a 90-character prompt gets tam9.
	    int factor = R.dimen.tam20;
	    
	    if (palabras.getString(4).length() > 15) {
	    	factor = R.dimen.tam15;	    	
	    }
	    
	    if (palabras.getString(4).length() > 40) {
	    	factor = R.dimen.tam12;	    	
	    }
	    
	    if (palabras.getString(4).length() > 80) {
	    	factor = R.dimen.tam9;
	    }
	    
	    ingles.setTextSize(getResources().getDimension(factor));
	    
	    // Holds the correct option's text, which revelar compares against.
	    palabra = palabras.getString(1);
	    palabras_zh[0] = palabra;
	    palabras.moveToNext();

	    palabras_zh[1] = palabras.getString(1);
	    palabras.moveToNext();

	    palabras_zh[2] = palabras.getString(1);
	    palabras.moveToNext();

	    palabras_zh[3] = palabras.getString(1);
	    // Closed here because every needed value has been copied into strings.
	    palabras.close();

	    // The shuffled copy replaces the array, so the correct option's tile varies from round to
	    // round.
	    palabras_zh = Randomize(palabras_zh);

	    //AÑADIMOS LISTENERS

        TextView title = (TextView)findViewById(R.id.title);
	    title.setText("Learn");
	    title.setTypeface(fuente);
	    title.setTextSize(getResources().getDimension(R.dimen.tam15));

	    ((TextView)findViewById(R.id.opc1)).setText(palabras_zh[0]);
	    ((TextView)findViewById(R.id.opc2)).setText(palabras_zh[1]);
	    ((TextView)findViewById(R.id.opc3)).setText(palabras_zh[2]);
	    ((TextView)findViewById(R.id.opc4)).setText(palabras_zh[3]);	    
	    
	    ((TextView)findViewById(R.id.opc1)).setTextSize(getResources().getDimension(R.dimen.tam12));
	    ((TextView)findViewById(R.id.opc2)).setTextSize(getResources().getDimension(R.dimen.tam12));
	    ((TextView)findViewById(R.id.opc3)).setTextSize(getResources().getDimension(R.dimen.tam12));
	    ((TextView)findViewById(R.id.opc4)).setTextSize(getResources().getDimension(R.dimen.tam12));
	    
        findViewById(R.id.opc1).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                revelar(v);          
            }
        });        

        findViewById(R.id.opc2).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                revelar(v);          
            }
        });        

        findViewById(R.id.opc3).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                revelar(v);          
            }
        });        

        findViewById(R.id.opc4).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                revelar(v);          
            }
        });        
        
   
        // Both arrows start a new random round; neither returns to an earlier question.
        findViewById(R.id.anterior).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                siguiente();          
            }
        });
        
        findViewById(R.id.siguiente).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                siguiente();          
            }
        });        
        
        findViewById(R.id.anterior).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                siguiente();          
            }
        });        
        
        findViewById(R.id.volver).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                volver_click();   
            }
        });

	    findViewById(R.id.change_listen).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
            	change_listen();        
            }
        });

	    findViewById(R.id.change_en).setOnClickListener(new View.OnClickListener() {
	    	
            public void onClick(View v){
            	change_en();       
            }
        });	
	    
	    findViewById(R.id.change_zh).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
            	change_zh();        
            }
        });	   	    
    }
    
    /**
     * Opens the listening quiz with the "ad" extra and closes this round.
     */
    public void change_listen() {
    	Intent i = new Intent(this, Quiz_listen.class);
    	i.putExtra("ad", true);
    	startActivity(i);
    	finish();    	
    }
    
    public void change_en() {
    }
    
    /**
     * Unlike change_listen, no "ad" extra is passed.
     */
    public void change_zh() {
    	Intent i = new Intent(this, Quiz_zh.class);
    	startActivity(i);
    	finish();
    }
    
    public void volver_click() {
    	Intent i = new Intent(this, Quiz_menu.class);
    	startActivity(i);
    	finish();
    }
    
    /**
     * Starts a new instance of this screen with "ad", so its onCreate calls cargarInterstitialOp.
     */
    public void siguiente() {
    	Intent i = new Intent(this, Quiz_en.class);
    	i.putExtra("ad", true);
    	startActivity(i);
    	finish();    	
    }
    
    /**
     * Compares the tapped tile's text with palabra. A wrong tile turns incorrect and can be tapped
     * again, and a distractor whose text equals the answer would also count as correct.
     */
    public void revelar(View v){
    	if (!terminado) {
        	TextView tv = (TextView)v;
        	
        	if (tv.getText().equals(palabra)) {
        		tv.setBackgroundResource(R.drawable.respuesta_correcta);
        		terminado = true;
        	} else {
        		tv.setBackgroundResource(R.drawable.respuesta_incorrecta);
        	}    		
    	}
    
    }
    
    public int getCorrecta() {
    	if (palabra.equals(palabras_zh[0])) {
    		return 1;
    	}
    	
    	if (palabra.equals(palabras_zh[1])) {
    		return 2;
    	}
    	
    	if (palabra.equals(palabras_zh[2])) {
    		return 3;
    	}
    	
    	if (palabra.equals(palabras_zh[3])) {
    		return 4;
    	}    	

    	return -1;
    }
    
    /**
     * Works on a copy, so the input is left as it was. Each position is swapped with a random
     * position anywhere in the array; with 4 items, every step picks from 0 to 3.
     */
    public static String[] Randomize(String[] arr) {
        String[] randomizedArray = new String[arr.length];
        System.arraycopy(arr, 0, randomizedArray, 0, arr.length);
 
        Random rgen = new Random();  // Random number generator
 
        for (int i = 0; i < randomizedArray.length; i++) {
            int randPos = rgen.nextInt(randomizedArray.length);

            String tmp = randomizedArray[i];
            randomizedArray[i] = randomizedArray[randPos];
            randomizedArray[randPos] = tmp;
        }
 
        return randomizedArray;
    }
   
    /**
     * Back goes to Quiz_menu and finishes this round.
     */
    public void onBackPressed() {
    	Intent i = new Intent(this, Quiz_menu.class);
    	startActivity(i);
    	finish();
	}    
}
