/*
 * Fills a given ImageView with a house banner on a background thread, or falls back to an AdMob
 * banner. It fetches the JSON config for the banner id and picks the IntelecAds.loc entry or the
 * "all" entry. From that entry it reads an image url, a click url and a percentage. When the
 * random roll is within the percentage, it downloads and decodes the image off the UI thread.
 * Then, on the UI thread, it shows the image and makes a tap open the click url. Errors before
 * that point are printed and leave the view unchanged.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

class MyThreadBanner extends Thread
{
    private ImageView banner;
    private Bitmap imagenBitmap;
    private Activity context;
    private String idBanner;
    private String urlBanner;
    public MyThreadBanner(ImageView b, Activity c, String id)
    {
        banner = b;
        context = c;
        idBanner = id;
    }
    public void run()
    {


        try
        {
            String url_config = "https://ads.example/ads/json/"+ idBanner +".json";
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
            urlBanner = lang.getString("url");

            int porcentaje = lang.getInt("porcentaje");
            double rand = Math.random()*100;
            // Uses the same roll as the other ad threads. A value in [0, 100) above porcentaje
            // (about half the time for 50) hands over to IntelecAds.cargarBannerAdmob with
            // IntelecAds.root and stops.
            if(rand > porcentaje)
            {
                IntelecAds.cargarBannerAdmob(context,IntelecAds.root);
                return;
            }
            URL newurl = new URL(img);
            InputStream imagen = newurl.openConnection().getInputStream();
            // Decoding happens here on the worker thread. The field is then read by the posted
            // runnable, which is only queued after this assignment.
            imagenBitmap = BitmapFactory.decodeStream(imagen);
            imagen.close();

            context.runOnUiThread(new Runnable() {
                public void run()
                {
                    banner.setImageBitmap(imagenBitmap);
                    banner.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View view)
                        {
                            // ACTION_VIEW with the parsed url lets the system choose which app
                            // opens it.
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(urlBanner));
                            context.startActivity(i);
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
