package com.dorrizo.UI;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import service.ServiceStub;

/** Runs the app the way a user does: from its launcher activity, through the screens it starts. */
final class App {

	static SplashActivity launch() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dorrizo.UI");
		return (SplashActivity) open(launcher);
	}

	/** Opens the activity that an intent names, as the system would. */
	static Activity open(Intent intent) {
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Opens the activity that the given one started last. */
	static Activity next(Activity from) {
		return open(shadowOf(from).getNextStartedActivity());
	}

	static HomeScreenGridview home() {
		SplashActivity splash = launch();
		splash.findViewById(R.id.continues).performClick();
		return (HomeScreenGridview) next(splash);
	}

	/** Taps a tile of the home grid and opens the screen that it starts. */
	static Activity tile(int position) {
		HomeScreenGridview home = home();
		((GridView) home.findViewById(R.id.gridView1)).performItemClick(null, position, 0);
		return next(home);
	}

	/** Starts the web service stand-in where the build points the app (api.service.url). */
	static HttpServer serve(Path table, Path feed) throws IOException {
		return ServiceStub.start(Integer.getInteger("stub.port"), table, feed);
	}

	static HttpServer serve() throws IOException {
		return serve(Paths.get("stubs/artists.tsv"), Paths.get("stubs/rss.xml"));
	}

	static void noNetwork() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	/** Lets background work finish and its results reach the main thread. */
	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Opens a list screen from its tile and waits until its list is filled or its toast shows. */
	static ListView loadedList(int tile, int listId) throws InterruptedException {
		ListView list = (ListView) tile(tile).findViewById(listId);
		await(() -> list.getAdapter() != null || customToast() != null);
		return list;
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	static String customToast() {
		Toast toast = ShadowToast.getLatestToast();
		return toast == null ? null
				: ((TextView) toast.getView().findViewById(R.id.texttoast)).getText().toString();
	}

	/** Tells every sound pool of a pad screen that its samples have loaded. */
	static void loadSamples(Activity pad) throws Exception {
		for (SoundPool pool : pools(pad))
			for (Field raw : R.raw.class.getFields())
				try {
					shadowOf(pool).notifyResourceLoaded(raw.getInt(null), true);
				} catch (IllegalArgumentException notLoadedHere) {
				}
	}

	static boolean played(Activity pad, int raw) throws Exception {
		for (SoundPool pool : pools(pad))
			if (shadowOf(pool).wasResourcePlayed(raw))
				return true;
		return false;
	}

	static void clearPlayed(Activity pad) throws Exception {
		for (SoundPool pool : pools(pad))
			shadowOf(pool).clearPlayed();
	}

	private static List<SoundPool> pools(Activity pad) throws Exception {
		List<SoundPool> pools = new ArrayList<SoundPool>();
		for (Field field : pad.getClass().getDeclaredFields())
			if (field.getType() == SoundPool.class) {
				field.setAccessible(true);
				pools.add((SoundPool) field.get(pad));
			}
		return pools;
	}
}
