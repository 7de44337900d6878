/*
 * Runs on a background thread and chooses between two full-screen ads for one ad id. It downloads
 * a JSON config and takes the entry under "lang" for the locale in IntelecAds.loc, or the "all"
 * entry when that lookup fails. From that entry it reads a target url and a percentage. With
 * roughly that percentage chance it covers the activity's content frame with a WebView of the url
 * and a close button; otherwise it asks IntelecAds to load an AdMob interstitial. View work is
 * posted to the UI thread, and any failure while fetching or parsing is printed and nothing is
 * shown.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

class MyThreadAppWall extends Thread
{
    private Activity context;
    private String idAppWall;
    /**
     * Set on the worker thread before the UI runnable is posted, and read inside that runnable
     * when the page is loaded.
     */
    private String urlAppWall;
    public MyThreadAppWall(Activity c, String id)
    {
        context = c;
        idAppWall = id;
    }
    public void run()
    {
        try
        {
            String url_config = "https://ads.example/ads/json/"+ idAppWall +".json";
            URL url = new URL(url_config);

            URLConnection conn = url.openConnection();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            // Line breaks are dropped while joining, which is harmless for JSON because they can
            // only appear as whitespace between tokens.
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
            // getJSONObject throws when the locale key is absent, and this catch turns that into
            // the fallback to the shared "all" entry. If "all" is missing too, the outer catch
            // ends the thread.
            try
            {
                lang = json.getJSONObject(IntelecAds.loc);
            }
            catch (Exception e)
            {
                lang = json.getJSONObject("all");
            }

            urlAppWall = lang.getString("url");

            int porcentaje = lang.getInt("porcentaje");
            // Math.random()*100 lies in [0, 100). With porcentaje 30 the roll exceeds it about 70%
            // of the time and AdMob is used; 100 always shows the web view, and 0 almost always
            // falls to AdMob.
            double rand = Math.random()*100;
            if(rand > porcentaje)
            {
                context.runOnUiThread(new Runnable() {
                    public void run()
                    {
                        IntelecAds.cargarInterstitialAdmob(context);
                    }
                });
                // Returning here skips the web view completely.
                return;
            }
            


            context.runOnUiThread(new Runnable() {
                public void run()
                {
                    FrameLayout fl = (FrameLayout)context.findViewById(android.R.id.content);
                    WebView wv = new WebView(context);
                    wv.getSettings().setJavaScriptEnabled(true);
                    // The web view and the close button are kept in the static IntelecAds.v1 and
                    // v2 so that the close listener can remove them by reference.
                    IntelecAds.v1 = wv;

                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    int width = displaymetrics.widthPixels;
                    int height  = displaymetrics.heightPixels;

                    // Sized to the full display in pixels and centred, so it covers the content
                    // frame.
                    wv.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
                    wv.loadUrl(urlAppWall);
                    fl.addView(wv);

                    ImageView cerrar = new ImageView(context);
                    cerrar.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
                    cerrar.setLayoutParams(
                            new FrameLayout.LayoutParams(
                                    100, 100, Gravity.TOP | Gravity.END)
                    );
                    IntelecAds.v2 = cerrar;
                    fl.addView(cerrar);
                    cerrar.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            ((FrameLayout)context.findViewById(android.R.id.content)).removeView(IntelecAds.v2);
                            ((FrameLayout)context.findViewById(android.R.id.content)).removeView(IntelecAds.v1);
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
