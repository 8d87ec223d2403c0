// Stand-in for the ad service's AdRequest (there is no ad service here); only what the app uses.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
		/**
		 * Only NO_FILL here. The real enum has more codes.
		 */
		NO_FILL
	}
}
