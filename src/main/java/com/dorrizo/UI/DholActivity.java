/*
 * Runs a full-screen dhol drum pad with two sound modes, low and high, each with a stick sound and
 * a hand sound. onCreate loads the four samples into four separate SoundPools, and each pool marks
 * itself ready from its own load listener; it also wires the stick and hand images, the low/high
 * mode buttons and next/previous navigation. The current mode exists only as the listeners
 * attached to the stick and hand images: functionPerform swaps in low-mode or high-mode players,
 * and each mode button calls it, then disables itself and enables the other. onDestroy releases
 * all pools, and back returns to the home grid.
 */
package com.dorrizo.UI;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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

public class DholActivity extends Activity {

	ImageView high, low, leftstick, hand, next, previous;
	Button b1, b2, b3;
	RadioButton rhigh, rlow;
	RadioGroup rgroup;
	ImageView slidebtn;
	SlidingDrawer slidingDrawer;
	/**
	 * One pool per sample; each is loaded once in onCreate and released in onDestroy, and play()
	 * needs the matching id field below.
	 */
	private SoundPool sound_low_left;
	private int low_left_id;
	private SoundPool sound_low_right;
	private int low_right_id;
	private SoundPool sound_high_left;
	private int high_left_id;
	private SoundPool sound_high_right;
	private int high_right_id;
	/**
	 * Readiness flags, set from each pool's load-complete callback; they start false, so taps made
	 * before a sample finishes loading play nothing.
	 */
	boolean low_left_loaded, low_right_loaded, high_left_loaded,
			high_right_loaded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.dhol_main);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		System.out.println("Dhol on create");

		// Set Sound Pool for Low mode
		sound_low_left = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		// The pool above allows up to 10 simultaneous streams on the music stream; the listener is
		// registered before load() so it is in place when loading completes.
		sound_low_left
				.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
					@Override
					public void onLoadComplete(SoundPool soundPool,
							int sampleId, int status) {
						// Only after this callback can a tap on the matching image make sound.
						low_left_loaded = true;
					}
				});
		// load() returns the sample id that play() needs later, and the value is kept in the
		// matching id field.
		low_left_id = sound_low_left.load(this, R.raw.low_dholstick, 1);

		sound_low_right = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		sound_low_right
				.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
					@Override
					public void onLoadComplete(SoundPool soundPool,
							int sampleId, int status) {
						low_right_loaded = true;
					}
				});
		low_right_id = sound_low_right.load(this, R.raw.low_dholhand, 1);

		// Set Sound Pool for High mode
		sound_high_left = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		sound_high_left
				.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
					@Override
					public void onLoadComplete(SoundPool soundPool,
							int sampleId, int status) {
						high_left_loaded = true;
					}
				});
		high_left_id = sound_high_left.load(this, R.raw.high_dholstick, 1);

		sound_high_right = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		sound_high_right
				.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
					@Override
					public void onLoadComplete(SoundPool soundPool,
							int sampleId, int status) {
						high_right_loaded = true;
					}
				});
		high_right_id = sound_high_right.load(this, R.raw.high_dholhand, 1);

		next = (ImageView) findViewById(R.id.next_dhol);
		previous = (ImageView) findViewById(R.id.previous_dhol);
		leftstick = (ImageView) findViewById(R.id.leftstick);
		hand = (ImageView) findViewById(R.id.hand);
		low = (ImageView) findViewById(R.id.low);
		high = (ImageView) findViewById(R.id.high);
		// The screen opens in low mode, so the low button starts disabled and shows its disabled
		// image.
		low.setEnabled(false);
		low.setImageResource(R.drawable.low_disable);
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						TriangleActivity.class);
				// CLEAR_TOP finishes any activities above an existing instance of the target in
				// the task instead of stacking them.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		previous.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						TashaActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		// First-tap listener: it plays the low stick sound, then calls functionPerform(0), which
		// replaces this listener with one that only plays, so the mode setup happens on the first
		// tap alone.
		leftstick.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Getting the user sound settings
				AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				float actualVolume = (float) audioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC);
				float maxVolume = (float) audioManager
						.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				// Scales playback to the user's music volume: at 7 of 15 steps both channels play
				// at about 0.47.
				float volume = actualVolume / maxVolume;

				if (low_left_loaded) {
					// Arguments are left and right volume, priority 1, loop 0 (play once) and rate
					// 1f (normal speed).
					sound_low_left.play(low_left_id, volume, volume, 1, 0, 1f);
					Log.e("Test", "Dhol low_left sound");
				}

				// Perform Action in Low mode
				functionPerform(0);
			}
		});
		// Same first-tap pattern as the stick listener, using the low hand sound.
		hand.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Getting the user sound settings
				AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				float actualVolume = (float) audioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC);
				float maxVolume = (float) audioManager
						.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				float volume = actualVolume / maxVolume;

				if (low_right_loaded) {
					sound_low_right.play(low_right_id, volume, volume, 1, 0, 1f);
					Log.e("Test", "Dhol low_right sound");
				}

				// Perform Action in Low mode
				functionPerform(0);
			}
		});

		// Click event for Low button
		low.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LayoutInflater inflater = getLayoutInflater();
				// The custom toast layout is inflated into a fresh view on every click.
				View layouttoast = inflater.inflate(R.layout.toastcustom,
						(ViewGroup) findViewById(R.id.toastcustom));
				TextView texttoast = (TextView) layouttoast
						.findViewById(R.id.texttoast);
				texttoast.setText("Low mode playing...!");
				Toast mytoast = new Toast(getBaseContext());
				mytoast.setView(layouttoast);
				mytoast.setDuration(Toast.LENGTH_SHORT);
				mytoast.show();

				// Perform Action in Low mode
				functionPerform(0);

				// The button for the mode now playing is disabled, so pressing it again is not
				// possible until the other mode is chosen.
				low.setEnabled(false);
				low.setImageResource(R.drawable.low_disable);
				high.setEnabled(true);
				high.setImageResource(R.drawable.high1);
			}
		});

		// Click Event for high button
		high.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.toastcustom,
						(ViewGroup) findViewById(R.id.toastcustom));
				TextView texttoast = (TextView) layouttoast
						.findViewById(R.id.texttoast);
				texttoast.setText("High mode playing...!");
				Toast mytoast = new Toast(getBaseContext());
				mytoast.setView(layouttoast);
				mytoast.setDuration(Toast.LENGTH_SHORT);
				mytoast.show();

				// Perform Action in High Mode
				functionPerform(1);

				// Mirror of the low button: high becomes disabled and low becomes available.
				high.setEnabled(false);
				high.setImageResource(R.drawable.high_disable);
				low.setEnabled(true);
				low.setImageResource(R.drawable.low1);
			}
		});
	}

	// Function for performing action in one program for both mode
	protected void functionPerform(int id) {
		// A value of 0 installs low-mode players on the stick and hand images, and any other value
		// installs high-mode players; each call replaces the listeners set before.
		System.out.println("ID" + id);
		if (id == 0) {
			leftstick.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Getting the user sound settings
					AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
					float actualVolume = (float) audioManager
							.getStreamVolume(AudioManager.STREAM_MUSIC);
					float maxVolume = (float) audioManager
							.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					float volume = actualVolume / maxVolume;

					// These replacement listeners only play a sound and never call
					// functionPerform, so the mode stays until a mode button is pressed.
					if (low_left_loaded) {
						sound_low_left.play(low_left_id, volume, volume, 1, 0,
								1f);
						Log.e("Test", "Dhol low_left sound");
					}
				}
			});
			hand.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Getting the user sound settings
					AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
					float actualVolume = (float) audioManager
							.getStreamVolume(AudioManager.STREAM_MUSIC);
					float maxVolume = (float) audioManager
							.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					float volume = actualVolume / maxVolume;

					if (low_right_loaded) {
						sound_low_right.play(low_right_id, volume, volume, 1,
								0, 1f);
						Log.e("Test", "Dhol low_right sound");
					}
				}
			});
		} else {
			leftstick.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Getting the user sound settings
					AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
					float actualVolume = (float) audioManager
							.getStreamVolume(AudioManager.STREAM_MUSIC);
					float maxVolume = (float) audioManager
							.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					float volume = actualVolume / maxVolume;

					// If the high sample has not finished loading, the tap stays silent.
					if (high_left_loaded) {
						sound_high_left.play(high_left_id, volume, volume, 1,
								0, 1f);
						Log.e("Test", "Dhol high_left sound");
					}
				}
			});
			hand.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Getting the user sound settings
					AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
					float actualVolume = (float) audioManager
							.getStreamVolume(AudioManager.STREAM_MUSIC);
					float maxVolume = (float) audioManager
							.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					float volume = actualVolume / maxVolume;

					if (high_right_loaded) {
						sound_high_right.play(high_right_id, volume, volume, 1,
								0, 1f);
						Log.e("Test", "Dhol high_right sound");
					}
				}
			});

		}
	}

	@Override
	protected void onDestroy() {

		// Each pool is released before super.onDestroy(); a released pool cannot be used to play
		// again.
		if (sound_low_left != null) {
			sound_low_left.release();
			System.out.println("Realsed low left");
		}
		if (sound_low_right != null) {
			sound_low_right.release();
			System.out.println("Realsed low right");
		}
		if (sound_high_left != null) {
			sound_high_left.release();
			System.out.println("Realsed high left");
		}
		if (sound_high_right != null) {
			sound_high_right.release();
			System.out.println("Realsed high right");
		}
		System.out.println("On destroy dhol");
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Starts the home grid with CLEAR_TOP, then super.onBackPressed() finishes this activity.
		Intent intent = new Intent(DholActivity.this,
				HomeScreenGridview.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		super.onBackPressed();
	}
}
