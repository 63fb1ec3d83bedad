/*
 * Plays a two-pad percussion instrument: a left pad and a right pad, each with a low and a high
 * sample, chosen by a low/high mode switch. onCreate builds four SoundPools, one per sample, and
 * each pool's load-complete callback raises a matching flag. A pad tap plays a sample only once
 * that flag is set. The current mode is not kept in a field; it lives in which listeners are
 * attached to the pads, and functionPerform replaces them whenever the mode changes. The arrow
 * images move to neighbouring instrument screens, Back returns to the home grid, and onDestroy
 * releases all four pools.
 */
package com.dorrizo.UI;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.media.SoundPool.OnLoadCompleteListener;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

public class TashaActivity extends Activity {
	ImageView next, previous;
	ImageView tashaleft, tashright;
	ImageView low, high;
	RadioGroup rgroup;
	RadioButton rhigh, rlow;
	Button b1, b2, b3;
	SlidingDrawer slidingDrawer;
	ImageView slidebtn;
	/**
	 * Sample IDs returned by SoundPool.load. Each is valid only in the pool that loaded it, so it
	 * must be played through that same pool.
	 */
	private int tasha_low_left;
	private int tasha_low_right;
	private int tasha_high_left;
	private int tasha_high_right;
	private SoundPool sound_tasha_low_left, sound_tasha_low_right,
			sound_tasha_high_left, sound_tasha_high_right;
	/**
	 * Each flag is set true by its own pool's load-complete callback. All four start false,
	 * because boolean fields default to false, so taps made before loading ends are silent.
	 */
	boolean tasha_low_left_loaded, tasha_low_right_loaded,
			tasha_high_left_loaded, tasha_high_right_loaded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.tasha_main);
		// Makes the hardware volume keys adjust the music stream, the same stream the pools play
		// on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		System.out.println("Tasha on create");
		/* TASHA LEFT LOW SOUND */
		sound_tasha_low_left = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		sound_tasha_low_left
				.setOnLoadCompleteListener(new OnLoadCompleteListener() {

					@Override
					public void onLoadComplete(SoundPool soundPool,
							int sampleId, int status) {
						// Each pool loads only one sample, so any completed load on this pool
						// means its sample is ready.
						tasha_low_left_loaded = true;

					}
				});
		// load returns at once while the sample decodes in the background. This is why playback
		// waits on the flag and not on the returned ID.
		tasha_low_left = sound_tasha_low_left.load(this, R.raw.tasha_low_left,
				1);

		/* TASHA RIGHT LOW SOUND */
		sound_tasha_low_right = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		sound_tasha_low_right
				.setOnLoadCompleteListener(new OnLoadCompleteListener() {

					@Override
					public void onLoadComplete(SoundPool soundPool,
							int sampleId, int status) {
						tasha_low_right_loaded = true;

					}
				});
		tasha_low_right = sound_tasha_low_right.load(this,
				R.raw.tasha_low_right, 1);

		/* TASHA LEFT HIGH SOUND */
		sound_tasha_high_left = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		sound_tasha_high_left
				.setOnLoadCompleteListener(new OnLoadCompleteListener() {

					@Override
					public void onLoadComplete(SoundPool soundPool,
							int sampleId, int status) {
						tasha_high_left_loaded = true;

					}
				});
		tasha_high_left = sound_tasha_high_left.load(this,
				R.raw.tasha_high_left, 1);
		/* TASHA RIGHT HIGH SOUND */
		sound_tasha_high_right = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		sound_tasha_high_right
				.setOnLoadCompleteListener(new OnLoadCompleteListener() {

					@Override
					public void onLoadComplete(SoundPool soundPool,
							int sampleId, int status) {
						tasha_high_right_loaded = true;

					}
				});
		tasha_high_right = sound_tasha_high_right.load(this,
				R.raw.tasha_high_right, 1);

		next = (ImageView) findViewById(R.id.next_tasha);
		previous = (ImageView) findViewById(R.id.previous_tasha);
		tashaleft = (ImageView) findViewById(R.id.tashaleft);
		tashright = (ImageView) findViewById(R.id.tasharight);
		low = (ImageView) findViewById(R.id.low);
		high = (ImageView) findViewById(R.id.high);
		// The screen opens in low mode. The low button is disabled and shown with its disabled
		// image, and high stays enabled.
		low.setEnabled(false);
		low.setImageResource(R.drawable.low_disable);

		
		next.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(getApplicationContext(),
						DholActivity.class);
				// CLEAR_TOP reuses an existing DholActivity in the task by clearing the activities
				// above it, instead of stacking another copy.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

			}
		});

		previous.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						TriangleActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

			}
		});
		// This is the first low-mode listener. After playing, it calls functionPerform(0), which
		// swaps in a listener that plays the same sample but no longer makes that call.
		tashaleft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				float actualVolume = (float) audioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC);
				float maxVolume = (float) audioManager
						.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				// The volume is the stream level as a fraction. For example, level 7 of a maximum
				// 15 gives about 0.47 for both channels.
				float volume = actualVolume / maxVolume;
				if (tasha_low_left_loaded) {
					// The arguments are the same volume for left and right, priority 1, loop 0
					// (play once) and rate 1f (normal speed).
					sound_tasha_low_left.play(tasha_low_left, volume, volume, 1,
							0, 1f);
					Log.e("Test", "tasha low_left sound");
				}
				functionPerform(0);
			}
		});
		// Works like the left pad, with the low right sample and its own flag and pool.
		tashright.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				float actualVolume = (float) audioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC);
				float maxVolume = (float) audioManager
						.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				float volume = actualVolume / maxVolume;
				if (tasha_low_right_loaded) {
					sound_tasha_low_right.play(tasha_low_right, volume, volume,
							1, 0, 1f);
					Log.e("Test", "tasha low_right sound");
				}
				functionPerform(0);
			}
		});

		// Switching to low shows a custom toast and rebinds both pads to the low samples. It then
		// swaps which mode button is enabled, so only the other mode can be picked next.
		low.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.toastcustom,
						(ViewGroup) findViewById(R.id.toastcustom));
				TextView text = (TextView) layouttoast
						.findViewById(R.id.texttoast);
				text.setText("Low mode playing...!");
				// The toast takes the view just inflated from the toastcustom layout, with its
				// text set for this mode.
				Toast toast = new Toast(getBaseContext());
				toast.setView(layouttoast);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.show();
				functionPerform(0);
				low.setEnabled(false);
				low.setImageResource(R.drawable.low_disable);
				high.setEnabled(true);
				high.setImageResource(R.drawable.high1);
			}
		});
		// Mirrors the low button. Here functionPerform(1) selects the high samples, and the button
		// states are reversed.
		high.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.toastcustom,
						(ViewGroup) findViewById(R.id.toastcustom));
				TextView text = (TextView) layouttoast
						.findViewById(R.id.texttoast);
				text.setText("High mode playing...!");
				Toast toast = new Toast(getBaseContext());
				toast.setView(layouttoast);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.show();
				functionPerform(1);
				high.setEnabled(false);
				high.setImageResource(R.drawable.high_disable);
				low.setEnabled(true);
				low.setImageResource(R.drawable.low1);
			}
		});
	}

	/**
	 * Rebinds both pad listeners. An id of 0 binds the low samples, and any other value binds the
	 * high ones. The listeners set here do not call functionPerform, so they stay until the next
	 * mode change.
	 */
	protected void functionPerform(final int id) {
		System.out.println("ID" + id);
		if (id == 0) {
			tashaleft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
					float actualVolume = (float) audioManager
							.getStreamVolume(AudioManager.STREAM_MUSIC);
					float maxVolume = (float) audioManager
							.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					// The volume is read fresh on every tap, so volume-key changes made while the
					// screen is open take effect on the next hit.
					float volume = actualVolume / maxVolume;
					if (tasha_low_left_loaded) {
						sound_tasha_low_left.play(tasha_low_left, volume,
								volume, 1, 0, 1f);
						Log.e("Test", "tasha low_left sound");
					}
				}
			});

			tashright.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
					float actualVolume = (float) audioManager
							.getStreamVolume(AudioManager.STREAM_MUSIC);
					float maxVolume = (float) audioManager
							.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					float volume = actualVolume / maxVolume;
					if (tasha_low_right_loaded) {
						sound_tasha_low_right.play(tasha_low_right, volume,
								volume, 1, 0, 1f);
						Log.e("Test", "tasha low_right sound");
					}

				}
			});
		} else {
			tashaleft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
					float actualVolume = (float) audioManager
							.getStreamVolume(AudioManager.STREAM_MUSIC);
					float maxVolume = (float) audioManager
							.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					float volume = actualVolume / maxVolume;
					// A high sample plays only after its own pool has finished loading. Until then
					// a tap in high mode is silent.
					if (tasha_high_left_loaded) {
						sound_tasha_high_left.play(tasha_high_left, volume,
								volume, 1, 0, 1f);
						Log.e("Test", "tasha high_left sound");
					}
				}
			});

			tashright.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
					float actualVolume = (float) audioManager
							.getStreamVolume(AudioManager.STREAM_MUSIC);
					float maxVolume = (float) audioManager
							.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					float volume = actualVolume / maxVolume;
					if (tasha_high_right_loaded) {
						sound_tasha_high_right.play(tasha_high_right, volume,
								volume, 1, 0, 1f);
						Log.e("Test", "tasha high_right sound");
					}

				}
			});
		}

	}

	/**
	 * Starts the home grid with CLEAR_TOP, which clears the activities above an existing home
	 * instance. The default Back handling then finishes this activity.
	 */
	public void onBackPressed() {
		Intent intent = new Intent(TashaActivity.this, HomeScreenGridview.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		super.onBackPressed();

	}
	/**
	 * Releases only the pools that were created. After release, the stored sample IDs can no
	 * longer be played.
	 */
	protected void onDestroy() {
		if (sound_tasha_low_left != null)
			sound_tasha_low_left.release();
		if (sound_tasha_low_right != null)
			sound_tasha_low_right.release();
		if (sound_tasha_high_left != null)
			sound_tasha_high_left.release();
		if (sound_tasha_high_right != null)
			sound_tasha_high_right.release();
		System.out.println("On destroy tasha");
		super.onDestroy();
	}
}
