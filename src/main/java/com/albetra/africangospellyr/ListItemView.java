/*
 * A LinearLayout that inflates a given row layout, puts a title and a description into two
 * TextViews and a drawable into the thumbnail, and adds that row as its only child. Only the
 * seven-argument constructor builds this content; the other two leave the view empty. FetchImage
 * can download a bitmap from profileImageUrl into the same thumbnail. The two FilterInputStream
 * subclasses repeat skip calls until the requested count is reached or the wrapped stream stops
 * advancing.
 */
package com.albetra.africangospellyr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ListItemView extends LinearLayout {
	/**
	 * Static count of rows built across all instances; it appears only in the log message.
	 */
	static int i = 0;

	/**
	 * Set while building the row; FetchImage writes into it, so a download must start only after
	 * construction.
	 */
	ImageView iv;
	Activity activity;
	/**
	 * Layout resource for the row; it must contain l_list_element_super_view, both title and album
	 * TextViews and iv_thumbnail.
	 */
	private int resId;
	private String title;
	private String fromUserName;
	private String description;
	private int thumbnailId;
	private String profileImageUrl;
	private String createdAt;

	public ListItemView(Context context) {
		super(context);
	}

	public ListItemView(Activity context, AttributeSet attrs) {
		super(context, attrs);
		this.activity = context;

	}

	public ListItemView(Activity context, int resId, int sThumbnailId,
			String createdAt, String title, String fromUserName,
			String description) {
		super(context);
		Log.d("++++++++++++++++++++++", "In constructor");
		this.activity = context;
		this.resId = resId;
		this.createdAt = createdAt;
		this.title = title;
		this.fromUserName = fromUserName;
		this.description = description;
		this.thumbnailId = sThumbnailId;
		// Every field must be set before this call because getListElementView reads them.
		addView(getListElementView());
	}

	private View getListElementView() {
		Log.d("++++++++++++++++++++++", "In getListElementView");
		LayoutInflater inflater = activity.getLayoutInflater(); // The layout
																// inflater
																// object. Used
																// an instance
																// of this object
																// to inflate
																// the xml
																// layout.
		View convertView = inflater.inflate(resId, null);
		Log.d("++++++++++++++++++++++",
				"In getListElementView default code written");
		LinearLayout listlayout = (LinearLayout) convertView
				.findViewById(R.id.l_list_element_super_view);
		Log.d("++++++++++++++++++++++",
				"In getListElementView listlayout made");
		TextView tv = (TextView) convertView
				.findViewById(R.id.tv_list_element_title);
		TextView tv_album = (TextView) convertView
				.findViewById(R.id.tv_list_element_album);

		Log.d("++++++++++++++++++++++", "In getListElementView TextView Made");
		// description is the second line; createdAt and fromUserName are stored but not shown.
		tv.setText(title);
		tv_album.setText(description);
		i++;
		Log.d("++++++++++++++++++++++", "In getListElementView setTextDone "
				+ i);
		iv = (ImageView) convertView.findViewById(R.id.iv_thumbnail);
		iv.setImageResource(thumbnailId);
		// The returned view is added as a child, so it must not already have a parent. With the
		// null root used above, that holds when l_list_element_super_view is the layout's root
		// element.
		return listlayout;
	}

	public class FetchImage extends AsyncTask<Void, Void, Byte> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Byte doInBackground(Void... params) {

			Bitmap bm;
			try {
				// profileImageUrl must be set before this task runs; nothing in the class assigns
				// it.
				URL url = new URL(profileImageUrl);
				URLConnection conn;
				conn = url.openConnection();
				conn.connect();
				InputStream in = conn.getInputStream();
				bm = BitmapFactory.decodeStream(in);
				in.close();
			} catch (IOException e1) {
				bm = null;
				e1.printStackTrace();
			}
			// A final copy so the Runnable can capture it. After an IOException it is null, and
			// the thumbnail is cleared.
			final Bitmap bm1 = bm;
			// Views may be changed only on the UI thread, so the bitmap is posted there from the
			// background thread.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					iv.setImageBitmap(bm1);
				}
			});
			return null;
		}

	}

	/**
	 * When the wrapped stream skips 0 bytes, one byte is read to tell a stall from end of stream.
	 * For skip(10), if the stream skips 4 and then 0, the read byte counts as 1 and the loop asks
	 * for the remaining 5.
	 */
	static class FlushedInputStream extends FilterInputStream {
		public FlushedInputStream(InputStream inputStream) {
			super(inputStream);
		}

		@Override
		public long skip(long n) throws IOException {
			long totalBytesSkipped = 0L;
			long bytesSkipped;
			while (totalBytesSkipped < n) {
				bytesSkipped = in.skip(n - totalBytesSkipped);
				if (bytesSkipped == 0L) {
					int b = read();
					if (b < 0) {
						break; // we reached EOF
					} else {
						bytesSkipped = 1; // we read one byte
					}
				}
				totalBytesSkipped += bytesSkipped;
			}
			return totalBytesSkipped;
		}
	}

	/**
	 * Stops at the first skip that returns 0, so it can return less than n before the stream has
	 * ended.
	 */
	public class PatchInputStream extends FilterInputStream {
		public PatchInputStream(InputStream in) {
			super(in);
		}

		public long skip(long n) throws IOException {
			long m = 0L;
			while (m < n) {
				long _m = in.skip(n - m);
				if (_m == 0L)
					break;
				m += _m;
			}
			return m;
		}
	}

}
