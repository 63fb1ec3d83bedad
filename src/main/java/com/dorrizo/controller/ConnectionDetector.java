package com.dorrizo.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether a network is connected, and shows the dialog that says there is none.
 */
public class ConnectionDetector {

	public static boolean networkStatus(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void displayNoNetworkDialog(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("No Network")
				.setMessage("No network connection is available.")
				.setPositiveButton("OK", null).show();
	}
}
