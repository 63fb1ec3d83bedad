package com.dorrizo.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrumPadsTest {

	/** Taps each pad twice and checks that every tap played the pad's sample. */
	private static void padsPlay(Activity screen, int[] pads, int[] samples) throws Exception {
		for (int tap = 0; tap < 2; tap++) {
			App.clearPlayed(screen);
			for (int i = 0; i < pads.length; i++) {
				screen.findViewById(pads[i]).performClick();
				assertTrue(App.played(screen, samples[i]));
			}
		}
	}

	private static Class<?> opened(Activity screen, int button) {
		screen.findViewById(button).performClick();
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
		return App.open(intent).getClass();
	}

	@Test
	public void dholPadPlaysStickAndHandAndPagesRound() throws Exception {
		Activity dhol = App.tile(2);
		App.loadSamples(dhol);
		padsPlay(dhol, new int[] { R.id.leftstick, R.id.hand },
				new int[] { R.raw.low_dholstick, R.raw.low_dholhand });
		assertEquals(TriangleActivity.class, opened(dhol, R.id.next_dhol));
		assertEquals(TashaActivity.class, opened(dhol, R.id.previous_dhol));

		dhol.onBackPressed();
		assertEquals(HomeScreenGridview.class.getName(),
				shadowOf(dhol).getNextStartedActivity().getComponent().getClassName());
		assertTrue(dhol.isFinishing());
	}

	@Test
	public void tashaPadPlaysLeftAndRightAndPagesRound() throws Exception {
		Activity dhol = App.tile(2);
		dhol.findViewById(R.id.previous_dhol).performClick();
		Activity tasha = App.next(dhol);
		App.loadSamples(tasha);
		padsPlay(tasha, new int[] { R.id.tashaleft, R.id.tasharight },
				new int[] { R.raw.tasha_low_left, R.raw.tasha_low_right });
		assertEquals(DholActivity.class, opened(tasha, R.id.next_tasha));
		assertEquals(TriangleActivity.class, opened(tasha, R.id.previous_tasha));
	}

	@Test
	public void trianglePadPlaysAndPagesRound() throws Exception {
		Activity dhol = App.tile(2);
		dhol.findViewById(R.id.next_dhol).performClick();
		Activity triangle = App.next(dhol);
		App.loadSamples(triangle);
		padsPlay(triangle, new int[] { R.id.triangle }, new int[] { R.raw.triangle_low });
		assertEquals(TashaActivity.class, opened(triangle, R.id.next_triangle));
		assertEquals(DholActivity.class, opened(triangle, R.id.previous_triangle));
	}

	/** High and Low swap both buttons and every pad's sample, on each of the three screens. */
	@Test
	public void highAndLowSwitchEveryPadBetweenItsSamples() throws Exception {
		Object[][] screens = {
				{ DholActivity.class, new int[] { R.id.leftstick, R.id.hand },
						new int[] { R.raw.low_dholstick, R.raw.low_dholhand },
						new int[] { R.raw.high_dholstick, R.raw.high_dholhand } },
				{ TashaActivity.class, new int[] { R.id.tashaleft, R.id.tasharight },
						new int[] { R.raw.tasha_low_left, R.raw.tasha_low_right },
						new int[] { R.raw.tasha_high_left, R.raw.tasha_high_right } },
				{ TriangleActivity.class, new int[] { R.id.triangle },
						new int[] { R.raw.triangle_low }, new int[] { R.raw.triangle_high } } };
		for (Object[] s : screens) {
			Activity screen = App.open(new Intent(App.home(), (Class<?>) s[0]));
			App.loadSamples(screen);
			ImageView low = (ImageView) screen.findViewById(R.id.low);
			ImageView high = (ImageView) screen.findViewById(R.id.high);
			assertFalse(low.isEnabled());

			high.performClick();
			assertEquals("High mode playing...!", App.customToast());
			assertFalse(high.isEnabled());
			assertTrue(low.isEnabled());
			assertEquals(R.drawable.high_disable, shadowOf(high.getDrawable()).getCreatedFromResId());
			assertEquals(R.drawable.low1, shadowOf(low.getDrawable()).getCreatedFromResId());
			padsPlay(screen, (int[]) s[1], (int[]) s[3]);
			for (int sample : (int[]) s[2])
				assertFalse(App.played(screen, sample));

			low.performClick();
			assertEquals("Low mode playing...!", App.customToast());
			assertFalse(low.isEnabled());
			assertTrue(high.isEnabled());
			assertEquals(R.drawable.low_disable, shadowOf(low.getDrawable()).getCreatedFromResId());
			assertEquals(R.drawable.high1, shadowOf(high.getDrawable()).getCreatedFromResId());
			padsPlay(screen, (int[]) s[1], (int[]) s[2]);
			for (int sample : (int[]) s[3])
				assertFalse(App.played(screen, sample));
		}
	}
}
