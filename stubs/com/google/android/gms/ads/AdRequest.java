/*
 * Stand-in for the Google Mobile Ads request, whose library is not served here, with only the
 * members the galleries call. No ad is requested with it.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
