/*
 * Runs one round of a four-choice quiz. onCreate takes column 4 of the first random row as the
 * answer and column 1 of that row as the prompt, fills three more options from the next rows,
 * shuffles them and wires the buttons. Option taps go through revelar, which compares the tapped
 * text with the stored answer and colours the option's parent. Nothing is reset in place:
 * siguiente launches a fresh copy of this activity and finishes the current one, while the other
 * buttons switch to sibling quiz screens or the menu.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

public class Quiz_zh extends Activity
{
    float escala;
    Typeface fuente;
    Model m;
    /**
     * Set once the correct option is tapped, after which revelar ignores every tap until a new
     * instance is created.
     */
    boolean terminado = false;
    Common c;
    /**
     * Correct answer, copied from column 4 of the cursor's first row before the options are
     * shuffled.
     */
    String palabra;
    /**
     * Slot 0 starts as the answer, but after Randomize the answer may sit in any slot.
     */
    String[] palabras_zh = new String[4];

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.quiz_zh);

        c = new Common();
        c.cargarBannerOp(Quiz_zh.this);
        Common.analytics(Quiz_zh.this);
        // siguiente sets this extra, so questions reached through its buttons load an
        // interstitial, while a launch without the extra does not.
        if (getIntent().hasExtra("ad")) c.cargarInterstitialOp(Quiz_zh.this);

        m = new Model(this);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // size.x / 100 is integer division done before the float assignment, so a 1079-pixel-wide
        // screen gives 10.0, not 10.79.
        escala = size.x / 100;

        fuente = Typeface.createFromAsset(getAssets(), "MyriadPro-Bold.otf");

        // Four rows are read without checking moveToNext, so getPalabraAleatoria must return at
        // least four rows: the first is the question and the rest supply wrong answers.
        Cursor palabras = m.getPalabraAleatoria();
        palabras.moveToFirst();

        palabra = palabras.getString(4);
        palabras_zh[0] = palabra;
        TextView chino = (TextView) findViewById(R.id.chino);
        chino.setText(palabras.getString(1));
        chino.setTextSize(getResources().getDimension(R.dimen.tam18));

        palabras.moveToNext();
        palabras_zh[1] = palabras.getString(4);

        palabras.moveToNext();
        palabras_zh[2] = palabras.getString(4);

        palabras.moveToNext();
        palabras_zh[3] = palabras.getString(4);
        palabras.close();

        palabras_zh = Randomize(palabras_zh);

        TextView title = (TextView) findViewById(R.id.title);
        title.setText("Listen");
        title.setTypeface(fuente);
        title.setTextSize(getResources().getDimension(R.dimen.tam15));

        ((TextView) findViewById(R.id.opc1)).setText(palabras_zh[0]);
        ((TextView) findViewById(R.id.opc2)).setText(palabras_zh[1]);
        ((TextView) findViewById(R.id.opc3)).setText(palabras_zh[2]);
        ((TextView) findViewById(R.id.opc4)).setText(palabras_zh[3]);

        // Later checks override earlier ones, so the highest threshold passed wins: a 50-character
        // option passes the 15 and 40 tests but not 80 and gets tam9, while exactly 15 characters
        // keeps tam15.
        int factor = R.dimen.tam15;
        if (palabras_zh[0].length() > 15) factor = R.dimen.tam12;
        if (palabras_zh[0].length() > 40) factor = R.dimen.tam9;
        if (palabras_zh[0].length() > 80) factor = R.dimen.tam6;

        ((TextView) findViewById(R.id.opc1)).setTextSize(getResources().getDimension(factor));

        factor = R.dimen.tam15;
        if (palabras_zh[1].length() > 15) factor = R.dimen.tam12;
        if (palabras_zh[1].length() > 40) factor = R.dimen.tam9;
        if (palabras_zh[1].length() > 80) factor = R.dimen.tam6;

        ((TextView) findViewById(R.id.opc2)).setTextSize(getResources().getDimension(factor));

        factor = R.dimen.tam15;
        if (palabras_zh[2].length() > 15) factor = R.dimen.tam12;
        if (palabras_zh[2].length() > 40) factor = R.dimen.tam9;
        if (palabras_zh[2].length() > 80) factor = R.dimen.tam6;

        ((TextView) findViewById(R.id.opc3)).setTextSize(getResources().getDimension(factor));

        factor = R.dimen.tam15;
        if (palabras_zh[3].length() > 15) factor = R.dimen.tam12;
        if (palabras_zh[3].length() > 40) factor = R.dimen.tam9;
        if (palabras_zh[3].length() > 80) factor = R.dimen.tam6;

        ((TextView) findViewById(R.id.opc4)).setTextSize(getResources().getDimension(factor));

        findViewById(R.id.opc1).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                revelar(v);
            }
        });
        findViewById(R.id.opc2).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                revelar(v);
            }
        });
        findViewById(R.id.opc3).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                revelar(v);
            }
        });
        findViewById(R.id.opc4).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                revelar(v);
            }
        });
        findViewById(R.id.anterior).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                siguiente();
            }
        });
        findViewById(R.id.siguiente).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                siguiente();
            }
        });
        findViewById(R.id.anterior).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                siguiente();
            }
        });
        findViewById(R.id.volver).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                volver_click();
            }
        });
        findViewById(R.id.change_listen).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                change_listen();
            }
        });
        findViewById(R.id.change_en).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                change_en();
            }
        });
        findViewById(R.id.change_zh).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                change_zh();
            }
        });
    }

    public void change_listen()
    {
        Intent i = new Intent(Quiz_zh.this, Quiz_listen.class);
        startActivity(i);
        finish();
    }

    public void change_en()
    {
        Intent i = new Intent(Quiz_zh.this, Quiz_en.class);
        startActivity(i);
        finish();
    }

    public void change_zh()
    {

    }

    public void volver_click()
    {
        Intent i = new Intent(Quiz_zh.this, Quiz_menu.class);
        startActivity(i);
        finish();
    }

    /**
     * A new instance is how a new random question and a cleared terminado flag are obtained.
     */
    public void siguiente()
    {
        Intent i = new Intent(Quiz_zh.this, Quiz_zh.class);
        i.putExtra("ad", true);
        startActivity(i);
        finish();
    }

    /**
     * Wrong taps only mark their own option, so the player can keep guessing. The cast requires
     * each option to sit directly inside a LinearLayout. Matching is by text, so a distractor with
     * the same column-4 text as the answer also counts as correct.
     */
    public void revelar(View v)
    {
        if (!terminado)
        {
            TextView tv = (TextView) v;
            if (tv.getText().equals(palabra))
            {
                ((LinearLayout) tv.getParent()).setBackgroundResource(R.drawable.respuesta_correcta);
                terminado = true;
            }
            else
            {
                ((LinearLayout) tv.getParent()).setBackgroundResource(R.drawable.respuesta_incorrecta);
            }
        }
    }

    /**
     * Gives the 1-based slot of the answer among the shuffled options, for example 3 when it
     * landed in palabras_zh[2], or -1 if no slot matches.
     */
    public int getCorrecta()
    {
        if (palabra.equals(palabras_zh[0])) return 1;
        else if (palabra.equals(palabras_zh[1])) return 2;
        else if (palabra.equals(palabras_zh[2])) return 3;
        else if (palabra.equals(palabras_zh[3])) return 4;
        return -1;
    }

    /**
     * Shuffles a copy and leaves the caller's array as it was. Each index in turn is swapped with
     * a position drawn from 0 to length-1, which may be the index itself. An empty array comes
     * back empty.
     */
    public static String[] Randomize(String[] arr)
    {
        String[] randomizedArray = new String[arr.length];
        System.arraycopy(arr, 0, randomizedArray, 0, arr.length);

        Random rgen = new Random();  // Random number generator

        for (int i = 0; i < randomizedArray.length; i++)
        {
            int randPos = rgen.nextInt(randomizedArray.length);

            String tmp = randomizedArray[i];
            randomizedArray[i] = randomizedArray[randPos];
            randomizedArray[randPos] = tmp;
        }

        return randomizedArray;
    }

    /**
     * Back goes to the quiz menu and closes this screen instead of returning to the previous
     * question.
     */
    public void onBackPressed()
    {
        Intent i = new Intent(this, Quiz_menu.class);
        startActivity(i);
        finish();
    }

}
