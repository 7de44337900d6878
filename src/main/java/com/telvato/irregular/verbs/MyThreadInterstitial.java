/*
 * Decides on a background thread whether to show a house interstitial in a given ImageView or an
 * AdMob one. It loads the JSON config for the id and chooses the IntelecAds.loc entry or the "all"
 * fallback. From that entry it reads an image url, a click url and a percentage; forzarNuestro can
 * override the percentage roll and force the house ad. For the house ad, the image is decoded on
 * the worker thread. Then, on the UI thread, the ImageView gets the image and a click handler, and
 * a close button is added to the content frame. Both views are kept in IntelecAds.v1 and v2 so
 * that closing removes them together.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

class MyThreadInterstitial extends Thread
{
    private ImageView interstitial;
    private Bitmap imagenBitmap;
    private Activity context;
    private String idInterstitial;
    private String urlInterstitial;
    /**
     * When true, the percentage roll is ignored and the house ad always shows; the three-argument
     * constructor leaves it false.
     */
    private boolean forzarNuestro=false;
    public MyThreadInterstitial(ImageView i, Activity c, String id)
    {
        forzarNuestro = false;
        interstitial = i;
        context = c;
        idInterstitial = id;
    }
    public MyThreadInterstitial(ImageView i, Activity c, String id, boolean fn)
    {
        // Chains to the three-argument constructor, which resets the flag to false, so the flag
        // has to be assigned after this call.
        this(i,c,id);
        forzarNuestro = fn;
    }

    public void run()
    {
        try
        {
            String url_config = "https://ads.example/ads/json/"+ idInterstitial +".json";
            URL url = new URL(url_config);

            URLConnection conn = url.openConnection();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            StringBuilder builder = new StringBuilder();
            String line = "";
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();

            String jsonConfig = builder.toString();

            JSONObject datos = new JSONObject(jsonConfig);

            JSONObject json = datos.getJSONObject("lang");
            JSONObject lang;
            try
            {
                lang = json.getJSONObject(IntelecAds.loc);
            }
            catch (Exception e)
            {
                lang = json.getJSONObject("all");
            }

            String img = lang.getString("imgPequenya");
            urlInterstitial = lang.getString("url");

            int porcentaje = lang.getInt("porcentaje");
            double rand = Math.random()*100;
            // Goes to AdMob only when the roll exceeds porcentaje and the house ad is not forced.
            // For example, porcentaje 20 with a roll of 64.3 goes to AdMob unless forzarNuestro is
            // true.
            if(rand > porcentaje && !forzarNuestro)
            {
                context.runOnUiThread(new Runnable() {
                    public void run()
                    {
                        // The AdMob call uses the activity returned by IntelecAds.getActivity(),
                        // not this thread's context, and receives the same id used for the config.
                        IntelecAds.mostrarInterstitialAdmob(IntelecAds.getActivity(),idInterstitial);
                    }
                });
                return;
            }
            URL newurl = new URL(img);
            InputStream imagen = newurl.openConnection().getInputStream();
            imagenBitmap = BitmapFactory.decodeStream(imagen);
            imagen.close();
            context.runOnUiThread(new Runnable() {
                public void run()
                {
                    // This code does not add the image view to a layout; it only fills it and adds
                    // the close button to the content frame.
                    interstitial.setBackgroundColor(Color.BLACK);
                    interstitial.setImageBitmap(imagenBitmap);
                    IntelecAds.v1 = interstitial;
                    interstitial.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View view)
                        {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(urlInterstitial));
                            context.startActivity(i);
                        }
                    });
                    ImageView cerrar = new ImageView(context);
                    cerrar.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
                    // A fixed 100-pixel square pinned to the top-right corner of the content
                    // frame.
                    cerrar.setLayoutParams(
                            new FrameLayout.LayoutParams(
                                    100, 100, Gravity.TOP | Gravity.RIGHT)
                    );
                    IntelecAds.v2 = cerrar;
                    FrameLayout fl = (FrameLayout)context.findViewById(android.R.id.content);
                    fl.addView(cerrar);
                    cerrar.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            ((FrameLayout)context.findViewById(android.R.id.content)).removeView(IntelecAds.v1);
                            ((FrameLayout)context.findViewById(android.R.id.content)).removeView(IntelecAds.v2);
                        }
                    });
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
