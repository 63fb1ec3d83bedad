/*
 * Shows an app-info screen with a custom font and a looping background sound, lets the user mute
 * that sound, and leads on to the home grid. The mute choice lives in private shared preferences.
 * onCreate reads it to decide whether playback starts, and each tap on the toggle writes it again.
 * The single MediaPlayer is shared by the click listeners and the lifecycle methods, which release
 * it and set the field to null.
 */
package com.dorrizo.UI;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

public class SplashActivity extends Activity {
	TextView txt_AppInfo;
	Button continues;
	MediaPlayer mediaPlayer_splash;
	ToggleButton togglebtnMute;
	SharedPreferences preferences;
	/**
	 * Key of the boolean in the "PREF_NAME" preferences. True means the user muted the splash
	 * sound. A missing key reads as false, so the sound plays on first launch.
	 */
	private static String KEY_SHARED_ISMUTE = "isMute";
	SharedPreferences.Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		preferences = getSharedPreferences("PREF_NAME", MODE_PRIVATE);
		editor = preferences.edit();
		txt_AppInfo = (TextView) findViewById(R.id.txt_app_info);
		mediaPlayer_splash = MediaPlayer.create(getApplicationContext(),
				R.raw.splash_dhol);
		togglebtnMute = (ToggleButton) findViewById(R.id.togglebtn_mute);
		Typeface type = Typeface.createFromAsset(getAssets(),
				"fonts/PENHURSB.TTF");
		txt_AppInfo.setTypeface(type);
		continues = (Button) findViewById(R.id.continues);
		boolean muteStatus = preferences.getBoolean(KEY_SHARED_ISMUTE, false);
		// A checked toggle means muted. When muted, the player is created but never started, so
		// nothing plays until the user unmutes.
		if (muteStatus) {
			togglebtnMute.setChecked(true);

			System.out.println("TOGGLE MUTE true");
		} else {
			try {
				mediaPlayer_splash.start();
				mediaPlayer_splash.setLooping(true);
				togglebtnMute.setChecked(false);
				System.out.println("TOGGLE MUTE False");
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}

		}

		togglebtnMute.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Inside onClick, isChecked already holds the new state, so checked means the user
				// has just muted.
				if (togglebtnMute.isChecked()) {
					if (mediaPlayer_splash.isPlaying()) {
						try {
							mediaPlayer_splash.pause();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// commit writes synchronously, so the choice is stored before the user can
					// leave the screen.
					editor.putBoolean(KEY_SHARED_ISMUTE, true);
					editor.commit();

				} else {
					// start resumes a paused player, or begins from the start if the screen opened
					// muted and never played.
					try {
						mediaPlayer_splash.start();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					}
					mediaPlayer_splash.setLooping(true);
					editor.putBoolean(KEY_SHARED_ISMUTE, false);
					editor.commit();

				}
			}
		});
		continues.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Playback stops before leaving. finish removes the splash from the back stack, so
				// Back from the home grid does not return here.
				if (mediaPlayer_splash.isPlaying())
					mediaPlayer_splash.stop();
				Intent intent = new Intent(SplashActivity.this,
						HomeScreenGridview.class);
				startActivity(intent);
				finish();

			}
		});

	}

	/**
	 * Both branches release the native player and null the field, so later code can see that it is
	 * gone.
	 */
	protected void onDestroy() {
		System.out.println("On destroy splash");
		if (mediaPlayer_splash != null) {
			if (mediaPlayer_splash.isPlaying()) {
				System.err.println("playing");
				System.out
						.println("Media obj released in on destroy playing of splash");
				mediaPlayer_splash.release();
				mediaPlayer_splash = null;
			} else {
				mediaPlayer_splash.release();
				mediaPlayer_splash = null;
			}
			System.out.println("Splash media player object relesed");
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
			if (mediaPlayer_splash.isPlaying()) {
			mediaPlayer_splash.release();
			mediaPlayer_splash = null;
		}
		super.onBackPressed();
	}

}
