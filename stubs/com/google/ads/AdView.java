// Stand-in for the ad service's banner: a plain solid-colour placeholder of the banner's size; no ad server is asked.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams(Math.round(size.width * density),
				Math.round(size.height * density)));
		setBackgroundColor(Color.DKGRAY);
	}

	public void loadAd(AdRequest request) {
		// No ad server: the placeholder is the banner.
	}
}
