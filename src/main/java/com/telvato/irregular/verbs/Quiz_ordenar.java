/*
 * Runs a sorting quiz: three verbs are read from a cursor, and their nine upper-cased forms appear
 * in shuffled order on nine tiles, which the player drags into an infinitive, past or participle
 * box. All touches on the main frame go to manejarEvento. A press lifts a tile into that frame, a
 * move makes it follow the finger, and a release over a box checks the word against that box's
 * list. A correct word is removed from its list and rellenarCaja parks the tile in the box; once
 * all three lists are empty, finPartida restarts the activity.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Quiz_ordenar extends Activity {

    FrameLayout main;
    /**
     * Exactly nine tiles, matching the nine words in todas. The fill loop in onCreate indexes this
     * array by position in todas.
     */
    TextView [] fichas = new TextView[9];
    /**
     * Each of the three lists holds the upper-cased answers still expected in one box (infinitives
     * for box 0, pasts for box 1, participles for box 2). Correct drops shrink them, and the game
     * ends when all three are empty.
     */
    ArrayList<String> infinitivos = new ArrayList<String>();
    ArrayList<String> pasados = new ArrayList<String>();
    ArrayList<String> participios = new ArrayList<String>();
    /**
     * Holds all nine words, used only to lay them out in shuffled order on the tiles.
     */
    ArrayList<String> todas = new ArrayList<String>();
    /**
     * Three entries per verb (infinitive, past, participle) keep each raw sound id next to the
     * word in its original case.
     */
    ArrayList<Audio> audios = new ArrayList<Audio>();
    /**
     * The tile currently being dragged. It is set on ACTION_DOWN and read on MOVE and UP and by
     * rellenarCaja.
     */
    TextView seleccionado=null;
    /**
     * The three drop boxes, indexed 0 to 2 in the same order as the three answer lists.
     */
    LinearLayout[] cajas = new LinearLayout[3];
    /**
     * Tiles already placed in a box. getSeleccionado skips them so a sorted tile cannot be picked
     * up again.
     */
    ArrayList <View> colocados = new ArrayList <View>();
    Model m;
    Cursor palabras;

    Common c;
    Typeface tf_light;
    Typeface tf_normal;
    Typeface tf_bold;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ordenar);
        
        //Common
        c = new Common();
        c.cargarBannerOp(this);
        Common.analytics(this);
        if (getIntent().hasExtra("ad"))c.cargarInterstitialOp(this);
        tf_light = Typeface.createFromAsset(getAssets(), "fuente1.otf");
        tf_normal = Typeface.createFromAsset(getAssets(), "fuente2.otf");
        tf_bold = Typeface.createFromAsset(getAssets(), "fuente3.otf");
        m = new Model(this);

        //Inicializamos todo
        fichas[0]=(TextView)findViewById(R.id.ficha1);
        fichas[1]=(TextView)findViewById(R.id.ficha2);
        fichas[2]=(TextView)findViewById(R.id.ficha3);
        fichas[3]=(TextView)findViewById(R.id.ficha4);
        fichas[4]=(TextView)findViewById(R.id.ficha5);
        fichas[5]=(TextView)findViewById(R.id.ficha6);
        fichas[6]=(TextView)findViewById(R.id.ficha7);
        fichas[7]=(TextView)findViewById(R.id.ficha8);
        fichas[8]=(TextView)findViewById(R.id.ficha9);
        cajas[0]=(LinearLayout)findViewById(R.id.cajon1);
        cajas[1]=(LinearLayout)findViewById(R.id.cajon2);
        cajas[2]=(LinearLayout)findViewById(R.id.cajon3);
        main = (FrameLayout)findViewById(R.id.main);

        //Pillamos tres verbos
        palabras = m.getPalabraAleatoria(); palabras.moveToFirst();
        //1
        infinitivos.add(palabras.getString(palabras.getColumnIndex("infinitive")).toUpperCase());
        // The sound is looked up by name, built from a prefix and the row id (for id 7, "inf7").
        // getIdentifier returns 0 when no such raw resource exists.
        audios.add(new Audio(getResources().getIdentifier("inf"+palabras.getInt(palabras.getColumnIndex("id")), "raw", getPackageName()),
                palabras.getString(palabras.getColumnIndex("infinitive"))));
        pasados.add(palabras.getString(palabras.getColumnIndex("past")).toUpperCase());
        audios.add(new Audio(getResources().getIdentifier("past"+palabras.getInt(palabras.getColumnIndex("id")), "raw", getPackageName()),
                palabras.getString(palabras.getColumnIndex("past"))));
        participios.add(palabras.getString(palabras.getColumnIndex("participle")).toUpperCase());
        audios.add(new Audio(getResources().getIdentifier("part"+palabras.getInt(palabras.getColumnIndex("id")), "raw", getPackageName()),
                palabras.getString(palabras.getColumnIndex("participle"))));
        //2
        palabras.moveToNext();
        // The second row is read exactly like the first. The code assumes the cursor returns at
        // least three rows.
        infinitivos.add(palabras.getString(palabras.getColumnIndex("infinitive")).toUpperCase());
        audios.add(new Audio(getResources().getIdentifier("inf"+palabras.getInt(palabras.getColumnIndex("id")), "raw", getPackageName()),
                palabras.getString(palabras.getColumnIndex("infinitive"))));
        pasados.add(palabras.getString(palabras.getColumnIndex("past")).toUpperCase());
        audios.add(new Audio(getResources().getIdentifier("past"+palabras.getInt(palabras.getColumnIndex("id")), "raw", getPackageName()),
                palabras.getString(palabras.getColumnIndex("past"))));
        participios.add(palabras.getString(palabras.getColumnIndex("participle")).toUpperCase());
        audios.add(new Audio(getResources().getIdentifier("part"+palabras.getInt(palabras.getColumnIndex("id")), "raw", getPackageName()),
                palabras.getString(palabras.getColumnIndex("participle"))));
        //3
        palabras.moveToNext();
        // Third and last verb, so each answer list ends with three entries.
        infinitivos.add(palabras.getString(palabras.getColumnIndex("infinitive")).toUpperCase());
        audios.add(new Audio(getResources().getIdentifier("inf"+palabras.getInt(palabras.getColumnIndex("id")), "raw", getPackageName()),
                palabras.getString(palabras.getColumnIndex("infinitive"))));
        pasados.add(palabras.getString(palabras.getColumnIndex("past")).toUpperCase());
        audios.add(new Audio(getResources().getIdentifier("past"+palabras.getInt(palabras.getColumnIndex("id")), "raw", getPackageName()),
                palabras.getString(palabras.getColumnIndex("past"))));
        participios.add(palabras.getString(palabras.getColumnIndex("participle")).toUpperCase());
        audios.add(new Audio(getResources().getIdentifier("part"+palabras.getInt(palabras.getColumnIndex("id")), "raw", getPackageName()),
                palabras.getString(palabras.getColumnIndex("participle"))));
        // The cursor is closed once the three rows are copied, because nothing reads it after this
        // point.
        palabras.close();

        //Poblamos con todas las palabras
        todas.addAll(infinitivos);
        // After these calls todas holds infinitives, then pasts, then participles, and the shuffle
        // below mixes them.
        todas.addAll(pasados);
        todas.addAll(participios);

        //Las reordenamos
        long seed = System.nanoTime();
        // Seeding from nanoTime gives a different tile order on each launch.
        Collections.shuffle(todas, new Random(seed));
        // todas.size() is 9, the same as the length of fichas, so each tile gets exactly one word.
        for (int i = 0; i < todas.size(); i++) {
            fichas[i].setText(todas.get(i));
            fichas[i].setTypeface(tf_light);
        }

        //Funcionalidad
        main.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The whole frame handles the touch, and manejarEvento finds the tile under the
                // finger itself, not through per-tile listeners.
                return manejarEvento(view, motionEvent);
            }
        });//Controlar eventos de toque

        //UI
        TextView title = (TextView)findViewById(R.id.title);
        // The title size is read through getDimension, so the value passed to setTextSize is in
        // pixels.
        title.setText("Sort by category");
        title.setTypeface(tf_light);
        title.setTextSize(getResources().getDimension(R.dimen.tam15));

        //Boton home
        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The home button opens Quiz_menu and finishes this screen, so it is not kept on
                // the back stack.
                Intent i = new Intent(Quiz_ordenar.this, Quiz_menu.class);
                startActivity(i);
                finish();
            }
        });

    }//----------------- Creacion de la Activity

    //-------------------- Comprobamos Eventos
    public boolean manejarEvento(View view, MotionEvent motionEvent) {
        //Primero comprobamos que partes estan pulsadas
        if (motionEvent.getAction()==MotionEvent.ACTION_DOWN){
            // This only picks tiles not yet placed. If nothing is hit, returning false leaves the
            // gesture unconsumed, so the MOVE and UP branches normally never run with a null
            // selection.
            seleccionado = (TextView)getSeleccionado((int)motionEvent.getX(), (int)motionEvent.getY());
            //Si no hay nada seleccionado salimos
            if (seleccionado==null){
                return false;
            }
            //Guardamos el tamaño
            int tx = seleccionado.getWidth();
            // The size is saved before removal because the new FrameLayout params must keep the
            // tile's current on-screen size.
            int ty = seleccionado.getHeight();
            //Pasamos la ficha al contenedor principal con su mismo tamaño
            ((ViewGroup)seleccionado.getParent()).removeView(seleccionado);
            // The tile is moved from its original parent into main so it can float above the
            // layout while being dragged.
            seleccionado.setLayoutParams(new FrameLayout.LayoutParams(tx, ty));
            //Seleccionado
            seleccionado.setX(motionEvent.getX() - (seleccionado.getWidth()/2));
            seleccionado.setY(motionEvent.getY() - (seleccionado.getHeight()/2));
            // Returning true below consumes ACTION_DOWN, which keeps the MOVE and UP events of
            // this gesture coming here.
            main.addView(seleccionado);
            return true;
        } else if (motionEvent.getAction()==MotionEvent.ACTION_MOVE){
            // The same centring as on press is repeated for each move event.
            seleccionado.setX(motionEvent.getX() - (seleccionado.getWidth()/2));
            seleccionado.setY(motionEvent.getY() - (seleccionado.getHeight()/2));
            return true;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP){
            //Miramos si hemos soltado el dedo sobre una caja
            int caja = getCaja((int)motionEvent.getX(), (int)motionEvent.getY());
            // A tile dropped outside every box stays where it was released inside main. It is not
            // in colocados, so it can be dragged again.
            if (caja<0) return false;
            //si la ficha es la correcta la eliminamos de la lista
            String pal = seleccionado.getText().toString();
            // The box index picks which answer list to check. A word may sit in two lists when a
            // verb's past and participle are spelled the same; remove(Object) drops only one
            // occurrence, so either copy of the tile is accepted in either box.
            if (caja==0){
                if (infinitivos.contains(pal)){
                    reproducir(pal);
                    // Removing the word means a later tile with the same text is accepted only if
                    // another copy is still expected.
                    infinitivos.remove(pal);
                    rellenarCaja(0);
                }else{
                    // On a wrong box the failure sound plays and the tile stays where it was
                    // dropped in main, still selectable.
                    Sonidos.reproducir(R.raw.fallo, this);
                }
            } else if (caja==1){
                if (pasados.contains(pal)){
                    reproducir(pal);
                    pasados.remove(pal);
                    rellenarCaja(1);
                }else{
                    Sonidos.reproducir(R.raw.fallo, this);
                }
            } else if (caja==2){
                if (participios.contains(pal)){
                    reproducir(pal);
                    participios.remove(pal);
                    rellenarCaja(2);
                }else{
                    Sonidos.reproducir(R.raw.fallo, this);
                }
            }
            //Si estan todos los grupo vacios cambiamos de partida
            if (participios.isEmpty() && infinitivos.isEmpty() && pasados.isEmpty()){
                // Only correct drops shrink the lists, so this fires after the ninth correct
                // placement.
                finPartida();
            }
        }
        // ACTION_UP and any other action return false.
        return false;
    }//-------------------- Manejar Eventos

    //Reproduce un audio
    public void reproducir(String p){
        // Plays every Audio whose texto equals p ignoring case (the tiles are upper-cased), so two
        // forms with the same text play both clips.
        for (int i=0; i<audios.size(); i++){
            if (audios.get(i).texto.equalsIgnoreCase(p)){
                Sonidos.reproducir(audios.get(i).idAudio, this);
            }
        }
    }

    //Fin de partida: sonido de acierto y nueva partida tras un pequeño delay
    private static final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor();
    /**
     * Holds the pending restart so onDestroy can cancel it. It stays null until a round is
     * finished.
     */
    ScheduledFuture<?> reinicio;
    /**
     * Plays the success sound, then restarts this activity after 2 seconds, unless it is destroyed
     * first. The "ad" extra makes the new instance call cargarInterstitialOp in onCreate. The
     * executor is static and single-threaded, so it is shared by every instance and runs the task
     * off the UI thread.
     */
    public void finPartida(){
        Sonidos.reproducir(R.raw.acierto, Quiz_ordenar.this);
        Runnable task = new Runnable() {
            public void run() {
                Intent i = new Intent(Quiz_ordenar.this, Quiz_ordenar.class);
                i.putExtra("ad", true);
                startActivity(i);
                finish();
            }
        };
        // The task runs two seconds later on the shared worker thread.
        reinicio = worker.schedule(task, 2, TimeUnit.SECONDS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel(false) stops a restart that has not started yet and does not interrupt one that
        // is already running.
        if (reinicio != null) reinicio.cancel(false);
    }

    //------------------ Rellenar caja
    public void rellenarCaja(int i){
        // The tile is registered as placed before it is moved, so getSeleccionado ignores it from
        // now on.
        colocados.add(seleccionado);
        //Quitamos la seleccionada de la lista principal
        ((FrameLayout)seleccionado.getParent()).removeView(seleccionado);
        //Si la caja de abajo esta vacia metemos la pieza ahi
        if (((FrameLayout)cajas[i].getChildAt(2)).getChildCount()==0){
            // Each box is expected to hold three FrameLayout children, with index 2 at the bottom.
            // Slots fill bottom, then middle, then top. With a box 200 px wide, the bottom tile is
            // 170x180 at x=10.
            seleccionado.setLayoutParams(new FrameLayout.LayoutParams((int)(cajas[i].getWidth()*0.85f), (int)(cajas[i].getWidth()*0.9f)));
            //Abajo
            seleccionado.setX(cajas[i].getWidth()*0.05f);
            seleccionado.setY(0);
            seleccionado.setTextSize(getResources().getDimension(R.dimen.tam10));
            ((FrameLayout)cajas[i].getChildAt(2)).addView(seleccionado);
        }
        //Si la caja de en medio esta vacia metemos la pieza ahi
        else if (((FrameLayout)cajas[i].getChildAt(1)).getChildCount()==0){
            // Middle slot: in a 200 px box the tile is 140x140 at x=30, smaller and more inset
            // than the bottom one.
            seleccionado.setLayoutParams(new FrameLayout.LayoutParams((int)(cajas[i].getWidth()*.7f), (int)(cajas[i].getWidth()*.7f)));
            //A medio camino
            seleccionado.setX(cajas[i].getWidth()*0.15f);
            seleccionado.setY(0);
            seleccionado.setTextSize(getResources().getDimension(R.dimen.tam8));
            ((FrameLayout)cajas[i].getChildAt(1)).addView(seleccionado);
        }
        //Si no, la metemos en la caja de arriba
        else{
            // Top slot: in a 200 px box the tile is 110x100 at x=50. Each list has three words, so
            // a box never gets a fourth tile.
            seleccionado.setLayoutParams(new FrameLayout.LayoutParams((int)(cajas[i].getWidth()*.55f), (int)(cajas[i].getWidth()*.5f)));
            //Arriba
            seleccionado.setX(cajas[i].getWidth()*0.25f);
            seleccionado.setY(0);
            seleccionado.setTextSize(getResources().getDimension(R.dimen.tam6));
            ((FrameLayout)cajas[i].getChildAt(0)).addView(seleccionado);
        }
        // The text is centred horizontally in every slot, whichever branch ran.
        seleccionado.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    //Nos devuelve qué ID de caja estamos pulsando
    public int getCaja(int x, int y){
        // Boxes are tested in order 0 to 2, and the first box containing the point wins.
        for (int i=0; i<3; i++){
            if (isPointInsideView(x, y, cajas[i])){
                return i;
            }
        }
        // -1 means no box was hit; manejarEvento stops on it before reading the tile text.
        return -1;
    }//---------------- Obtener nombre de la caja correspondiente

    //Obtenemos la ficha aun no colocada que está bajo el dedo
    public View getSeleccionado(int x, int y){

        // The first unplaced tile under the point is returned, so with overlapping tiles the lower
        // index wins.
        for (int i=0; i<9; i++){
            if (isPointInsideView(x, y, fichas[i]) && !colocados.contains(fichas[i])){
                return fichas[i];
            }
        }
        return null;
    }

    //Colocación del dedo en una determinada Vista
    public static boolean isPointInsideView(float x, float y, View view){
        int location[] = new int[2];
        // The bounds are taken from the view's on-screen position rather than its position inside
        // a parent.
        view.getLocationOnScreen(location);
        int viewX = location[0];
        // The bounds are strict, so a point exactly on an edge counts as outside. A view at (100,
        // 200) sized 50x40 accepts x from 101 to 149 and y from 201 to 239.
        int viewY = location[1];
        //point is inside view bounds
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
        // The back button goes to Menu, whereas the home button goes to Quiz_menu.
        Intent i = new Intent(this, Menu.class);
        startActivity(i);
        finish();
    }


    //------------ Clases de Apoyo
    public class Audio{
        /**
         * A raw resource id as returned by getIdentifier, possibly 0 if the name was not found.
         */
        public int idAudio;
        public String texto;
        /**
         * texto keeps the word in its original case; reproducir matches it to tile text ignoring
         * case.
         */
        public Audio(int id, String texto){
            idAudio=id;
            this.texto=texto;
        }
    }
}
