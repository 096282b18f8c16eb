// Stand-in for the ad service's request; no ad server is asked.
package com.google.ads;

public class AdRequest {
	/**
	 * Has no constants here, unlike the ad SDK, whose ErrorCode lists failure reasons such as
	 * NO_FILL.
	 */
	public enum ErrorCode {
	}
}
