package com.dorrizo.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void splashLoopsItsSoundAndTheToggleMutesItForLaterLaunches() {
		SplashActivity splash = App.launch();
		TextView appText = (TextView) splash.findViewById(R.id.txt_app_info);
		assertEquals("fonts/PENHURSB.TTF",
				shadowOf(appText.getTypeface()).getFontDescription().getFamilyName());
		MediaPlayer player = splash.mediaPlayer_splash;
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());

		splash.togglebtnMute.performClick();
		assertFalse(player.isPlaying());
		assertTrue(splash.getSharedPreferences("PREF_NAME", 0).getBoolean("isMute", false));

		SplashActivity later = App.launch();
		assertTrue(later.togglebtnMute.isChecked());
		assertFalse(later.mediaPlayer_splash.isPlaying());
		later.togglebtnMute.performClick();
		assertTrue(later.mediaPlayer_splash.isPlaying());
		assertFalse(later.getSharedPreferences("PREF_NAME", 0).getBoolean("isMute", true));
	}

	@Test
	public void continueStopsTheSoundAndOpensTheHomeGrid() {
		SplashActivity splash = App.launch();
		MediaPlayer player = splash.mediaPlayer_splash;
		splash.continues.performClick();
		assertFalse(player.isPlaying());
		assertTrue(splash.isFinishing());
		assertTrue(App.next(splash) instanceof HomeScreenGridview);
	}

	@Test
	public void backReleasesThePlayer() {
		SplashActivity splash = App.launch();
		MediaPlayer player = splash.mediaPlayer_splash;
		splash.onBackPressed();
		assertNull(splash.mediaPlayer_splash);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}
}
