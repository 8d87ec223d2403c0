/*
 * Drives EmployeeList on its own with a Robolectric controller: listing, searching, autocomplete,
 * opening details, a lifecycle round trip and the hidden ad bar. The static helpers titles, text
 * and typeAndChooseFirst are reused by AlbumsTest.
 */
package com.albetra.africangospellyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;
import android.widget.CursorAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SongsTest {

	/**
	 * The controller is kept so a test can drive later lifecycle steps.
	 */
	private ActivityController<EmployeeList> controller;
	private EmployeeList songs;

	@Before
	public void openSongs() {
		controller = Robolectric.buildActivity(EmployeeList.class).setup();
		songs = controller.get();
	}

	/** The titles (scSection) that a song list shows. */
	static List<String> titles(ListActivity screen) {
		List<String> titles = new ArrayList<String>();
		ListAdapter adapter = screen.getListAdapter();
		for (int i = 0; i < adapter.getCount(); i++)
			titles.add(((Cursor) adapter.getItem(i)).getString(1));
		return titles;
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private void search(String text) {
		((TextView) songs.findViewById(R.id.searchText)).setText(text);
		// The search runs on the button click, not while the text is being typed.
		songs.findViewById(R.id.searchButton).performClick();
	}

	@Test
	public void listsEverySongThenOnlyTitlesContainingTheSearch() {
		assertEquals(7, titles(songs).size());
		Cursor first = (Cursor) songs.getListAdapter().getItem(0);
		// Column 2 holds a shortened text that ends in " ...".
		assertEquals("Rise and sing, the night is over, the s ...", first.getString(2));

		// LIGHT finds titles with Light, so matching ignores case. Morning, an album name, finds
		// nothing, and an empty search brings back all seven songs.
		search("LIGHT");
		assertEquals(Arrays.asList("Light on the Road", "Walk in the Light"), titles(songs));
		search("Morning");
		assertEquals(0, titles(songs).size());
		search("");
		assertEquals(7, titles(songs).size());
	}

	/** Types into a search box, waits for its suggestions, chooses the first and counts them. */
	static int typeAndChooseFirst(AutoCompleteTextView box, String typed) throws Exception {
		CursorAdapter suggestions = (CursorAdapter) box.getAdapter();
		// The old cursor is kept so a new one shows that filtering has finished.
		Cursor before = suggestions.getCursor();
		box.requestFocus();
		box.setText(typed);
		// The filter runs on its own thread and hands its cursor to the main looper.
		for (int i = 0; i < 200 && suggestions.getCursor() == before; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Robolectric's window never becomes visible, so the list is shown by hand.
		box.showDropDown();
		// Position 0 commits the first suggestion into the box.
		box.onCommitCompletion(new CompletionInfo(0, 0, null));
		return suggestions.getCount();
	}

	@Test
	public void typingSuggestsTitlesAndChoosingOneFillsTheBox() throws Exception {
		AutoCompleteTextView box = (AutoCompleteTextView) songs.findViewById(R.id.searchText);
		// "the r" matches two titles, and the first is Light on the Road.
		assertEquals(2, typeAndChooseFirst(box, "the r"));
		assertEquals("Light on the Road", box.getText().toString());
	}

	@Test
	public void tappingASongOpensItsWholeText() {
		search("harvest");
		// After searching harvest, row 0 is Harvest Song, whose details the intent carries.
		songs.getListView().performItemClick(null, 0, 0);
		Intent next = shadowOf(songs).getNextStartedActivity();
		EmployeeDetails details = Robolectric.buildActivity(EmployeeDetails.class, next).setup().get();
		assertEquals("Harvest Drums", text(details, R.id.scChapter));
		assertEquals("Harvest Song", text(details, R.id.scSection));
		assertTrue(text(details, R.id.scDetail).endsWith("the seed that rose at dawn."));
	}

	@Test
	public void searchStillWorksAfterLeavingAndComingBack() {
		// A full stop and restart comes before searching, to check that results still come back
		// afterwards.
		controller.pause().stop().restart().start().resume();
		search("still");
		assertEquals(Arrays.asList("Still Waters"), titles(songs));
		controller.pause().stop().destroy();
	}

	@Test
	public void adBarIsHiddenWhenNoAdComes() {
		// The AdView here reports NO_FILL straight from loadAd, so each screen is expected to
		// leave n_admob_bar GONE.
		Activity[] screens = { songs,
				Robolectric.buildActivity(EmployeeDetails.class,
						new Intent().putExtra("EMPLOYEE_ID", 1)).setup().get(),
				Robolectric.buildActivity(Gossips.class).setup().get() };
		for (Activity screen : screens)
			assertEquals(View.GONE, screen.findViewById(R.id.n_admob_bar).getVisibility());
	}
}
