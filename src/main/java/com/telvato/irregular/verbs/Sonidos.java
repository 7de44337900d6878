/*
 * Static audio helper: short sounds play through a ring of five players so up to five can overlap,
 * while one music player replays its track each time it completes. Both paths check the "audio"
 * preference, default true, on every call and silently swallow any playback exception. The Service
 * itself only keeps running as sticky once playMusicService starts it.
 */
package com.telvato.irregular.verbs;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.IBinder;
import android.util.Log;

public class Sonidos extends Service
{
	private static final int NUM_SONIDOS = 5;
	private static int indice = 0;
	private static MediaPlayer[] sonidos = new MediaPlayer[NUM_SONIDOS];
	private static MediaPlayer musica = new MediaPlayer();
	private static MediaPlayer musicaServicio = new MediaPlayer();
	private static int id_musica;
	private static Context contextoMusica;
	private static int activities = 0;
	public static Intent servicio;

	public static boolean comprobacion = false;
	public static boolean running = true;

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	public int onStartCommand(Intent intent, int flags, int startId)
	{
		return Service.START_STICKY;
	}

	public static void reproducir(int id_audio, Context c)
	{
		//Comprobar si está activado
		SharedPreferences sp = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
		boolean isActivado = sp.getBoolean("audio", true);
		if (isActivado)
			try
			{
				// Advances before use, so slots run 1, 2, 3, 4, 0, 1 and so on; releasing the
				// slot's old player cuts off a sound still playing there.
				indice++;
				if (indice > NUM_SONIDOS - 1)
					indice = 0;
				if (sonidos[indice] != null)
					sonidos[indice].release();
				sonidos[indice] = MediaPlayer.create(c, id_audio);
				sonidos[indice].start();
			} catch (Exception e)
			{

			}
	}

	public static void playMusic(Context c, int id_musica)
	{
		Sonidos.id_musica = id_musica;
		Log.d("", "aaa: Play");
		//Comprobar si está activado
		SharedPreferences sp = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
		boolean isActivado = sp.getBoolean("audio", true);
		if (isActivado)
			try
			{
				contextoMusica = c;
				if (musica != null)
					musica.release();
				musica = MediaPlayer.create(c, Sonidos.id_musica);
				musica.start();
				// Each completion calls playMusic again, which rechecks the preference, so turning
				// audio off ends the loop after the current track.
				musica.setOnCompletionListener(new OnCompletionListener()
				{

					public void onCompletion(MediaPlayer mp)
					{
						playMusic(contextoMusica, Sonidos.id_musica);
					}
				});
			} catch (Exception e)
			{
			}
	}

	public static void stopMusic()
	{
		try
		{
			Log.d("", "aaa: Stop");
			// Only stops; the player is released on the next playMusic call.
			musica.stop();
		} catch (Exception e)
		{
		}
	}

	public static void pararTodo()
	{
		stopMusic();
		for (int i = 0; i < NUM_SONIDOS; i++)
			try
			{
				// Empty slots throw here and the exception is ignored, so never-used slots are
				// harmless.
				sonidos[i].stop();
			} catch (Exception e)
			{
			}
	}

	public static void onResume()
	{
		activities++;
	}

	public static void onPause(Activity a)
	{
		activities--;
	}

	public static void playMusicService(Activity a)
	{
		// The static intent makes this start the service at most once per process.
		if (servicio == null)
		{
			servicio = new Intent(a, Sonidos.class);
			a.startService(servicio);
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
}
