/*
 * A LinearLayout that stays empty until initializeView is given the host activity. It then
 * inflates the nbar layout, creates a banner AdView inside that layout's n_admob_bar container and
 * requests an ad. It adds the inflated layout to itself. If no ad arrives, the listener hides the
 * container. The tab index and the single-instance flag are only stored.
 */
package com.albetra.africangospellyr;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class NavigationBar extends LinearLayout {
	
	private Activity activity;
	private AdView adView;
	private int selectedTab;
	LinearLayout admobBar;
	
	// To keep track of whether or not the current activity was launched from an activity with flag=single instance
	private boolean isParentActivitySingleInstance = false;
	
	public NavigationBar(Activity context) {
		super(context);
	}
	
	public NavigationBar(Context context, AttributeSet attrs) {
	    super(context, attrs);
	}
	
	/**
	 * Each call inflates and appends another bar, so call it once per view. The activity supplies
	 * the layout inflater and the AdView's context.
	 */
	public void initializeView(Activity activity, int selectedTab) {		
		this.activity = activity;
		this.selectedTab = selectedTab;		
		addView(getNavigationBarView());		
	}
	
	/**
	 * Same as the two-argument form, but also stores the single-instance flag.
	 */
	public void initializeView(Activity activity, int selectedTab, boolean isParentActivitySingleInstance) {		
		this.activity = activity;
		this.selectedTab = selectedTab;
		this.isParentActivitySingleInstance = isParentActivitySingleInstance;
		addView(getNavigationBarView());		
	}

	private View getNavigationBarView() {		
		
		LayoutInflater inflater = activity.getLayoutInflater();
		View mainView = inflater.inflate(
				R.layout.nbar, null);
		
		// The container must exist in nbar; the ad view is added to it and the listener hides it.
		admobBar=(LinearLayout)mainView.findViewById(R.id.n_admob_bar);
        adView = new AdView(activity, AdSize.BANNER, "YOUR_AD_UNIT_ID");
          
          adView.setAdListener(new AdListener() {
            @Override
            public void onReceiveAd(Ad ad) {
            }
  
  
            @Override
            public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
              System.err.print("error ad=="+ad.toString()+"errorcode=="+errorCode.toString());
              // If no ad arrives, the bar gives up its space in the layout.
              admobBar.setVisibility(View.GONE);
            }
  
  
            @Override
            public void onPresentScreen(Ad ad) {
            }
  
  
            @Override
            public void onDismissScreen(Ad ad) {
            }
  
  
            @Override
            public void onLeaveApplication(Ad ad) {
            }
        }); 
        
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest();
        // The ad loads asynchronously; one of the listener's receive or fail callbacks runs when
        // loading ends.
        adView.loadAd(adRequest);
        
        // Centers the banner inside the container.
        admobBar.setGravity(Gravity.CENTER);
        admobBar.addView(adView);
		// Returns the whole inflated bar, not only the ad container.
		return mainView;
	}

	
}
