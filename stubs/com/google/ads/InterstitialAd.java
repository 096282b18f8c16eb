// Stand-in for the ad service's full-screen ad; no ad server is asked, so a loaded ad is ready at once.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {

	private AdListener listener;
	private boolean ready;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		ready = true;
		// Runs at once on the caller's thread, unlike the SDK, which reports a received ad later,
		// after a network fetch.
		listener.onReceiveAd(this);
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		if (ready) {
			// An interstitial shows once.
			ready = false;
			listener.onPresentScreen(this);
		}
	}
}
