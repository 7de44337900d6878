/*
 * Lists the favourite verbs as rows built in code. For each row of getFavoritas it records the id,
 * adds a horizontal row with four text columns and a star icon, then a separator line below it. A
 * row tap opens a review screen chosen by the inf preference and passes the full id list, so that
 * screen can page through the same favourites in the same order. A star tap flips the stored
 * favourite flag. The list is built only in onCreate, so a verb unmarked here stays visible until
 * the screen is opened again.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import java.util.ArrayList;

public class Review_list extends Activity
{
    LinearLayout lista;
    Model m;
    Common c;
    /**
     * Starts at 15, but onCreate replaces it with screen width / 100 before any icon is sized.
     */
    float escala = 15;
    /**
     * Ids in cursor order, which is the order Review_forms walks with its previous and next
     * buttons.
     */
    ArrayList<Integer> lista_ids = new ArrayList<Integer>();

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.review_list);

        c = new Common();
        c.cargarBannerOp(Review_list.this);
        Common.analytics(Review_list.this);

        m = new Model(this);
        lista = (LinearLayout) findViewById(R.id.lista);

        Typeface tf_light = Typeface.createFromAsset(getAssets(), "fuente1.otf");
        Typeface.createFromAsset(getAssets(), "fuente2.otf");
        Typeface tf_bold = Typeface.createFromAsset(getAssets(), "fuente3.otf");

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Integer division: a 1080-pixel-wide screen gives 10, which makes each star icon 80 by 80
        // pixels.
        escala = size.x / 100;

        TextView title = (TextView) findViewById(R.id.title);
        title.setTypeface(tf_light);
        title.setTextSize((int) getResources().getDimension(R.dimen.tam15));

        ((TextView) findViewById(R.id.header1)).setTypeface(tf_bold);
        ((TextView) findViewById(R.id.header2)).setTypeface(tf_bold);
        ((TextView) findViewById(R.id.header3)).setTypeface(tf_bold);
        ((TextView) findViewById(R.id.header4)).setTypeface(tf_bold);

        ((TextView) findViewById(R.id.header1)).setTextSize(getResources().getDimension(R.dimen.tam6));
        ((TextView) findViewById(R.id.header2)).setTextSize(getResources().getDimension(R.dimen.tam6));
        ((TextView) findViewById(R.id.header3)).setTextSize(getResources().getDimension(R.dimen.tam6));
        ((TextView) findViewById(R.id.header4)).setTextSize(getResources().getDimension(R.dimen.tam6));

        /*
        1) Obtener las palabras favoritas
        2) Para cada palabra:
        3) 	 Introducir id en una lista
        4) 	 Introducir un Linear (LP) en la lista (L)
        5) 	 Dar funcionalidad al LP para detectar si recibe un click y lanzar la revision de la palabra
        6)	 Introducir Textviews (infinitivo, pasado, participio y traducción) en LP -> aplicar fuentes y tamaño
        7)	 Ver si la palabra se encuentra marcada como favorita, en ese caso marcarla como tal
        8)	 Si id modulo 10 = 9 -> la linea bajo la palabra es negra, sino gris
         */

        Cursor palabras = m.getFavoritas();
        palabras.moveToFirst();

        // On an empty cursor moveToFirst leaves no row to read, so this check keeps the do-while
        // from running even once.
        if (palabras.getCount() > 0)
        {
            do
            {
                lista_ids.add(palabras.getInt(palabras.getColumnIndex("id")));

                // --- Palabra + linea ---
                LinearLayout pal = new LinearLayout(this);
                pal.setId(palabras.getInt(palabras.getColumnIndex("id")));
                lista.addView(pal);
                // Each row gets its own listener object holding the id, because the cursor has
                // moved on by the time any tap happens.
                pal.setOnClickListener(new LanzadorPalabraReview(palabras.getInt(palabras.getColumnIndex("id"))));
                // --- Infinitivo ---
                TextView infinitivo = new TextView(this);
                infinitivo.setText(palabras.getString(palabras.getColumnIndex("infinitive")).toUpperCase());
                // Zero width with weight 3 on all four text columns splits the space left after
                // the fixed-size icon into equal quarters.
                infinitivo.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 3));
                infinitivo.setGravity(Gravity.CENTER);
                infinitivo.setTypeface(tf_bold);
                infinitivo.setTextSize(getResources().getDimension(R.dimen.tam8));
                pal.addView(infinitivo);
                // --- Pretérito Simple ---
                TextView past = new TextView(this);
                past.setText(palabras.getString(palabras.getColumnIndex("past")).toUpperCase());
                past.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 3));
                past.setGravity(Gravity.CENTER);
                past.setTextSize(getResources().getDimension(R.dimen.tam8));
                past.setTypeface(tf_light);
                pal.addView(past);
                // --- Participio ---
                TextView part = new TextView(this);
                part.setText(palabras.getString(palabras.getColumnIndex("participle")).toUpperCase());
                part.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 3));
                part.setGravity(Gravity.CENTER);
                part.setTextSize(getResources().getDimension(R.dimen.tam8));
                part.setTypeface(tf_light);
                pal.addView(part);
                // --- Traducción ---
                TextView trad = new TextView(this);
                // The translation column is picked at run time by the name held in Model.lang.
                trad.setText(palabras.getString(palabras.getColumnIndex(Model.lang)));
                trad.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 3));
                trad.setGravity(Gravity.CENTER);
                trad.setTypeface(tf_light);
                trad.setTextSize(getResources().getDimension(R.dimen.tam8));
                pal.addView(trad);

                pal.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));


                // --- Favorito ---

                ImageView iv = new ImageView(this);
                if (palabras.getInt(palabras.getColumnIndex("favorita")) > 0)
                {
                    iv.setImageResource(R.drawable.favoritos_on);
                }
                else
                {
                    iv.setImageResource(R.drawable.favoritos_off);
                }
                iv.setLayoutParams(new LayoutParams((int) (8 * escala), (int) (8 * escala)));
                iv.setAdjustViewBounds(true);

                iv.setOnClickListener(new MarcarFavorito(palabras.getInt(palabras.getColumnIndex("id"))));

                pal.addView(iv);

                View linea = new View(this);

                // Based on column 0: values ending in 9, such as 19 or 29, get a 4-pixel black
                // line, while others, such as 20, get a 2-pixel grey one.
                if (palabras.getInt(0) % 10 != 9)
                {
                    linea.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 2));
                    linea.setBackgroundColor(Color.GRAY);
                }
                else
                {
                    linea.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 4));
                    linea.setBackgroundColor(Color.BLACK);
                }

                // The line goes into lista, not pal, so it spans the full width under the row.
                lista.addView(linea);
            }

            while (palabras.moveToNext());
        }
        palabras.close();

        findViewById(R.id.home).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                home_click();
            }
        });
    }

    /**
     * Toggles one word's favourite flag on each tap. It reads the current value from Model every
     * time, so repeated taps alternate. The cursor is closed after the update, and the row itself
     * is not removed.
     */
    class MarcarFavorito implements OnClickListener
    {
        int id;

        public MarcarFavorito(int i)
        {
            id = i;
        }

        public void onClick(View v)
        {
            Cursor palabra = m.getPalabra(id);

            if (palabra.getInt(palabra.getColumnIndex("favorita")) > 0)
            {
                m.marcarFavorita(id, false);
                ((ImageView) v).setImageResource(R.drawable.favoritos_off);
            }
            else
            {
                m.marcarFavorita(id, true);
                ((ImageView) v).setImageResource(R.drawable.favoritos_on);
            }
            palabra.close();
        }
    }

    public void home_click()
    {
        Intent i = new Intent(Review_list.this, Menu.class);
        startActivity(i);
        finish();
    }

    /**
     * inf defaults to true when unset, which sends the tap to Review_trans. Review_forms stores
     * false, after which taps open Review_forms until something stores true again.
     */
    class LanzadorPalabraReview implements OnClickListener
    {
        int id = 0;

        public LanzadorPalabraReview(int i)
        {
            id = i;
        }

        public void onClick(View v)
        {
            Intent i;

            SharedPreferences sp = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

            if (sp.getBoolean("inf", true))
            {
                i = new Intent(Review_list.this, Review_trans.class);
            }
            else
            {
                i = new Intent(Review_list.this, Review_forms.class);
            }

            // The whole id list goes along so the review screen can page between favourites. This
            // screen finishes because the review screens come back by starting a new Review_list.
            i.putExtra("lista", lista_ids);
            i.putExtra("id", id);
            startActivity(i);
            finish();
        }
    }

    /**
     * Back returns to the main menu, the same as the home button, rather than to the previous
     * activity.
     */
    public void onBackPressed()
    {
        Intent i = new Intent(Review_list.this, Menu.class);
        startActivity(i);
        finish();
    }

}
