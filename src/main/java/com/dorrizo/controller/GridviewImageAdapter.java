package com.dorrizo.controller;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrizo.UI.R;

import java.util.ArrayList;

/**
 * Grid adapter that pairs each name with the drawable resource id at the same index.
 */
public class GridviewImageAdapter extends BaseAdapter {
	private ArrayList<String> arrList_Names;

	private ArrayList<Integer> arrList_Images;
	private Activity activity;

	/**
	 * Constructor
	 * 
	 **/
	public GridviewImageAdapter(Activity act, ArrayList<String> listNames,
			ArrayList<Integer> listImages) {
		// Initialize private fields
		this.arrList_Names = listNames;
		this.arrList_Images = listImages;
		this.activity = act;
	}

	@Override
	public int getCount() {
		// The count follows the names list only. The images list must hold at least as many
		// entries, or getView throws for the extra positions.
		return arrList_Names.size();
	}

	@Override
	public String getItem(int position) {
		return arrList_Names.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Always 0, so item ids cannot tell items apart; callers go by position instead.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Inflator object to inflate the generated record in GridView
		LayoutInflater inflator = activity.getLayoutInflater();

		/**
		 * Optimization in View by 'getTag' and 'setTag'
		 */
		ViewHolder view;
		if (convertView == null) {
			view = new ViewHolder();

			// Inflator object to inflate the generated record in GridView
			convertView = inflator.inflate(R.layout.gridview_row, null);

			// title of each grid item
			view.txt_title = (TextView) convertView
					.findViewById(R.id.txt_grid_title);

			// Icon of each grid item
			view.imageviewIcon = (ImageView) convertView
					.findViewById(R.id.imageView_grid_logo);

			convertView.setTag(view);
		} else {
			view = (ViewHolder) convertView.getTag();
		}

		view.txt_title.setText(arrList_Names.get(position));
		// Entries are drawable resource ids that are unboxed here, so a null entry throws.
		view.imageviewIcon.setImageResource(arrList_Images.get(position));

		return convertView;
	}

	public static class ViewHolder {
		public TextView txt_title;
		public ImageView imageviewIcon;
	}

}
