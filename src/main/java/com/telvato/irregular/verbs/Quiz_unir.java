/*
 * Runs a matching quiz: four verbs are read from a cursor, and the player draws lines from their
 * infinitives to their translations, each column in its own shuffled order. All touches on the
 * eventos view go to manejadorEventos. A press on an unused infinitive starts a View_linea in
 * contenedor_lineas, a move drags its end, and a release on a translation showing the same verb
 * fixes the line, marks the infinitive used and plays its sound. A wrong release deletes the line.
 * When all four infinitives are used, lanzarNueva restarts the activity.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Quiz_unir extends Activity {

    //Lineas
    FrameLayout contenedor_lineas;
    /**
     * The line being drawn in the current gesture, created on ACTION_DOWN and then either fixed or
     * removed on ACTION_UP.
     */
    View_linea linea_activa;
    View barra_sup;

    //Variables
    int []infinitivos={0,1,2,3};
    /**
     * infinitivos[k] and traduccion[k] hold the verb index shown in slot k+1 of each column. A
     * link is correct when both entries are equal.
     */
    int []traduccion={0,1,2,3};
    /**
     * The four verbs read from the cursor, indexed 0 to 3, as referenced by infinitivos and
     * traduccion.
     */
    Verbo[] verbos = new Verbo[4];
    /**
     * Hold 1-based slot numbers (1 to 4) of the infinitive pressed and the translation released
     * on, carried from DOWN to UP.
     */
    int inf; int trad;
    /**
     * Marks infinitive slots already linked, indexed by slot number minus one. Slots marked true
     * cannot start a line.
     */
    boolean[] infUsados = {false,false,false,false};
    TextView inf1;
    TextView inf2;
    TextView inf3;
    TextView inf4;
    TextView trad1;
    TextView trad2;
    TextView trad3;
    TextView trad4;

    Cursor palabras;
    Typeface tf_light;
    Typeface tf_normal;
    Typeface tf_bold;
    Common c;
    Model m;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.unir);
        
        //Common
        c = new Common();
        c.cargarBannerOp(this);
        Common.analytics(this);
        if (getIntent().hasExtra("ad"))c.cargarInterstitialOp(this);
        contenedor_lineas = (FrameLayout)findViewById(R.id.contenedor_lineas);
        barra_sup = findViewById(R.id.barra_sup);
        tf_light = Typeface.createFromAsset(getAssets(), "fuente1.otf");
        tf_normal = Typeface.createFromAsset(getAssets(), "fuente2.otf");
        tf_bold = Typeface.createFromAsset(getAssets(), "fuente3.otf");
        m = new Model(this);

        //Desordenamos los arrays
        Model.ShuffleArray(infinitivos);
        // Both orders start as 0 to 3 and are passed to Model.ShuffleArray, so the two columns can
        // list the same verbs in different orders.
        Model.ShuffleArray(traduccion);
        //Seleccionamos 4 verbos aleatorios
        palabras = m.getPalabraAleatoria(); palabras.moveToFirst();
        // Reads four consecutive rows and moves on after each, so the cursor must return at least
        // four rows.
        for(int i=0;i<4;i++){
            verbos[i]=new Verbo();
            verbos[i].setId( palabras.getInt    (palabras.getColumnIndex("id")));
            verbos[i].setTiempos(palabras.getString (palabras.getColumnIndex("infinitive")),
                    palabras.getString (palabras.getColumnIndex("past")),
                    palabras.getString (palabras.getColumnIndex("participle")));
            // The translation column is chosen by the name held in Model.lang.
            verbos[i].setTraduccion(palabras.getString (palabras.getColumnIndex(Model.lang)));
            palabras.moveToNext();
        }
        palabras.close();

        //Les metemos en el campo correcto
        inf1 = (TextView)findViewById(R.id.inf1);
        inf2 = (TextView)findViewById(R.id.inf2);
        inf3 = (TextView)findViewById(R.id.inf3);
        inf4 = (TextView)findViewById(R.id.inf4);
        trad1 = (TextView)findViewById(R.id.trad1);
        trad2 = (TextView)findViewById(R.id.trad2);
        trad3 = (TextView)findViewById(R.id.trad3);
        trad4 = (TextView)findViewById(R.id.trad4);
        // Slot N of the left column shows verbos[infinitivos[N-1]]. With infinitivos={2,0,3,1},
        // inf1 shows verb 2.
        inf1.setText(verbos[ infinitivos[0] ].getInfinitive().toUpperCase());
        inf2.setText(verbos[ infinitivos[1] ].getInfinitive().toUpperCase());
        inf3.setText(verbos[ infinitivos[2] ].getInfinitive().toUpperCase());
        inf4.setText(verbos[ infinitivos[3] ].getInfinitive().toUpperCase());
        // Slot N of the right column shows verbos[traduccion[N-1]]. With traduccion={1,3,0,2},
        // trad4 shows verb 2, so inf1 to trad4 is the correct link.
        trad1.setText(verbos[ traduccion[0] ].getTraduccion().toUpperCase());
        trad2.setText(verbos[ traduccion[1] ].getTraduccion().toUpperCase());
        trad3.setText(verbos[ traduccion[2] ].getTraduccion().toUpperCase());
        trad4.setText(verbos[ traduccion[3] ].getTraduccion().toUpperCase());
        inf1.setTypeface(tf_normal); inf2.setTypeface(tf_normal); inf3.setTypeface(tf_normal); inf4.setTypeface(tf_normal);
        trad1.setTypeface(tf_normal); trad2.setTypeface(tf_normal); trad3.setTypeface(tf_normal); trad4.setTypeface(tf_normal);
        // Sizes come from getDimension, so the values passed to setTextSize are in pixels.
        inf1.setTextSize(getResources().getDimension(R.dimen.tam5)); inf2.setTextSize(getResources().getDimension(R.dimen.tam5));
        inf3.setTextSize(getResources().getDimension(R.dimen.tam5)); inf4.setTextSize(getResources().getDimension(R.dimen.tam5));
        trad1.setTextSize(getResources().getDimension(R.dimen.tam5)); trad2.setTextSize(getResources().getDimension(R.dimen.tam5));
        trad3.setTextSize(getResources().getDimension(R.dimen.tam5)); trad4.setTextSize(getResources().getDimension(R.dimen.tam5));

        //Funcionalidad
        findViewById(R.id.eventos).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // One view handles the whole gesture, and hit testing below picks the tile from
                // raw screen coordinates.
                return manejadorEventos(view, motionEvent);
            }
        });//Controlar Eventos

        //UI
        TextView title = (TextView)findViewById(R.id.title);
        title.setText("Connect");
        title.setTypeface(tf_light);
        title.setTextSize(getResources().getDimension(R.dimen.tam15));

        //Boton home
        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Quiz_unir.this, Quiz_menu.class);
                startActivity(i);
                finish();
            }
        });

    }//-------------------------------------- Creacion de la Actividad
    
    //--------------------------------------- Control de Eventos
    public boolean manejadorEventos(View view, MotionEvent motionEvent) {

        if (motionEvent.getAction()==MotionEvent.ACTION_DOWN){
            // tInf stays null when the press is on no free infinitive, which ends handling without
            // drawing a line.
            View tInf = null;
            inf=-1;
            //Averiguamos la ficha seleccionada
            if (isPointInsideView(motionEvent.getRawX(), motionEvent.getRawY(), inf1) && !infUsados[0]){
                // Raw coordinates are used because isPointInsideView compares them with on-screen
                // positions.
                tInf=inf1;
                inf=1;
            }
            // The checks are not exclusive, so if slots overlapped, the higher slot would win.
            if (isPointInsideView(motionEvent.getRawX(), motionEvent.getRawY(), inf2) && !infUsados[1]){
                tInf=inf2;
                inf=2;
            }
            if (isPointInsideView(motionEvent.getRawX(), motionEvent.getRawY(), inf3) && !infUsados[2]){
                tInf=inf3;
                inf=3;
            }
            if (isPointInsideView(motionEvent.getRawX(), motionEvent.getRawY(), inf4) && !infUsados[3]){
                tInf=inf4;
                inf=4;
            }
            // Returning false leaves the gesture unconsumed, so MOVE and UP normally never run
            // without a line.
            if (tInf==null)return false;

            // The line starts at the tile's right edge, halfway down. The barra_sup height is
            // subtracted from the summed top offsets.
            int tx = getRelativeLeft(tInf)+tInf.getWidth();
            int ty = getRelativeTop(tInf)+tInf.getHeight()/2 - barra_sup.getHeight();
            // The line starts with zero length until the first move event stretches it.
            linea_activa = new View_linea(this);
            linea_activa.setStart(tx, ty);
            linea_activa.setEnd(tx, ty);
            contenedor_lineas.addView(linea_activa);
            return true;

        } else if (motionEvent.getAction()==MotionEvent.ACTION_MOVE){
            // The line end follows the event's own coordinates, relative to the eventos view, not
            // raw screen ones.
            linea_activa.setEnd(motionEvent.getX()
                    , motionEvent.getY());
            // invalidate makes the line redraw with its new end.
            linea_activa.invalidate();
            return true;

        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP){
            View tTrad = null;
            //Averiguamos la caja en la que soltamos el dedo.
            trad=-2;
            // As with infinitives, a later overlapping slot would override an earlier one.
            if (isPointInsideView(motionEvent.getRawX(), motionEvent.getRawY(), trad1)){
                tTrad = trad1;
                trad=1;
            }
            if (isPointInsideView(motionEvent.getRawX(), motionEvent.getRawY(), trad2)){
                tTrad = trad2;
                trad=2;
            }
            if (isPointInsideView(motionEvent.getRawX(), motionEvent.getRawY(), trad3)){
                tTrad = trad3;
                trad=3;
            }
            if (isPointInsideView(motionEvent.getRawX(), motionEvent.getRawY(), trad4)){
                tTrad = trad4;
                trad=4;
            }
            //Si la union es correcta fijamos la linea; si no, la quitamos
            if (tTrad!=null && infinitivos[inf-1]==traduccion[trad-1]){//CORRECTA
                // The short-circuit on tTrad keeps trad-1 from being used as an index when the
                // release was on no translation. Each verb appears once per column, so a
                // translation can be matched only through its own still-free infinitive.
                linea_activa.cambiarColor();
                // On success the end snaps to the translation's left edge, halfway down, using the
                // same vertical offset as the start.
                int tx = getRelativeLeft(tTrad);
                int ty = getRelativeTop(tTrad)+tTrad.getHeight()/2 - barra_sup.getHeight();
                linea_activa.setEnd(tx, ty);
                linea_activa.invalidate();
                // Marking the slot used prevents that infinitive from starting another line.
                infUsados[inf-1]=true;

                //Reproducimos el audio del infinitivo
                Sonidos.reproducir(getResources().getIdentifier("inf"+verbos[ infinitivos[inf-1] ].id, "raw", getPackageName()),this);
            } else {
                ((FrameLayout)linea_activa.getParent()).removeView(linea_activa);
            }
            // Only correct links set these flags, so this runs after the fourth correct link.
            if (infUsados[0] && infUsados[1] && infUsados[2] && infUsados[3]){
                lanzarNueva();
            }
        }
        return false;
    }//--------------------------------------- Control de Eventos

    //Lanzar una nueva actividad con un pequeño delay entre medio
    private static final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor();
    /**
     * Holds the pending restart so onDestroy can cancel it. It stays null until the round is
     * finished.
     */
    ScheduledFuture<?> reinicio;
    /**
     * Same flow as the sorting quiz: success sound, then after 2 seconds a new instance with "ad"
     * set, unless this one is destroyed first. The static single-threaded executor runs the task
     * off the UI thread.
     */
    public void lanzarNueva(){
        Sonidos.reproducir(R.raw.acierto, Quiz_unir.this);
        Runnable task = new Runnable() {
            public void run() {
                Intent i = new Intent(Quiz_unir.this, Quiz_unir.class);
                i.putExtra("ad", true);
                startActivity(i);
                finish();
            }
        };
        // The restart runs two seconds later on the shared worker thread.
        reinicio = worker.schedule(task, 2, TimeUnit.SECONDS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel(false) drops a restart that has not begun, without interrupting one already
        // running.
        if (reinicio != null) reinicio.cancel(false);
    }

    /**
     * Adds up getLeft of the view and each ancestor until the parent is the root view. A tile at
     * left 20 inside a layout at left 30 that sits directly in the root gives 50.
     */
    private int getRelativeLeft(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
    }
    /**
     * Same recursion as getRelativeLeft, summing top offsets instead.
     */
    private int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getRelativeTop((View) myView.getParent());
    }

    /**
     * The bounds are strict, on-screen tests, so a point exactly on the view's edge counts as
     * outside.
     */
    public static boolean isPointInsideView(float x, float y, View view){
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        if (( x > viewX && x < (viewX + view.getWidth())) &&
                (y > viewY && y < (viewY + view.getHeight()))){
            return true;
        }
        else
            return false;
    }//----------------- HItbox de un objeto

    //Control del boton de ir Atras
    @Override
    public void onBackPressed(){
        // The back button here goes to Quiz_menu, the same target as the home button.
        Intent i = new Intent(this, Quiz_menu.class);
        startActivity(i);
        finish();
    }

}
