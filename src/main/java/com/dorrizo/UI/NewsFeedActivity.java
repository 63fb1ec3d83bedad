/*
 * Shows a list of news items fetched as JSON from a web endpoint and opens an item's link in a
 * browser when it is tapped. onCreate sets the header and the list, then, when a network is
 * available, starts DholNewsAsync, which downloads and parses the feed off the main thread behind
 * a progress dialog. onPostExecute keeps the parsed list and binds it through setListViewAdapter,
 * or shows a custom toast when the list came back empty. The item click handler checks
 * connectivity again before opening any link.
 */
package com.dorrizo.UI;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrizo.controller.ConnectionDetector;
import com.dorrizo.controller.CustomAdapter;
import com.dorrizo.controller.WebJsonConnetion;
import com.dorrizo.utility.NewUrl;
import com.dorrizo.utility.Utility;

import java.util.ArrayList;

public class NewsFeedActivity extends Activity{
	ListView listviewNewsDetails;
	ProgressDialog aync_NewsProgressDialog;
	ArrayList<NewUrl> arrNewsItem;
	TextView txt_HederText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_feed);
		txt_HederText=(TextView)findViewById(R.id.txt_heder);
		txt_HederText.setText("Dhol News");
		Typeface type =Typeface.createFromAsset(getAssets(), "fonts/PENHURSB.TTF");
		txt_HederText.setTypeface(type);
		
		//List View Intialize
		listviewNewsDetails=(ListView) findViewById(R.id.listview_news);

		// Object of News Arraylist
		arrNewsItem=new ArrayList<NewUrl>();


		//Call Back ground Thread for downloading all news data from web
		System.out.println("Calling Aysnc task");
		if(!ConnectionDetector.networkStatus(getApplicationContext())){
			// Without a network no fetch starts, so the list never gets an adapter.
			ConnectionDetector.displayNoNetworkDialog(this);
		}
		else{
			new DholNewsAsync().execute();

		}

		listviewNewsDetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The tapped row is read back through the adapter that setListViewAdapter
				// installed.
				NewUrl news =(NewUrl) parent.getItemAtPosition(position);
				if(!ConnectionDetector.networkStatus(getApplicationContext())){
					ConnectionDetector.displayNoNetworkDialog(NewsFeedActivity.this);
				}
				
				else{
					// A null link gets a toast instead of a browser intent; any non-null text is
					// passed to Uri.parse as it is.
					if(news.getLink()==null){
						Toast.makeText(getApplicationContext(), "Sorry url not found", Toast.LENGTH_SHORT).show();
					}
					else{
						Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(news.getLink()));
						startActivity(browserIntent);
					}
				}
			}
		});
	}
	public void setListViewAdapter(){
		//Setting Custom Adapter for News
		listviewNewsDetails.setAdapter(new CustomAdapter(this, arrNewsItem));
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(arrNewsItem != null){
			arrNewsItem = null;
		}
	}


	//class for Worker Thread for downloading all Dhol, Trianle, Tasha etc news
	private class DholNewsAsync extends AsyncTask<String, Void, String>{

		String res=null;
		// The task's own list: onDestroy may null the screen's field while the fetch runs.
		ArrayList<NewUrl> items=arrNewsItem;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			aync_NewsProgressDialog = ProgressDialog.show(NewsFeedActivity.this, "Please wait", "Loading...", true);
		}
		@Override
		protected String doInBackground(String... urls) {

			System.out.println("Async Executing....");
			
			try {
				String jsonvalue = WebJsonConnetion.getJsonAsString(Utility.URL_NEWS_WEB_URL);
				// If anything here throws, the trace is printed and items keeps its earlier value,
				// which then decides the result below.
				items = WebJsonConnetion.getJsonDataNews(jsonvalue);

			} catch (Exception e) {
				e.printStackTrace();
			}
			// Returns either "empty" or "data"; onPostExecute compares against these strings
			// case-insensitively.
			if (items.isEmpty()) {
				res="empty";
			} else {
				res="data";
			}
			return res;
		}



		@Override
		protected void onPostExecute(String result) {

			// The dialog is dismissed first, before any result branch runs.
			aync_NewsProgressDialog.dismiss();
			if(result!=null){
				if(result.equalsIgnoreCase("data")){
					//Set List Adapter
					arrNewsItem=items;
					setListViewAdapter();
				}
				else if(result.equalsIgnoreCase("empty")){
					//Showing Custom Toast Message
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
					texttoast.setText("News not available");
					Toast mytoast = new Toast(getBaseContext());
					mytoast.setView(layouttoast);
					mytoast.setDuration(Toast.LENGTH_SHORT);
					mytoast.show();
				}
			}
			else {
				// A null result is reported to the user as no network.
				Toast.makeText(getApplicationContext(),"No Network",Toast.LENGTH_SHORT).show();
			}
		}

	}
}
