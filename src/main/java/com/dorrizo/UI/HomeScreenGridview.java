/*
 * Shows the app's home menu as a four-cell image grid and sends taps on the cells to the troupe
 * list, the news feed or the drum screen, or closes this screen. prepareGridItemList fills
 * parallel name and image lists that the grid adapter reads, and the grid's click handler maps
 * each cell position to its action.
 */
package com.dorrizo.UI;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrizo.controller.GridviewImageAdapter;

import java.util.ArrayList;

public class HomeScreenGridview extends Activity {

	private ArrayList<String> arrList_Names;
	private ArrayList<Integer> arrList_Images;
	private GridviewImageAdapter mAdapter;
	private GridView gridView_HomeScreen;
	ImageView img_grid_back;
	Typeface typeFace;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homescreen_gridview);

		// Must run before the adapter is built, because the adapter is given both lists.
		prepareGridItemList();

		//Creating Object of Pre Define Adapter 
		mAdapter = new GridviewImageAdapter(HomeScreenGridview.this, arrList_Names,arrList_Images);

		//Setting Grid View
		gridView_HomeScreen = (GridView) findViewById(R.id.gridView1);
		gridView_HomeScreen.setAdapter(mAdapter);
		TextView stark=(TextView)findViewById(R.id.stark);
		 typeFace=Typeface.createFromAsset(getAssets(), "fonts/PENHURSB.TTF");
        stark.setTypeface(typeFace);
	
		//Action for performing in click event
		gridView_HomeScreen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Positions follow the order in which prepareGridItemList adds items, so
				// reordering those lists means changing these cases to match.
				switch (position) {
				case 0:
					//All Pathaks list 
					startActivity(new Intent(HomeScreenGridview.this,AllArtistListScreen.class));
					break;
					
				case 1: 
					//News feed
					startActivity(new Intent(HomeScreenGridview.this,NewsFeedActivity.class));
					break;
					
				case 2:
					//Play Instruments
					startActivity(new Intent(HomeScreenGridview.this,DholActivity.class));
					break;
	
				case 3:
					//Exit from App
					finish();
					break;
	
				default:
					break;
				}
			}
		});
		stark.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Tapping the header text opens a web page in the default browser.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.developer.example/"));
				startActivity(browserIntent);
				
				
			}
		});

	}

	//Function for prepare grid list items
	public void prepareGridItemList(){
		// Names and images are parallel lists: index i of each describes grid cell i, so both need
		// the same length and order.
		arrList_Names=new ArrayList<String>();
		arrList_Names.add("Troup name");
		arrList_Names.add("Dhol News");
		arrList_Names.add("Play Instrument");
		arrList_Names.add("Exit");

		arrList_Images=new ArrayList<Integer>();
		arrList_Images.add(R.drawable.grid_group);
		arrList_Images.add(R.drawable.grid_news);
		arrList_Images.add(R.drawable.grid_instruments);
		arrList_Images.add(R.drawable.grid_exit);
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		if(arrList_Names != null && arrList_Images!= null){
			arrList_Names = null;
			arrList_Images = null;
		}
	}
	
}
