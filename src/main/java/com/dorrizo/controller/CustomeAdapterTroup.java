/*
 * Lists artists, showing each ArtistItem's name in the asset font along with its contact person
 * and contact number. The adapter keeps the caller's list itself, so its count, items and rows
 * follow that list. Rows are recycled, with a ViewHolder stored in each view's tag.
 */
package com.dorrizo.controller;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorrizo.UI.R;
import com.dorrizo.utility.ArtistItem;

import java.util.ArrayList;

public class CustomeAdapterTroup extends BaseAdapter {

	ArrayList<ArtistItem> atistArrlist = new ArrayList<ArtistItem>();
	boolean isArtistList = false;
	Context context;
	LayoutInflater linfla;
	Typeface tpyface;

	public CustomeAdapterTroup(Context applicationContext,
			ArrayList<ArtistItem> arrArtistListItems, boolean artist) {

		context = applicationContext;
		atistArrlist = arrArtistListItems;
		isArtistList = artist;
		linfla = LayoutInflater.from(applicationContext);
		// The font asset is read once here rather than for every row.
		tpyface = Typeface
				.createFromAsset(context.getAssets(), "fonts/PENHURSB.TTF");

	}

	@Override
	public int getCount() {
		return atistArrlist.size();
	}

	@Override
	public Object getItem(int position) {
		return atistArrlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The ids are only positions, so they shift when items are added to or removed from the
		// list.
		return position;
	}

	static class ViewHolder {
		TextView txt_troup_name, txt_contact_person, txt_contact_number;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
			throws ArrayIndexOutOfBoundsException {
		ViewHolder holder;
		// With no recycled view, the row is inflated and its three text views are cached in the
		// tag. A recycled view already carries its holder, so only the typeface and the texts are
		// set again.
		if (convertView == null) {

			convertView = linfla.inflate(R.layout.custometroupname, null);
			holder = new ViewHolder();

			holder.txt_troup_name = (TextView) convertView
					.findViewById(R.id.troup_xml);
			holder.txt_contact_person = (TextView) convertView
					.findViewById(R.id.contact_person_xml);
			holder.txt_contact_number = (TextView) convertView
					.findViewById(R.id.contact_number_xml);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();

		}
		{

			holder.txt_troup_name.setTypeface(tpyface);

			

			holder.txt_troup_name.setText(atistArrlist.get(position).getArtistName());
			holder.txt_contact_person.setText(atistArrlist.get(position).getContactPerson());
			holder.txt_contact_number.setText(atistArrlist.get(position).getContactNumber());

		}

		return convertView;
	}

}
