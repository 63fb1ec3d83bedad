package com.dorrizo.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AllArtistListScreenTest {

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
	public void troupListShowsEveryTroupOfTheService() throws Exception {
		ListView list = App.loadedList(0, R.id.listview_all_pathak);
		List<String> table = Files.readAllLines(Paths.get("stubs/artists.tsv"));
		assertEquals(table.size() - 1, list.getAdapter().getCount());
		for (int i = 1; i < table.size(); i++) {
			String[] troup = table.get(i).split("\t");
			View row = list.getAdapter().getView(i - 1, null, list);
			assertEquals(troup[0], App.text(row, R.id.troup_xml));
			assertEquals(troup[1], App.text(row, R.id.contact_person_xml));
			assertEquals(troup[2], App.text(row, R.id.contact_number_xml));
		}
	}

	@Test
	public void searchSuggestsTroupsByNameAndPickingOneScrollsTheList() throws Exception {
		ListView list = App.loadedList(0, R.id.listview_all_pathak);
		AutoCompleteTextView search = (AutoCompleteTextView) list.getRootView()
				.findViewById(R.id.autotxt_pathak_name);
		search.setText("tasha");
		ListAdapter suggestions = search.getAdapter();
		App.await(() -> suggestions.getCount() == 2);
		assertEquals("Ghumat Tasha Pathak", suggestions.getItem(0).toString());
		assertEquals("Swarsangam Dhol Tasha", suggestions.getItem(1).toString());

		// The fourth troupe: the code scrolls to its id minus 2.
		search.showDropDown();
		shadowOf(Looper.getMainLooper()).idle();
		search.setListSelection(1);
		search.performCompletion();
		assertEquals(2, list.getSelectedItemPosition());
	}

	@Test
	public void emptyOrFailedFetchShowsTroupDataNotAvailable() throws Exception {
		service.stop(0);
		Path empty = Files.createTempFile("artists", ".tsv");
		Files.write(empty, "name\tcontact_person\tcontact_number\tlogo\n".getBytes());
		service = App.serve(empty, Paths.get("stubs/rss.xml"));
		assertNull(App.loadedList(0, R.id.listview_all_pathak).getAdapter());
		assertEquals("Troup data not available", App.customToast());

		service.stop(0);
		ShadowToast.reset();
		assertNull(App.loadedList(0, R.id.listview_all_pathak).getAdapter());
		assertEquals("Troup data not available", App.customToast());
		service = App.serve();
	}

	@Test
	public void leavingWhileTheFetchRunsDoesNotCrash() throws Exception {
		service.stop(0);
		CountDownLatch left = new CountDownLatch(1);
		service = HttpServer.create(new InetSocketAddress("localhost", Integer.getInteger("stub.port")), 0);
		service.createContext("/", exchange -> {
			try {
				left.await();
			} catch (InterruptedException e) {
			}
			exchange.close();
		});
		service.start();
		AtomicReference<Throwable> crash = new AtomicReference<Throwable>();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));

		HomeScreenGridview home = App.home();
		((GridView) home.findViewById(R.id.gridView1)).performItemClick(null, 0, 0);
		Robolectric.buildActivity(AllArtistListScreen.class, shadowOf(home).getNextStartedActivity())
				.setup().pause().stop().destroy();
		left.countDown();
		App.await(() -> App.customToast() != null);
		Thread.setDefaultUncaughtExceptionHandler(null);
		assertNull(crash.get());
		assertEquals("Troup data not available", App.customToast());
	}

	@Test
	public void noNetworkShowsTheDialog() throws Exception {
		App.noNetwork();
		App.tile(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("No Network", shadowOf(dialog).getTitle());
	}
}
