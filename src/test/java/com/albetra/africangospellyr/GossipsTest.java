/*
 * Checks the Gossips and Videos tabs through MainActivity, and ParserGossips directly on an inline
 * XML string. Gossip rows are compared by title, text and thumbnail resource, and a tapped row by
 * the dialog it opens.
 */
package com.albetra.africangospellyr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class GossipsTest {

	private MainActivity main;

	@Before
	public void openMain() {
		// Every AsyncTask runs at once on the calling thread, so background loading finishes
		// before the test goes on.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static int picture(View parent, int id) {
		// Gives the resource id the drawable was loaded from, so thumbnails compare against
		// R.drawable ids.
		return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsOneRowPerRecordAndATapShowsItsDialog() {
		main.getTabHost().setCurrentTab(2);
		// Runs whatever the task posted back to the main looper, so the rows exist before they are
		// counted.
		shadowOf(Looper.getMainLooper()).idle();
		LinearLayout rows = (LinearLayout) main.getCurrentActivity()
				.findViewById(R.id.news_linear_layout);
		// Three rows are expected, one per record in the data.
		assertEquals(3, rows.getChildCount());
		View second = rows.getChildAt(1);
		String description = "A new album of harvest songs is being recorded with drums, guitars"
				+ " and a children's choir.";
		assertEquals("New album in the studio", text(second, R.id.tv_list_element_title));
		assertEquals(description, text(second, R.id.tv_list_element_album));
		assertEquals(R.drawable.t2, picture(second, R.id.iv_thumbnail));

		second.performClick();
		// The tap's dialog is the latest one shown; its views are read from the window's decor
		// view.
		View dialog = ((Dialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView();
		assertEquals(R.drawable.t2, picture(dialog, R.id.profileIv));
		assertEquals("New album in the studio", text(dialog, R.id.short_desc));
		assertEquals(Color.BLACK, ((TextView) dialog.findViewById(R.id.short_desc)).getCurrentTextColor());
		assertEquals(description, text(dialog, R.id.longDesc));
	}

	@Test
	public void parserKeepsCompleteRecordsAndSkipsStrayOrCutOffOnes() {
		// The input holds a news element outside any Salman, one complete Salman record and one
		// Salman that is never closed. Only the complete record should come back, with &amp;
		// decoded to &.
		ParserGossips parser = new ParserGossips("<gossips><news>stray</news>"
				+ "<Salman><news>N</news><description>Drums &amp; choir</description><newsThumbnail>drawable/t3"
				+ "</newsThumbnail></Salman><Salman><news>cut off</news>");
		parser.parse();
		ArrayList<GossipElement> all = parser.getAllNews();
		assertEquals(1, all.size());
		assertEquals("N", all.get(0).getNews());
		assertEquals("Drums & choir", all.get(0).getDescription());
		assertEquals("drawable/t3", all.get(0).getNewsThumbnail());
	}

	@Test
	public void videosTabShowsItsScreen() {
		main.getTabHost().setCurrentTab(3);
		ViewGroup content = (ViewGroup) main.getCurrentActivity().findViewById(android.R.id.content);
		// The Videos screen's first content child is expected to be a TextView reading Videos.
		assertEquals("Videos", ((TextView) content.getChildAt(0)).getText().toString());
	}
}
