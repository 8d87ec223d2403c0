package com.albetra.africangospellyr;

import android.app.ListActivity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

/**
 * The Class EmployeeDetails which displays the details of a single entry
 */
public class EmployeeDetails extends ListActivity {

	/** Identification of the selected entry */
	protected int employeeId;

	/** Chapter of the entry */
	protected TextView scChapterText;

	/** Section name */
	protected TextView scSectionText;

	/** Details of the entry */
	protected TextView scDetailText;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	public void onCreate(Bundle savedInstanceState) {
		// Restores Activity state before the layout is set; the superclass call must come first.
		super.onCreate(savedInstanceState);

		// The layout has to be bound before any findViewById call below, or those lookups return
		// null.
		setContentView(R.layout.employee_details); // Bind to our new layout

		((NavigationBar) findViewById(R.id.navBar))
				.initializeView(this, 2);

		// Get the employee id that is passed in from the main screen
		employeeId = getIntent().getIntExtra("EMPLOYEE_ID", 0);

		// Get a database connection
		SQLiteDatabase db = new DatabaseHelper(this).getWritableDatabase();

		// Build the SELECT command to run against the database
		String selectQuery = "SELECT emp._id, emp.scChapter, scSection, scDetail FROM employee emp WHERE emp._id = ?";

		// Execute the query
		Cursor cursor = db.rawQuery(selectQuery, new String[] { ""
				+ employeeId });

		// Move to the first record
		if (cursor.getCount() == 1)
			cursor.moveToFirst();

		// Fill the data into the TextViews so we can display the details
		// on the screen
		scChapterText = (TextView) findViewById(R.id.scChapter);
		// Reads by column name, so the SELECT aliases must keep the names scChapter, scSection and
		// scDetail.
		scChapterText.setText(cursor.getString(cursor
				.getColumnIndex("scChapter")));

		scSectionText = (TextView) findViewById(R.id.scSection);
		scSectionText.setText(cursor.getString(cursor
				.getColumnIndex("scSection")));
		// The detail text can be long, so it scrolls inside its TextView instead of growing the
		// screen.
		scDetailText = (TextView) findViewById(R.id.scDetail);
		scDetailText.setText(cursor.getString(cursor.getColumnIndex("scDetail")));
		// A scrolling movement method lets the user drag through text longer than the view's
		// height.
		scDetailText.setMovementMethod(new ScrollingMovementMethod());
		cursor.close();
		db.close();
	}
}
