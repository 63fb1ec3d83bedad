package com.dorrizo.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenGridviewTest {

	@Test
	public void gridShowsFourTitledTilesThatOpenTheirScreensOrClose() {
		HomeScreenGridview home = App.home();
		GridView grid = (GridView) home.findViewById(R.id.gridView1);
		ListAdapter tiles = grid.getAdapter();
		String[] titles = { "Troup name", "Dhol News", "Play Instrument", "Exit" };
		int[] images = { R.drawable.grid_group, R.drawable.grid_news,
				R.drawable.grid_instruments, R.drawable.grid_exit };
		assertEquals(4, tiles.getCount());
		for (int i = 0; i < 4; i++) {
			View tile = tiles.getView(i, null, grid);
			assertEquals(titles[i], ((TextView) tile.findViewById(R.id.txt_grid_title)).getText());
			ImageView image = (ImageView) tile.findViewById(R.id.imageView_grid_logo);
			assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
		}

		Class<?>[] screens = { AllArtistListScreen.class, NewsFeedActivity.class, DholActivity.class };
		for (int i = 0; i < 3; i++) {
			grid.performItemClick(null, i, 0);
			assertEquals(screens[i].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
		grid.performItemClick(null, 3, 0);
		assertTrue(home.isFinishing());
	}

	@Test
	public void creditTextOpensTheDevelopersSite() {
		HomeScreenGridview home = App.home();
		home.findViewById(R.id.stark).performClick();
		Intent browser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.developer.example/", browser.getDataString());
	}
}
