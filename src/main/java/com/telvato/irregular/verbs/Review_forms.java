/*
 * Shows one verb from a list of ids for recall practice. The infinitive is visible, and tapping
 * the answer area reveals the past and participle and unlocks the audio button. The id and list
 * arrive as intent extras: previous and next open another copy of this screen with a neighbouring
 * id, and change_en_click hands the same pair to Review_trans. Opening this screen stores
 * inf=false, which Review_list reads to pick which review screen a row tap opens. The word cursor
 * stays open for the activity's life and is closed in onDestroy.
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
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Review_forms extends Activity
{
    /**
     * Makes revelar run only once, and keeps btn_audio_click silent until the answer is shown.
     */
    boolean isRevelada = false;
    Cursor palabra;
    float escala;
    TextView tv_palabra, tv_traduccion;
    Model m;
    Typeface tf_light, tf_normal, tf_bold;
    int id;
    ArrayList<Integer> lista;
    Common c;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.revision_forms);

        c = new Common();
        c.cargarBannerOp(Review_forms.this);
        Common.analytics(Review_forms.this);

        SharedPreferences sp = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putBoolean("inf", false);
        // With inf false, later row taps in Review_list open this forms screen instead of
        // Review_trans.
        ed.commit();

        m = new Model(this);
        tf_light = Typeface.createFromAsset(getAssets(), "fuente1.otf");
        tf_normal = Typeface.createFromAsset(getAssets(), "fuente2.otf");
        tf_bold = Typeface.createFromAsset(getAssets(), "fuente3.otf");

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        escala = size.x / 100;

        id = getIntent().getExtras().getInt("id");
        // Columns are read at once without moveToFirst, so getPalabra must return a cursor already
        // on its row.
        palabra = m.getPalabra(id);

        if (palabra.getInt(palabra.getColumnIndex("favorita")) > 0)
        {
            ((ImageView) findViewById(R.id.favorita)).setImageResource(R.drawable.favoritos_boton_on);
        }

        // Must run before the listener below, because escalarTextos is what assigns tv_traduccion;
        // swapping them would call setOnClickListener on null.
        escalarTextos();

        tv_traduccion.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                revelar();
            }
        });
        findViewById(R.id.audio).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                btn_audio_click();
            }
        });

        findViewById(R.id.favorita).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                favorita_click();
            }
        });

        findViewById(R.id.volver).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                volver();
            }
        });

        findViewById(R.id.change_en).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                change_en_click();
            }
        });

        findViewById(R.id.anterior).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                anterior();
            }
        });

        findViewById(R.id.siguiente).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                siguiente();
            }
        });

        // The cast requires the sender to put an ArrayList of Integer under lista, as Review_list
        // and this class do.
        lista = (ArrayList<Integer>) getIntent().getSerializableExtra("lista");

        // Dims the arrow at either end: for lista [3, 7, 9] and id 9, index 2 reaches size - 1 and
        // next is faded; a one-element list fades both.
        if (lista.indexOf(id) == 0)
        {
            findViewById(R.id.anterior).setAlpha(0.2f);
        }

        if (lista.indexOf(id) >= lista.size() - 1)
        {
            findViewById(R.id.siguiente).setAlpha(0.2f);
        }
    }

    /**
     * The new screen starts without finishing this one, so each step leaves the previous word on
     * the back stack; the end guards match the dimming done in onCreate.
     */
    public void anterior()
    {
        if (lista.indexOf(id) != 0)
        {
            int indice = lista.indexOf(id) - 1;
            int id_anterior = lista.get(indice);
            Intent i = new Intent(Review_forms.this, Review_forms.class);
            i.putExtra("lista", lista);
            i.putExtra("id", id_anterior);
            startActivity(i);
        }
    }

    public void siguiente()
    {
        if (lista.indexOf(id) < lista.size() - 1)
        {
            int indice = lista.indexOf(id) + 1;
            int id_siguiente = lista.get(indice);

            Intent i = new Intent(Review_forms.this, Review_forms.class);
            i.putExtra("lista", lista);
            i.putExtra("id", id_siguiente);
            startActivity(i);
        }
    }

    public void change_en_click()
    {
        Intent i = new Intent(Review_forms.this, Review_trans.class);
        i.putExtra("lista", lista);
        i.putExtra("id", id);
        startActivity(i);
        finish();
    }

    /**
     * Reloads the row so the flag reflects toggles already made here. The old cursor is closed
     * only after the new one exists, and keeping the new one in palabra lets onDestroy close it.
     */
    public void favorita_click()
    {
        Cursor anterior = palabra;
        palabra = m.getPalabra(palabra.getInt(0));
        anterior.close();
        /*
        Si ya esta marcada como favorita, se desmarca
        Sino, se marca
         */
        if (palabra.getInt(palabra.getColumnIndex("favorita")) > 0)
        {
            m.marcarFavorita(id, false);
            ((ImageView) findViewById(R.id.favorita)).setImageResource(R.drawable.favoritos_boton_off);
        }
        else
        {
            m.marcarFavorita(id, true);
            ((ImageView) findViewById(R.id.favorita)).setImageResource(R.drawable.favoritos_boton_on);
        }
    }

    public void btn_audio_click()
    {
        if (isRevelada)
        {
            // Audio is a raw resource named todas plus the id, so id 12 looks up todas12;
            // getIdentifier yields 0 when no such resource exists.
            int res = getResources().getIdentifier("todas" + id, "raw", getPackageName());
            Sonidos.reproducir(res, Review_forms.this);
        }
    }

    /**
     * Replaces the placeholder with the past and participle, upper-cased on two lines, and
     * switches the audio icon to its on state.
     */
    public void revelar()
    {
        if (!isRevelada)
        {
            isRevelada = true;
            tv_traduccion.setBackgroundColor(Color.WHITE);
            tv_traduccion.setText(palabra.getString(palabra.getColumnIndex("past")).toUpperCase() + "\n" + palabra.getString(palabra.getColumnIndex("participle")).toUpperCase());
            ((ImageView) findViewById(R.id.audio)).setImageResource(R.drawable.sonido_on);
            tv_traduccion.setTextSize(getResources().getDimension(R.dimen.tam24));
            tv_traduccion.setTextColor(Color.BLACK);
        }
    }

    public void escalarTextos()
    {
        tv_traduccion = (TextView) findViewById(R.id.traduccion);
        tv_palabra = (TextView) findViewById(R.id.palabra);
        tv_palabra.setText(palabra.getString(palabra.getColumnIndex("infinitive")).toUpperCase());
        tv_traduccion.setTypeface(tf_light);
        tv_palabra.setTypeface(tf_normal);
        tv_palabra.setTextSize(getResources().getDimension(R.dimen.tam24));

        TextView title = (TextView) findViewById(R.id.title);
        title.setText("Review");
        title.setTypeface(tf_light);
        title.setTextSize(getResources().getDimension(R.dimen.tam15));
    }

    public void volver()
    {
        Intent i = new Intent(Review_forms.this, Review_list.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        palabra.close();
    }

    public void onBackPressed()
    {
        Intent i = new Intent(Review_forms.this, Review_list.class);
        startActivity(i);
        finish();
    }

}
