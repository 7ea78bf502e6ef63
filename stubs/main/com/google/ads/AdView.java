/*
 * Stand-in for the AdMob banner (com.google.ads.AdView), written for this project: a plain empty
 * view that loads nothing.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}
}
