/*
 * Shows a searchable list of troupes fetched as JSON from a web endpoint. onCreate sets up the
 * header, the list and the autocomplete box, then starts GetAllArtistAsync only when a network is
 * available; the task downloads and parses the data off the main thread while a progress dialog
 * shows. On success onPostExecute stores the parsed list and calls setListViewAdapter, which binds
 * that one list to both the autocomplete box and the list view, while an empty result shows a
 * custom toast instead. Picking an autocomplete suggestion scrolls the list to a row worked out
 * from that troupe's id.
 */
package com.dorrizo.UI;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrizo.controller.ConnectionDetector;
import com.dorrizo.controller.CustomeAdapterTroup;
import com.dorrizo.controller.WebJsonConnetion;
import com.dorrizo.utility.ArtistItem;
import com.dorrizo.utility.Utility;

import java.util.ArrayList;

public class AllArtistListScreen extends Activity implements AdapterView.OnItemClickListener{
	ListView list_AllArtist;
	ArrayList<ArtistItem> arrArtistListItems;
	ProgressDialog dialog;
	ArrayAdapter<ArtistItem> artisrAdapter;
	AutoCompleteTextView mAtView;
	TextView txt_HederText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_all_artist);
		
		txt_HederText=(TextView)findViewById(R.id.txt_heder);
		txt_HederText.setText("Troups");
		Typeface type =Typeface.createFromAsset(getAssets(), "fonts/PENHURSB.TTF");
		txt_HederText.setTypeface(type);
		list_AllArtist=(ListView) findViewById(R.id.listview_all_pathak);
		arrArtistListItems=new ArrayList<ArtistItem>();
		
		mAtView=(AutoCompleteTextView)findViewById(R.id.autotxt_pathak_name);
		mAtView.setOnItemClickListener(this);
		

		// For Disable Network
		
		if(!ConnectionDetector.networkStatus(getApplicationContext())){
			// With no network the task is not started, so neither adapter is ever set and the list
			// stays blank.
			ConnectionDetector.displayNoNetworkDialog(this);
		}
		else{

			//Calling Async Task
			new GetAllArtistAsync().execute();

		}
	
	}
	public void setListViewAdapter(){
		// Both adapters are built over the same list instance, so this must run only after
		// onPostExecute has replaced it.
		artisrAdapter =new ArrayAdapter<ArtistItem>(getApplicationContext(), R.layout.list_item_autocomplete, arrArtistListItems);
		// ArrayAdapter shows and filters suggestions by each ArtistItem's toString() text.
		mAtView.setAdapter(artisrAdapter);
		
		//Setting Custone Adapter for Array list
		list_AllArtist.setAdapter(new CustomeAdapterTroup(getApplicationContext(), arrArtistListItems, true));
	}
	

	@Override
	protected void onResume() {
		super.onResume();
		// Clears any typed filter text each time the screen comes back to the front.
		mAtView.setText("");
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(arrArtistListItems != null){
			arrArtistListItems = null;
			}
	}
	//class for Worker Thread for downloading all troup data
	private class GetAllArtistAsync extends AsyncTask<String, Void, String>{

		String res=null;
		// The task's own list: onDestroy may null the screen's field while the fetch runs.
		ArrayList<ArtistItem> items=arrArtistListItems;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Indeterminate dialog; it is dismissed at the start of onPostExecute, before any
			// result is checked.
			dialog = ProgressDialog.show(AllArtistListScreen.this, "Please wait", "Loading...", true);
		}
		@Override
		protected String doInBackground(String... urls) {


			try {
				// If anything here throws, the trace is only printed and items keeps its earlier
				// value, which then decides the result below.
				String jsonvalue = WebJsonConnetion.getJsonAsString(Utility.URL_Artist_Details);
				items = WebJsonConnetion.getArtistsFromJson(jsonvalue);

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
			System.out.println("Result:"+result);
			dialog.dismiss();
			if(result!=null){
				if(result.equalsIgnoreCase("data")){
					
					
					//Set Listview Adapter
					arrArtistListItems=items;
					setListViewAdapter();
				}
				else if(result.equalsIgnoreCase("empty")){
					LayoutInflater inflater = getLayoutInflater();
					View layouttoast = inflater.inflate(R.layout.toastcustom, (ViewGroup) findViewById(R.id.toastcustom));
					TextView texttoast = (TextView) layouttoast.findViewById(R.id.texttoast);
					texttoast.setText("Troup data not available");
					Toast mytoast = new Toast(getBaseContext());
			        mytoast.setView(layouttoast);
			        mytoast.setDuration(Toast.LENGTH_SHORT);
			        mytoast.show();
				}
			}
			else{
				// A null result is reported to the user as no network.
				Toast.makeText(getApplicationContext(),"No Network",Toast.LENGTH_SHORT).show();
			}
		}

	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Only the autocomplete box uses this listener, so position indexes its filtered
		// suggestions rather than the full troupe list.
		ArtistItem artist = (ArtistItem) parent.getAdapter().getItem(position);
		System.out.println("Artist Name "+artist.getArtistName());
		
		ArtistItem item=(ArtistItem)parent.getItemAtPosition(position);
		System.out.println("Autocomplete ArtistID "+item.getArtistId());
		
		// Treats the id as a decimal number and scrolls to two rows before it, so id "10" lands on
		// row 8; an id that is not an integer makes parseInt throw NumberFormatException.
		list_AllArtist.setSelection(Integer.parseInt(item.getArtistId())-2);
		
	}
	
}
