/*
 * Adds four tabs in a fixed order: songs, albums, gossips and videos. Each tab's content is an
 * intent, so the TabHost starts that activity when the tab is shown. Tests select these tabs by
 * index 0 to 3, so the order must stay as it is.
 */
package com.albetra.africangospellyr;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * The launcher: one tab per top-level screen, each running its activity as the tab's content.
 */
public class MainActivity extends TabActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TabHost tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec("songs").setIndicator("Songs")
				.setContent(new Intent(this, EmployeeList.class)));
		tabHost.addTab(tabHost.newTabSpec("albums").setIndicator("Albums")
				.setContent(new Intent(this, AlbumsList.class)));
		tabHost.addTab(tabHost.newTabSpec("gossips").setIndicator("Gossips")
				.setContent(new Intent(this, Gossips.class)));
		tabHost.addTab(tabHost.newTabSpec("videos").setIndicator("Videos")
				.setContent(new Intent(this, VideosActivity.class)));
	}
}
