// Stand-in for the ad service's AdListener (there is no ad service here); only what the app uses.
package com.google.ads;

public interface AdListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
