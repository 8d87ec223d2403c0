package com.albetra.africangospellyr;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only shows the static videos layout; it holds no other logic.
 */
public class VideosActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.videos_layout);
	}
}
