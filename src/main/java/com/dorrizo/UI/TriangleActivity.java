/*
 * Plays one of two triangle sounds when the triangle image is tapped, and the low and high buttons
 * choose which sound. Each sound has its own SoundPool, whose load-complete listener sets a flag,
 * and a tap plays only once that flag is true. The mode buttons call functionPerform, which swaps
 * the triangle's click listener for one bound to the chosen pool, and then flip which button is
 * enabled. The arrows open neighbouring instrument screens, back returns to the home grid, and
 * onDestroy releases both pools.
 */
package com.dorrizo.UI;

import android.app.Activity;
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

public class TriangleActivity extends Activity {
	
	Button b1, b2, b3;
	private SoundPool soundlow, soundhigh;
	private int lowid, highid;
	/**
	 * Both flags start false, so a tap before the matching sample finishes loading makes no sound.
	 */
	boolean soundlowloaded, soundhighloaded = false;
	ImageView triangle, low, high, next, previous;
	RadioButton rlow, rhigh;
	SlidingDrawer slidingDrawer;
	ImageView slidebtn;
	RadioGroup rgroup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because window features can no longer be requested
		// once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.triangle_main);
		// Lets the hardware volume keys adjust the music stream, which is the stream both pools
		// play on and whose level the tap handlers read.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		System.out.println("Triangle on create");

		// Sound pool to load the sound

		soundlow = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

		// The pool allows up to 10 streams at once, so quick repeated taps overlap instead of
		// cutting each other off.
		soundlow.setOnLoadCompleteListener(new OnLoadCompleteListener() {

			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId,
					int status) {
				soundlowloaded = true;

			}
		});
		// load returns the id at once while decoding continues in the background, which is why
		// playback waits on soundlowloaded.
		lowid = soundlow.load(this, R.raw.triangle_low, 1);

		/*******************************************************/

		soundhigh = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

		soundhigh.setOnLoadCompleteListener(new OnLoadCompleteListener() {

			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId,
					int status) {
				soundhighloaded = true;

			}
		});
		highid = soundhigh.load(this, R.raw.triangle_high, 1);

		/************************************************* Findviewbyid ****************************************************************/

		next = (ImageView) findViewById(R.id.next_triangle);
		previous = (ImageView) findViewById(R.id.previous_triangle);
				
		triangle = (ImageView) findViewById(R.id.triangle);
		
		low = (ImageView) findViewById(R.id.low);
		high = (ImageView) findViewById(R.id.high);
				
        // Low is the starting mode, so its button begins disabled and greyed, matching the
        // low-sample listener set on the triangle below.
        low.setEnabled(false);
		low.setImageResource(R.drawable.low_disable);
		
		next.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), TashaActivity.class);
				// FLAG_ACTIVITY_CLEAR_TOP reuses an instance of the target already in the back
				// stack and finishes the screens above it, rather than stacking a duplicate.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		previous.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), DholActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		
		// This listener plays the low sample and then calls functionPerform(0), which replaces it
		// with an equivalent low-mode listener, so this body runs at most once.
		triangle.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
				float actualVolume = (float) audioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC);
				float maxVolume = (float) audioManager
						.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				// Scales playback to the current music level; for example, level 7 of a 15-step
				// stream gives 7/15 ≈ 0.47 on both channels.
				float volume = actualVolume / maxVolume;

				// If the loaded flag is true, then we can play the sound
				// When the tap event occurs.

				if (soundlowloaded) {

					// The arguments are left and right volume, priority 1, loop 0 for a single
					// play, and normal rate 1f.
					soundlow.play(lowid, volume, volume, 1, 0, 1f);
					Log.e("Test", "Triangle low mode playing...!");
				}
				functionPerform(0);

			}
		});
		
		low.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.toastcustom,
						(ViewGroup) findViewById(R.id.toastcustom));

				TextView text = (TextView) layouttoast
						.findViewById(R.id.texttoast);
				text.setText("Low mode playing...!");

				Toast mytoast = new Toast(getBaseContext());
				mytoast.setView(layouttoast);
				mytoast.setDuration(Toast.LENGTH_SHORT);
				mytoast.show();
				
				functionPerform(0);
				
				low.setEnabled(false);
				low.setImageResource(R.drawable.low_disable);
				high.setEnabled(true);
				high.setImageResource(R.drawable.high1);
				
			}
		});
		
		
		high.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				LayoutInflater inflater = getLayoutInflater();
				View layouttoast = inflater.inflate(R.layout.toastcustom,
						(ViewGroup) findViewById(R.id.toastcustom));

				TextView text = (TextView) layouttoast
						.findViewById(R.id.texttoast);
				text.setText("High mode playing...!");

				Toast mytoast = new Toast(getBaseContext());
				mytoast.setView(layouttoast);
				mytoast.setDuration(Toast.LENGTH_SHORT);
				mytoast.show();
				
				functionPerform(1);
				
				// The chosen mode's button is disabled and the other is re-enabled, so only the
				// mode not in use can be picked.
				high.setEnabled(false);
				high.setImageResource(R.drawable.high_disable);
				low.setEnabled(true);
				low.setImageResource(R.drawable.low1);
			}
		});
		
		
	}

	/**************************************************************** All methods of activity start here *********************************************************/
	
	
	protected void functionPerform(int id) {
		// Any id other than 0 selects high. Each call attaches a fresh listener that replaces the
		// previous one, so the current mode is held in which listener is attached, not in a field.
		if (id == 0) {

			triangle.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
					float actualVolume = (float) audioManager
							.getStreamVolume(AudioManager.STREAM_MUSIC);
					float maxVolume = (float) audioManager
							.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					float volume = actualVolume / maxVolume;

					// If the loaded flag is true, then we can play the sound
					// When the tap event occurs.

					if (soundlowloaded) {

						soundlow.play(lowid, volume, volume, 1, 0, 1f);
						Log.e("Test", "Triangle low mode playing...!");
					}

				}
			});
		} else {
			triangle.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
					float actualVolume = (float) audioManager
							.getStreamVolume(AudioManager.STREAM_MUSIC);
					float maxVolume = (float) audioManager
							.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					float volume = actualVolume / maxVolume;

					// If the loaded flag is true, then we can play the sound
					// When the tap event occurs.

					if (soundhighloaded) {
						// Checks the high pool's own flag, because the two pools load
						// independently and one may be ready before the other.
						soundhigh.play(highid, volume, volume, 1, 0, 1f);
						Log.e("Test", "Triangle high mode playing...!");
					}

				}
			});
		}
	}
	
	

	/*************************************************************** Activity specific methods start here ********************************************************/

	@Override
	public void onBackPressed() {
		// Opens the home grid, clearing any screens above it, and then the default back handling
		// finishes this activity.
		Intent intent = new Intent(this,HomeScreenGridview.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
		super.onBackPressed();
	}
	
	@Override
	protected void onDestroy() {
		if (soundlow != null) {
			// Frees the pool's loaded samples; the pools must not be played after this.
			soundlow.release();
		}
		if (soundhigh != null) {
			soundhigh.release();
		}
		System.out.println("on destroy triangle");
		super.onDestroy();
	}
	
	
	
}
