/*
 * Serves as the quiz hub: it shows a fullscreen title screen and wires five buttons, each starting
 * one quiz screen and finishing this one, while home and back return to Menu. Each creation also
 * calls the Common setup, including cargarInterstitialOp, without the "ad" check that the quiz
 * screens use.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class Quiz_menu extends Activity {
	
	
	 float escala;
	 Typeface fuente;
	 Common c;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				                              WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.quiz_menu);
		c=new Common();
		c.cargarInterstitialOp(this);
		c.analytics(this);
		
		 Display display = getWindowManager().getDefaultDisplay();
	        Point size = new Point();
	        display.getSize(size);
	        // Integer division runs before the float store, so the fraction is lost: a width of
	        // 1079 gives 10.0, not 10.79.
	        escala=size.x/100;
	        
	        fuente= Typeface.createFromAsset(getAssets(), "MyriadPro-Bold.otf");
	        
	        TextView title = (TextView) findViewById(R.id.title);
	        title.setText("Quiz");
	        title.setTypeface(fuente);
	        title.setTextSize(getResources().getDimension(R.dimen.tam15));
	        
	        // Each button opens a quiz; Quiz_listen and Quiz_memory come back here through their
	        // home and back actions.
	        findViewById(R.id.btn_unir).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					unir_click();
					
				}
			});
	        
	        findViewById(R.id.btn_completar).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					completar_click();
					
				}
			});
	        
	        findViewById(R.id.btn_ordenar).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					ordenar_click();
					
				}
			});
	        
	        findViewById(R.id.btn_escuchar).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					escuchar_click();
					
				}
			});
	        
	        findViewById(R.id.btn_memorizar).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					memorizar_click();
					
				}
			});
	        
	        findViewById(R.id.home).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					home_click();
					
				}
			});
	        
		
	}
	
/**
 * Finishes this screen after starting Menu, so back from Menu does not land here.
 */
public void home_click(){
		
		Intent i = new Intent(this, Menu.class);

    	startActivity(i);
    	finish();
		
	}
	
	/**
	 * As with every launcher here, finish() drops the menu from the stack; a quiz returns by
	 * starting a new menu.
	 */
	public void escuchar_click(){
		
		Intent i = new Intent(this, Quiz_listen.class);

    	startActivity(i);
    	finish();
		
	}
	
	public void memorizar_click(){
		
		Intent i = new Intent(this, Quiz_memory.class);

    	startActivity(i);
    	finish();
		
	}

	public void ordenar_click(){
		
		Intent i = new Intent(this, Quiz_ordenar.class);

    	startActivity(i);
    	finish();
		
	}
	
	public void unir_click() {
		
		Intent i = new Intent(this, Quiz_unir.class);

    	startActivity(i);
    	finish();
    	
	}
	
	public void completar_click() {
		
		Intent i = new Intent(this, Quiz_completar.class);

    	startActivity(i);
    	finish();
    	
	}
	
	@Override
	public void onBackPressed() {
		
		   Intent i = new Intent(this, Menu.class);
		   startActivity(i);
		   finish();

		}

}
