/*
 * Runs MainActivity under Robolectric, switches to the Albums tab and drives the AlbumsList group.
 * The tests tap an album, read the SpecificAlbumSongs screen embedded in the group, search it,
 * open a song and press Back. Title and text helpers are shared with SongsTest.
 */
package com.albetra.africangospellyr;

import static com.albetra.africangospellyr.SongsTest.text;
import static com.albetra.africangospellyr.SongsTest.titles;
import static com.albetra.africangospellyr.SongsTest.typeAndChooseFirst;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {

	private AlbumsList albums;

	@Before
	public void openAlbumsTab() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Tab 1 is Albums by the order MainActivity adds tabs; the tab's activity becomes the
		// current one.
		main.getTabHost().setCurrentTab(1);
		albums = (AlbumsList) main.getCurrentActivity();
	}

	private static SpecificAlbumSongs open(AlbumsList albums, String album) {
		ListView list = (ListView) albums.findViewById(R.id.listview);
		// The position is the name's index in albums, matching how the click listener maps
		// positions back to names.
		list.performItemClick(null, albums.albums.indexOf(album), 0);
		// replaceContentView started the songs screen through the group's local activity manager,
		// so it is now the current activity.
		return (SpecificAlbumSongs) albums.getCurrentActivity();
	}

	private static void click(Activity screen, String label) {
		ArrayList<View> found = new ArrayList<View>();
		// Collects every view showing the label and clicks the first; with no match, get(0)
		// throws.
		screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	@Test
	public void listsEachAlbumOnceAndOpensItsSongs() {
		assertEquals(Arrays.asList("Morning Light", "River of Grace", "Harvest Drums"),
				albums.albums);
		SpecificAlbumSongs songs = open(albums, "River of Grace");
		assertEquals("Album: River of Grace", text(songs, R.id.textView1));
		assertEquals(Arrays.asList("Still Waters", "Walk in the Light"), titles(songs));
	}

	@Test
	public void tappingASongOpensItsDetails() {
		SpecificAlbumSongs songs = open(albums, "Harvest Drums");
		songs.getListView().performItemClick(null, 1, 0);
		// The details intent is read from the application's shadow and built by hand, because
		// Robolectric does not launch it.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		EmployeeDetails details = Robolectric.buildActivity(EmployeeDetails.class, next).setup().get();
		assertEquals("Thank You for the Rain", text(details, R.id.scSection));
	}

	@Test
	public void searchesTitlesWithSuggestions() throws Exception {
		SpecificAlbumSongs songs = open(albums, "Morning Light");
		AutoCompleteTextView box = (AutoCompleteTextView) songs.findViewById(R.id.searchText);
		assertEquals(1, typeAndChooseFirst(box, "wat"));
		assertEquals("Still Waters", box.getText().toString());
		click(songs, "Search");
		assertEquals(Arrays.asList("Still Waters"), titles(songs));
	}

	@Test
	public void backShowsTheAlbumsAgainAndAnotherCanBeOpened() {
		click(open(albums, "Morning Light"), "Back");
		AlbumsList again = (AlbumsList) albums.getCurrentActivity();
		// After Back, the group's current activity is an AlbumsList again, and it still holds
		// exactly three albums.
		assertEquals(3, ((ListView) again.findViewById(R.id.listview)).getCount());
		assertEquals("Album: Harvest Drums", text(open(again, "Harvest Drums"), R.id.textView1));
	}
}
