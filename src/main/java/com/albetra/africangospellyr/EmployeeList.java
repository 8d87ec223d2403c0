/*
 * Lists rows of the employee table whose scSection contains the search text and offers an
 * autocomplete dropdown of scSection values on the same box. Tapping a row opens EmployeeDetails
 * with that row's _id. The db field is shared by search, fillAutoComplete and the filter provider;
 * onPause closes it and onResume reopens it. onCreate must open db before fillAutoComplete and
 * before the button click that starts the first search.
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

import com.google.ads.AdView;

public class EmployeeList extends ListActivity
{
    /**
     * Result of the latest search and the data behind adapter. It is closed and replaced on each
     * search and closed again in onDestroy.
     */
    protected Cursor cursor;
    protected ListAdapter adapter;
    /**
     * Opened in onCreate, closed in onPause and replaced in onResume, so every query must run
     * while the activity is resumed.
     */
    protected SQLiteDatabase db;
    protected EditText searchText;
    
    private AdView adView;
    private View searchButton;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main1); // Bind to our new layout
        
    	((NavigationBar) findViewById(R.id.navBar))
    			.initializeView(this, 2);
        
        searchText = (EditText) findViewById(R.id.searchText);

        // Create our database reference
        db = new DatabaseHelper(this).getWritableDatabase();
        
        // fill auto complete edit box
        fillAutoComplete();
        
        // When we're first opened, automatically do a search against all records
        searchButton = findViewById(R.id.searchButton);
        searchButton.performClick();
       
    }
    
    @Override
	public void onDestroy() {
		super.onDestroy();
		if (cursor != null) cursor.close();
		if (db != null) {
			db.close();
		} 
		if (adView != null) {
			adView.destroy();
		}
		
	}
    
    public void onPause() {        
		super.onPause();
		if (db != null) db.close();
	}    
	
	public void onResume() {        
		super.onResume();
		// A new connection is made only when onPause closed the old one; db is null only before
		// onCreate.
		if (db != null && !db.isOpen()) db = new DatabaseHelper(this).getWritableDatabase();
	}
	
	public void onListItemClick(ListView parent, View view, int position, long id)
    {
    	Intent intent = new Intent(this, EmployeeDetails.class);
    	// The adapter returns its shared cursor moved to this position, so _id is read from the
    	// tapped row.
    	Cursor cursor = (Cursor) adapter.getItem(position);
    	intent.putExtra("EMPLOYEE_ID", cursor.getInt(cursor.getColumnIndex("_id")));
    	startActivity(intent);
    }
    
    // Perform the search and display the results
	public void search(View view) {

		// An empty box gives the pattern "%%", which matches every row whose scSection is not
		// null; that is how the first search lists everything.
		String searchBy = searchText.getText().toString();
		if (cursor != null) cursor.close();
		// The shortened preview keeps the alias scDetail so the adapter's column names match, and
		// _id is selected because SimpleCursorAdapter needs it.
		cursor = db.rawQuery("SELECT _id, scSection, substr(scDetail,0,40)||' ...' scDetail " +
				"FROM employee WHERE scSection LIKE ?", new String[] { "%"+ searchBy + "%" });
		// Columns map to views by position: scSection to R.id.scSection and scDetail to
		// R.id.scDetail.
		adapter = new SimpleCursorAdapter(this, R.layout.employee_list_item,
				cursor, new String[] { "scSection", "scDetail" }, new int[] {
						R.id.scSection, R.id.scDetail});
		setListAdapter(adapter);
	}
    		
	protected Cursor mCursorAutoComplete;
	 
	private void fillAutoComplete() {
	 
		// auto complete
		mCursorAutoComplete = db.query("employee", new String[] { "scSection",
				"_id" }, null, null, null, null, null);
		startManagingCursor(mCursorAutoComplete);
		SimpleCursorAdapter helpAdapter = new SimpleCursorAdapter(this,
				android.R.layout.simple_dropdown_item_1line,
				mCursorAutoComplete, new String[] { "scSection" },
				new int[] { android.R.id.text1 });
		// The converter gives the text placed in the box when a suggestion is chosen.
		helpAdapter.setCursorToStringConverter(new MyCursorToStringConverter());
		helpAdapter.setFilterQueryProvider(new MyFilterQueryProvider());
		AutoCompleteTextView helpEditText = (AutoCompleteTextView) findViewById(R.id.searchText);
		helpEditText.setAdapter(helpAdapter);
	}
	 
	class MyCursorToStringConverter implements SimpleCursorAdapter.CursorToStringConverter {
	 
		public CharSequence convertToString(Cursor cursor) {
			final int columnIndex = cursor.getColumnIndex("scSection");
			return cursor.getString(columnIndex);
		}
	}
	 
	class MyFilterQueryProvider implements FilterQueryProvider {
	 
		public Cursor runQuery(CharSequence constraint) {
			 
			// With a null constraint the current cursor is returned unchanged.
			if ((constraint != null) && (mCursorAutoComplete != null)) {
	 
	            String[] args = null;
	            String strWhere;
                strWhere = "scSection LIKE ?";
                // Typing "Jo" gives the argument "%Jo%", which matches any scSection containing
                // that text.
                args = new String[] {"%"+constraint.toString()+"%"};
                // The field is replaced, so a later null constraint returns this filtered cursor
                // rather than the full list.
                mCursorAutoComplete = db.query("employee", new String[] {"scSection","_ID"},strWhere, args, null, null, null);
			}
			return mCursorAutoComplete;
		}
	}
}
