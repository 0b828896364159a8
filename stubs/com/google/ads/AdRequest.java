// Stand-in for the Google AdMob SDK's AdRequest, which is not to be had here; it reaches no network.
package com.google.ads;

public class AdRequest {

	public enum ErrorCode {
	}
}
