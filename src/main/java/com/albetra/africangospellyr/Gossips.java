/*
 * Reads the bundled XmlFiles/gossips.xml on a background thread and parses it with ParserGossips.
 * Back on the UI thread it adds one ListItemView per parsed entry to a vertical layout. Tapping an
 * entry opens a dialog with its thumbnail, heading and description. parserGossips is set in
 * doInBackground and read in onPostExecute, which AsyncTask runs only after the background step
 * has finished.
 */
package com.albetra.africangospellyr;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Gossips extends Activity {

	/**
	 * Shared by the loop and by every click handler, so each click looks up its item's resource
	 * again before using it.
	 */
	int imageResource;
	ParserGossips parserGossips;
	ArrayList<GossipElement> gossipsList;
	LinearLayout gossipLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.goosip_movies);
		gossipLayout = (LinearLayout) findViewById(R.id.news_linear_layout);
		
		((NavigationBar) findViewById(R.id.navBar))
			.initializeView(this, 2);

		FetchGossipUpdate ftu = new FetchGossipUpdate();
		ftu.execute();
	}

	/**
	 * newsSnap is a drawable resource id. The panel-themed dialog blurs the screen behind it.
	 */
	public void ShowNewsInfo(int newsSnap, String headings, String newsDetails) {
		LayoutInflater factory = LayoutInflater.from(this);
		final View textEntryView = factory.inflate(R.layout.alert_layout, null);
		ImageView movie_image = (ImageView) textEntryView
				.findViewById(R.id.profileIv);
		TextView shortDesc = (TextView) textEntryView
				.findViewById(R.id.short_desc);
		TextView longDesc = (TextView) textEntryView
				.findViewById(R.id.longDesc);
		TextView displayMovieDetails = (TextView) textEntryView
				.findViewById(R.id.displayprofileTv);
		displayMovieDetails.setText(" ");
		movie_image.setImageResource(newsSnap);
		shortDesc.setTextColor(getResources().getColor(R.color.Black));
		shortDesc.setTypeface(Typeface.DEFAULT_BOLD);
		shortDesc.setText(headings);
		longDesc.setText(newsDetails);

		Dialog alert = new Dialog(this, android.R.style.Theme_Panel);

		alert.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		alert.setContentView(textEntryView);
		alert.show();
	}

	class FetchGossipUpdate extends AsyncTask<Void, Void, Byte> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Byte doInBackground(Void... params) {

			BufferedReader rd;
			try {
				InputStream response = getAssets().open("XmlFiles/gossips.xml");

				rd = new BufferedReader(
						new InputStreamReader(response), 8192);
				StringBuilder sb = new StringBuilder();
				String line = null;
				// Read the bundled XML file
				while ((line = rd.readLine()) != null) {
					sb.append(line);
				}

				rd.close();
				parserGossips = new ParserGossips(sb.toString());
				parserGossips.parse();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// onPostExecute does not read this value.
			return 1;
		}

		@Override
		protected void onPostExecute(Byte result) {
			gossipsList = parserGossips.getAllNews();
			for (int i = 0; i < gossipsList.size(); i++) {

				// A final copy of i so each click listener keeps its own item's position.
				final int index = i;
				// With a null type, the thumbnail text must name the type itself, for example
				// "drawable/pic", which is looked up in this package. A name that is not found
				// gives 0.
				imageResource = getResources().getIdentifier(
						gossipsList.get(index).getNewsThumbnail(), null,
						getPackageName());
				// Only the title and description are shown by ListItemView; the fixed length text
				// and the single space are stored but not displayed.
				ListItemView listItem = new ListItemView(Gossips.this,
						R.layout.list_element_view, imageResource,
						"Length: 17:21", gossipsList.get(index).getNews(),
						" ", gossipsList.get(index).getDescription());
				listItem.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						imageResource = getResources().getIdentifier(
								gossipsList.get(index).getNewsThumbnail(), null,
								getPackageName());
						ShowNewsInfo(imageResource,
								gossipsList.get(index).getNews(),
								gossipsList.get(index).getDescription());

					}
				});
				
				// Entries are added in the order the parser found them.
				gossipLayout.addView(listItem);

			}
		}

	}

}
