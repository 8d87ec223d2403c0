/*
 * Lists rows of the employee table whose scChapter contains the album name passed in the
 * "ALBUM_NAME" extra, each showing scSection and a shortened scDetail. A search box offers
 * scSection autocompletion and can replace the list with rows whose scSection matches the typed
 * text. Tapping a row opens EmployeeDetails with that row's _id. The database is opened in
 * onCreate, closed in onPause and reopened in onResume; the list cursor is closed in onDestroy.
 */
package com.albetra.africangospellyr;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

public class SpecificAlbumSongs extends ListActivity {

	/**
	 * Shared by the list queries, the search and the autocomplete filter provider, so it must be
	 * open whenever any of them runs.
	 */
	protected SQLiteDatabase db;
	protected Cursor cursor;
	protected String albumName;
	protected ListAdapter adapter;
	protected Cursor mCursorAutoComplete;
	protected EditText searchText;
	protected TextView textViewAlbum;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.specificalbumlist);

		// The extra must be present: the album query calls toString on this value to build its
		// LIKE pattern, so a null would throw there.
		albumName = this.getIntent().getStringExtra("ALBUM_NAME");

		textViewAlbum = (TextView) findViewById(R.id.textView1);
		textViewAlbum.setText("Album: " + albumName);

		// Connect to the DB
		DatabaseHelper dbHelper = new DatabaseHelper(this);
		db = dbHelper.getWritableDatabase();

		searchText = (EditText) findViewById(R.id.searchText);
		// Runs after the database is opened because it queries the employee table at once.
		fillAutoComplete();

		// Retrieve the songs of this album from the database
		cursor = db
				.rawQuery(
						"SELECT _id, scSection, substr(scDetail,0,40)||' ...' scDetail FROM employee WHERE scChapter LIKE ?",
						new String[] { "%" + albumName.toString() + "%" });

		// Setup list adapter
		adapter = new SimpleCursorAdapter(this, R.layout.employee_list_item,
				cursor, new String[] { "scSection", "scDetail" }, new int[] {
						R.id.scSection, R.id.scDetail });
		// For an album name "Grace" the pattern is "%Grace%", so any scChapter containing that
		// text matches; each scDetail is cut by substr and given a trailing " ...".
		setListAdapter(adapter);
	}

	/**
	 * Only works when this activity is hosted inside an AlbumsList, since the parent is cast to
	 * it; the parent then swaps its content back to the AlbumsList screen.
	 */
	public void selfDestruct(View v) {
		Intent i = new Intent(this, AlbumsList.class);
		((AlbumsList) this.getParent()).replaceContentView("AlbumsList", i);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (cursor != null)
			cursor.close();
		if (db != null)
			db.close(); // Close the database
	}

	@Override
	public void onPause() {
		super.onPause();
		// Closing here is why onResume has to reopen the connection.
		if (db != null)
			db.close(); // Close the database
	}

	@Override
	public void onResume() {
		super.onResume();
		// Connect to the DB again if onPause closed it
		if (db != null && !db.isOpen()) {
			DatabaseHelper dbHelper = new DatabaseHelper(this);
			db = dbHelper.getWritableDatabase();
		}
	}

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		Intent i = new Intent(this, EmployeeDetails.class);

		// Set the entry that was clicked
		Cursor c = (Cursor) adapter.getItem(position);
		// The row's _id is read as an int and handed to EmployeeDetails as "EMPLOYEE_ID".
		i.putExtra("EMPLOYEE_ID", c.getInt(c.getColumnIndex("_id")));

		// Invoke detail display
		startActivity(i);
	}

	// Search using the search text
	public void search(View v) {
		// The old cursor is closed before being replaced; this query filters on scSection only, so
		// results are not limited to the current album.
		cursor.close();
		cursor = db
				.rawQuery(
						"SELECT _id, scSection, substr(scDetail,0,40)||' ...' scDetail FROM employee WHERE scSection LIKE ?",
						new String[] { "%" + searchText.getText().toString()
								+ "%" });

		// Setup list adapter
		adapter = new SimpleCursorAdapter(this, R.layout.employee_list_item,
				cursor, new String[] { "scSection", "scDetail" }, new int[] {
						R.id.scSection, R.id.scDetail });
		setListAdapter(adapter);
	}

	// Load the names for the autocomplete search box
	private void fillAutoComplete() {

		mCursorAutoComplete = db.query("employee", new String[] { "scSection",
				"_id" }, null, null, null, null, null);
		// Hands the first autocomplete cursor's lifecycle to the activity.
		startManagingCursor(mCursorAutoComplete);

		SimpleCursorAdapter helpAdapter = new SimpleCursorAdapter(this,
				android.R.layout.simple_dropdown_item_1line,
				mCursorAutoComplete, new String[] { "scSection" },
				new int[] { android.R.id.text1 });

		// Makes a chosen suggestion fill the box with its scSection text.
		helpAdapter
				.setCursorToStringConverter(new MyCursorToStringConverter());
		helpAdapter.setFilterQueryProvider(new MyFilterQueryProvider());

		AutoCompleteTextView text = (AutoCompleteTextView) findViewById(R.id.searchText);
		text.setAdapter(helpAdapter);
	}

	// Cursor converter
	class MyCursorToStringConverter implements
			SimpleCursorAdapter.CursorToStringConverter {
		@Override
		public CharSequence convertToString(Cursor theCursor) {
			int index = theCursor.getColumnIndex("scSection");
			return theCursor.getString(index);
		}
	}

	// Filter provider
	class MyFilterQueryProvider implements FilterQueryProvider {
		@Override
		public Cursor runQuery(CharSequence constraint) {
			String strFilter = "";
			// With a null constraint or no initial cursor, the current cursor is returned
			// unchanged; typing "lo" queries with "%lo%".
			if (constraint != null && mCursorAutoComplete != null) {
				strFilter = "scSection LIKE ?";
				mCursorAutoComplete = db.query("employee", new String[] {
						"scSection", "_ID" }, strFilter, new String[] { "%"
						+ constraint.toString() + "%" }, null, null, null);
			}

			return mCursorAutoComplete;
		}
	}
}
