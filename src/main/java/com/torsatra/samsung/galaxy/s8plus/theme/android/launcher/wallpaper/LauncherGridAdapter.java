/*
 * Feeds a grid with one cell per entry of a fixed list of launcher labels, showing each label with
 * " launcher" appended and a matching drawable. The grid asks getCount for the number of entries,
 * then calls getView for each visible cell. getView inflates a cell layout only when no recycled
 * view is passed in, then fills its text and image by position.
 */
package com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class LauncherGridAdapter extends BaseAdapter {
	private Context context;

	/**
	 * Array order is grid order: position 0 is "Apex" and position 11 is "APUS". getView picks
	 * each icon by comparing these exact strings, so a label that matches no branch leaves the
	 * image untouched, and a recycled cell keeps its old icon.
	 */
	private String[] labels = {"Apex", "Nova", "Adw", "Smart", "Aviate", "Next", "C", "Chitah", "GO", "Hola", "Solo", "APUS"};

	public LauncherGridAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return labels.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed as an Integer, not the label; a caller that wants the
		// text must index labels.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// bind the launcher label and icon to each grid item, reusing the recycled view if any
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		try {

			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.apply_theme_values, parent,
						false);
			}
			TextView textView = (TextView) convertView
					.findViewById(R.id.grid_item_label);

			// For position 1 this shows "Nova launcher".
			textView.setText(labels[position] + " launcher");
			System.out.println("Position: " + position);
			System.out.println("Launch Pos: " + labels[position]);

			ImageView image = (ImageView) convertView
					.findViewById(R.id.grid_item_image);

			if (labels[position].equals("Apex")) {

				image.setImageResource(R.drawable.apex);
				System.out.println("Image 1");
			} else if (labels[position].equals("Nova")) {
				image.setImageResource(R.drawable.nova);
				System.out.println("Image 2");
			} else if (labels[position].equals("Adw")) {
				image.setImageResource(R.drawable.adw);
				System.out.println("Image 3");
			} else if (labels[position].equals("Smart")) {
				image.setImageResource(R.drawable.smart);

				System.out.println("Image 1");
			} else if (labels[position].equals("Aviate")) {
				image.setImageResource(R.drawable.aviate);

				System.out.println("Image 1");
			} else if (labels[position].equals("Next")) {
				image.setImageResource(R.drawable.next);

				System.out.println("Image 4");
			} else if (labels[position].equals("C")) {
				image.setImageResource(R.drawable.c_launcher);

			} else if (labels[position].equals("Chitah")) {
				image.setImageResource(R.drawable.cheetah);
			} else if (labels[position].equals("GO")) {
				image.setImageResource(R.drawable.go);
			} else if (labels[position].equals("Hola")) {
				image.setImageResource(R.drawable.hola);

			} else if (labels[position].equals("Solo")) {
				image.setImageResource(R.drawable.solo);

			} else if (labels[position].equals("APUS")) {
				image.setImageResource(R.drawable.apus);
			}

		} catch (Exception ex) {
			// Any failure while binding is printed and swallowed. The view is then returned
			// possibly half-filled, or null if inflation itself failed.
			ex.printStackTrace();
		}
		return convertView;

	}
}
