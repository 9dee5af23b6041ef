/*
 * The full list never changes after construction, while getCount, getItem and getView all read
 * shown. The filter always searches the full list and replaces shown with a new list of matches,
 * so the two lists share the same Categories objects. A tap on a cell starts Set_Meme with the
 * drawable id under Actor_Image and the URI under Actor_Text.
 */
package com.RalsaTor.meme_creator;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.wetpoint.pinoymeme.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Grid of one category's templates, a picture above a name each. A tap opens the template in
 * Set_Meme; the filter narrows the grid to the names that contain the search text.
 */
public class New_Adapter extends BaseAdapter implements Filterable {
	Context context;
	ArrayList<Categories> list;
	/**
	 * Starts as the same object as list; each published filter result replaces it with a new list
	 * and never alters list.
	 */
	ArrayList<Categories> shown;

	public New_Adapter(Context context, ArrayList<Categories> list) {
		this.context = context;
		this.list = list;
		this.shown = list;
	}

	@Override
	public int getCount() {
		return shown.size();
	}

	@Override
	public Categories getItem(int position) {
		return shown.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell still carries its previous content and listener, so every part of it is
		// rewritten below for this position.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
		}
		final Categories item = shown.get(position);
		((ImageView) convertView.findViewById(R.id.image)).setImageResource(item.getImage());
		((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
		// A new listener is set on every bind and captures this position's item, so a recycled
		// cell opens its current template, not its previous one.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i1 = new Intent(context, Set_Meme.class);
				i1.putExtra("Actor_Image", item.getImage().intValue());
				i1.putExtra("Actor_Text", item.getUrl());
				context.startActivity(i1);
			}
		});
		return convertView;
	}

	/**
	 * One filter for the adapter's life: MainActivity asks for it on every keystroke, and one
	 * Filter runs its requests in order, so an older text's result never lands after a newer one.
	 */
	@Override
	public Filter getFilter() {
		return filter;
	}

	final Filter filter = new Filter() {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			// Locale.ROOT lowercases the same way on every device, so "DOG" matches "Dog". An
			// empty text is contained in every name, so it brings the whole list back.
			String text = constraint.toString().toLowerCase(Locale.ROOT);
			ArrayList<Categories> found = new ArrayList<Categories>();
			// Searching list rather than shown lets a wider text, typed after a narrower one, find
			// the templates the last result dropped.
			for (Categories item : list) {
				if (item.getName().toLowerCase(Locale.ROOT).contains(text)) {
					found.add(item);
				}
			}
			FilterResults results = new FilterResults();
			results.values = found;
			results.count = found.size();
			return results;
		}

		@Override
		@SuppressWarnings("unchecked")
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// publishResults runs on the main thread, where swapping the shown list and notifying
			// the grid is allowed.
			shown = (ArrayList<Categories>) results.values;
			notifyDataSetChanged();
		}
	};
}
