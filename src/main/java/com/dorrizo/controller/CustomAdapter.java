/*
 * Feeds news items to a list, with one row per NewUrl showing its title in a font from the app's
 * assets and its publication date. The constructor stores the list and loads the typeface once.
 * getCount and getItem pick the news or artist list by isArtistList, while getView always reads
 * the news list and recycles rows through a ViewHolder kept in each row's tag.
 */
package com.dorrizo.controller;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorrizo.UI.NewsFeedActivity;
import com.dorrizo.UI.R;
import com.dorrizo.utility.ArtistItem;
import com.dorrizo.utility.NewUrl;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter {

	ArrayList<NewUrl> data = new ArrayList<NewUrl>();
	ArrayList<ArtistItem> atistArrlist = new ArrayList<ArtistItem>();
	boolean isArtistList = false;
	Context context;
	LayoutInflater linfla;
	Typeface tpyface;

	public CustomAdapter(NewsFeedActivity newsFeedActivity,
			ArrayList<NewUrl> arrNewsItem) {

		context = newsFeedActivity;
		data = arrNewsItem;
		linfla = LayoutInflater.from(context);
		tpyface = Typeface
				.createFromAsset(context.getAssets(),
						"fonts/PENHURSB.TTF");

	}

	@Override
	public int getCount() {
		// The constructor leaves isArtistList false, so the count comes from the news list that
		// getView draws from.
		return isArtistList ? atistArrlist.size() : data.size();
	}

	@Override
	public Object getItem(int position) {
		return isArtistList ? atistArrlist.get(position) : data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	static class ViewHolder {
		TextView txt_title, txt_pubdate;
		

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
			throws ArrayIndexOutOfBoundsException {
		ViewHolder holder;
		// A null convertView means there is no recycled row, so one is inflated and its text views
		// are cached in the tag; recycled rows reuse that cache and skip the lookups.
		if (convertView == null) {

			convertView = linfla.inflate(R.layout.newurlcustome, null);
			holder = new ViewHolder();

			holder.txt_title = (TextView) convertView.findViewById(R.id.title_xml);
			holder.txt_pubdate = (TextView) convertView.findViewById(R.id.pubdate_xml);
			
			
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();

		}
		{
			holder.txt_title.setTypeface(tpyface);
			
			
			
			holder.txt_title.setText(data.get(position).getTitle());
			holder.txt_pubdate.setText(data.get(position).getPubdate());
			

		}

		return convertView;
	}

}
