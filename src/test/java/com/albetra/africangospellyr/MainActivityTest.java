/*
 * Launches MainActivity with a launcher intent and checks that there are four tabs. It then checks
 * that selecting tab i makes the i-th class in screens the current activity.
 */
package com.albetra.africangospellyr;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherShowsOneTabPerScreenAndEachTabStartsIt() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		TabHost tabs = main.getTabHost();
		assertEquals(4, tabs.getTabWidget().getTabCount());
		Class<?>[] screens = { EmployeeList.class, AlbumsList.class, Gossips.class,
				VideosActivity.class };
		// The screens array follows the order in which MainActivity adds tabs.
		for (int i = 0; i < screens.length; i++) {
			tabs.setCurrentTab(i);
			assertEquals(screens[i], main.getCurrentActivity().getClass());
		}
	}
}
