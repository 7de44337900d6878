/*
 * Lets the user pick a language: each of the seven buttons stores a code in the static Model.lang,
 * then opens the Menu activity and finishes this one. Palabra later uses Model.lang as the name of
 * the cursor column it shows under each verb, so every code passed here has to match a column of
 * that table. Back returns to Splash instead of the previous screen.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class Menu_lang extends Activity {
	
	Common c;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.menu_lang);
        c = new Common();
        c.analytics(this);
        
        findViewById(R.id.lang_es).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                empezar("es");
            }
        });
        findViewById(R.id.lang_fr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                empezar("fr");
            }
        });
        findViewById(R.id.lang_tr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                empezar("tr");
            }
        });
        findViewById(R.id.lang_de).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                empezar("de");
            }
        });
        findViewById(R.id.lang_it).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                empezar("it");
            }
        });
        findViewById(R.id.lang_pt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                empezar("pt");
            }
        });
        findViewById(R.id.lang_zh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Chinese button passes "cn", not the "zh" in its view id, so "cn" is the
                // column name that Palabra will look up.
                empezar("cn");
            }
        });
        
    }
    
    
    /**
     * Sets the static language before starting Menu, so screens created afterwards read the new
     * code. finish() takes this picker off the back stack.
     */
    public void empezar(String lang)
	{
		Model.lang = lang;
		Intent i = new Intent (this, com.telvato.irregular.verbs.Menu.class );
		startActivity(i);
		this.finish();
	}

 

    /**
     * Replaces the default back behaviour: it starts Splash and finishes this activity.
     */
    @Override
    public void onBackPressed() 
    {   	
    	Intent i = new Intent (this, com.telvato.irregular.verbs.Splash.class );
		startActivity(i);
    	this.finish();
    }
    

}
