// Stand-in for the ad service's AdSize (there is no ad service here); only what the app uses.
package com.google.ads;

public class AdSize {
	/**
	 * Carries no size, unlike the real 320×50 banner.
	 */
	public static final AdSize BANNER = new AdSize();
}
