/*
 * Main menu screen. onCreate asks Common for an interstitial, which is skipped if one was
 * requested less than 60 s ago, starts analytics, and sets the title from Model.getStrIdioma. It
 * wires three buttons to Learn_list, Review_list and Quiz_menu. Each navigation, including home to
 * Splash and back to Menu_lang, starts the target and finishes this Activity.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class Menu extends Activity {

	Common c;
	Typeface fuente;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.menu);
		
		c = new Common();
		
		// ultimoInterstitial is static, so coming back to the menu within 60 s of the last request
		// shows nothing.
		c.cargarInterstitialOp(this);
		
		c.analytics(this);
		
		fuente = Typeface.createFromAsset(getAssets() , "MyriadPro-Bold.otf");
		
		findViewById(R.id.btn_learn).setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return learnTouch(event);
			}
		});

		findViewById(R.id.btn_review).setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return reviewTouch(event);
			}
		});			
		
		findViewById(R.id.btn_quiz).setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return quizTouch(event);
			}
		});		
		
		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				menu_click();
			}
		});
		
		TextView title = (TextView)findViewById(R.id.title);
		title.setText(Model.getStrIdioma());
		title.setTypeface(fuente);
		title.setTextSize((int)getResources().getDimension(R.dimen.tam15));	
	}
	
	public void menu_click(){
		Intent i = new Intent(this,Splash.class);
		startActivity(i);
		finish();
	}
		
	/**
	 * Returns true for each event before the finger lifts so the view keeps receiving the gesture.
	 * On ACTION_UP it opens Quiz_menu, finishes and returns false, so a tap is DOWN (true) then UP
	 * (launch).
	 */
	public boolean quizTouch(MotionEvent event){
		boolean respuesta = true;
		int accion = event.getAction();
		if(accion == MotionEvent.ACTION_UP){
			respuesta = false;
			Intent i = new Intent(Menu.this,Quiz_menu.class);
			startActivity(i);
			finish();
		}
		return respuesta;
	}
	

		
	/**
	 * Same touch pattern as quizTouch, opening Review_list.
	 */
	public boolean reviewTouch(MotionEvent event){
		boolean respuesta = true;
		int accion = event.getAction();
		if(accion == MotionEvent.ACTION_UP){
			respuesta = false;
			Intent i = new Intent(Menu.this,Review_list.class);
			startActivity(i);
			finish();
		}
		return respuesta;
	}
		
	/**
	 * Same touch pattern as quizTouch, opening Learn_list.
	 */
	public boolean learnTouch(MotionEvent event){
		boolean respuesta = true;
		int accion = event.getAction();
		if(accion == MotionEvent.ACTION_UP){
			respuesta = false;
			Intent i = new Intent(Menu.this,Learn_list.class);
			startActivity(i);
			finish();
		}
		return respuesta;
	}
	
	public void onBackPressed() 
	{
		Intent i = new Intent(Menu.this,Menu_lang.class);
		startActivity(i);
		finish();
	}
}
