package com.dorrizo.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedActivityTest {

	private HttpServer service;

	@Before
	public void startService() throws Exception {
		service = App.serve();
	}

	@After
	public void stopService() {
		service.stop(0);
	}

	@Test
	public void newsFeedListsEveryItemAndATapOpensItsLink() throws Exception {
		ListView list = App.loadedList(1, R.id.listview_news);
		assertEquals(3, list.getAdapter().getCount());
		View row = list.getAdapter().getView(2, null, list);
		assertEquals("Workshop on dhol making & care", App.text(row, R.id.title_xml));
		assertEquals("Tue, 15 Dec 2026 11:00:00 +0530", App.text(row, R.id.pubdate_xml));

		list.performItemClick(null, 1, 1);
		Intent browser = shadowOf((NewsFeedActivity) list.getContext()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://news.example/new-rhythms", browser.getDataString());
	}

	@Test
	public void emptyOrFailedFeedShowsNewsNotAvailable() throws Exception {
		service.stop(0);
		Path empty = Files.createTempFile("rss", ".xml");
		Files.write(empty, "<rss version=\"2.0\"><channel><title>none</title></channel></rss>".getBytes());
		service = App.serve(Paths.get("stubs/artists.tsv"), empty);
		assertNull(App.loadedList(1, R.id.listview_news).getAdapter());
		assertEquals("News not available", App.customToast());

		service.stop(0);
		ShadowToast.reset();
		assertNull(App.loadedList(1, R.id.listview_news).getAdapter());
		assertEquals("News not available", App.customToast());
		service = App.serve();
	}

	@Test
	public void noNetworkShowsTheDialogAtLoadAndAtTheTap() throws Exception {
		ListView list = App.loadedList(1, R.id.listview_news);
		App.noNetwork();
		list.performItemClick(null, 0, 0);
		assertNull(shadowOf((NewsFeedActivity) list.getContext()).getNextStartedActivity());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("No Network", shadowOf(dialog).getTitle());

		dialog.dismiss();
		App.tile(1);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
