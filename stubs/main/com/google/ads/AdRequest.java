/* Stand-in for an AdMob ad request (com.google.ads), written for this project: carries nothing. */
package com.google.ads;

public class AdRequest {
}
