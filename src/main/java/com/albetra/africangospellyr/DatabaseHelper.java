/*
 * Opens the SQLite database employee_directory at version 1, and on creation runs each non-blank
 * line of the raw resource, read as UTF-8, through execSQL in file order. With the version fixed
 * at 1, onUpgrade is never reached.
 */
package com.albetra.africangospellyr;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Opens the app's database; on first use it builds table employee from res/raw/sql, which holds
 * one SQL statement per line.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = "employee_directory";

	protected Context context;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(context
					.getResources().openRawResource(R.raw.sql), "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				// Blank lines are skipped, so lines between statements may be empty.
				if (line.trim().length() > 0)
					db.execSQL(line);
			}
			in.close();
		} catch (IOException e) {
			// onCreate cannot throw a checked exception, so a read failure is rethrown unchecked
			// and database creation fails.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
