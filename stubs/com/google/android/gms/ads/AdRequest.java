// Stand-in for the ad request of Google Mobile Ads, which these registries don't serve. An ad
// service is not rebuilt here, so the request carries nothing to an ad server.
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
