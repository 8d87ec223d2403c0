/*
 * Reads the distinct album names from table employee once at creation, shows them in a list, and
 * on a tap starts SpecificAlbumSongs inside this group with the name as extra ALBUM_NAME. The
 * adapter and the click handler share the albums field, so a list position is also an index into
 * it.
 */
package com.albetra.africangospellyr;

import android.app.ActivityGroup;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists each album (scChapter) once; a tap shows that album's songs inside this group.
 */
public class AlbumsList extends ActivityGroup {

	/**
	 * Kept in the order the query returns rows, so a tapped position maps straight back to its
	 * name.
	 */
	protected ArrayList<String> albums = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_layout);

		SQLiteDatabase db = new DatabaseHelper(this).getReadableDatabase();
		// DISTINCT keeps one row per album even when several songs share it.
		Cursor cursor = db.rawQuery("SELECT DISTINCT scChapter FROM employee", null);
		while (cursor.moveToNext())
			albums.add(cursor.getString(0));
		// The names are already copied into albums, so the cursor and database can be closed
		// before the list is built.
		cursor.close();
		db.close();

		ListView list = (ListView) findViewById(R.id.listview);
		list.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, albums));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(AlbumsList.this, SpecificAlbumSongs.class);
				i.putExtra("ALBUM_NAME", albums.get(position));
				replaceContentView("SpecificAlbumSongs", i);
			}
		});
	}

	/**
	 * Starts the intent in this group under the given id and shows the started activity.
	 */
	public void replaceContentView(String id, Intent intent) {
		// The started activity's decor view becomes this group's whole content, so the album list
		// is no longer shown.
		setContentView(getLocalActivityManager().startActivity(id, intent)
				.getDecorView());
	}
}
