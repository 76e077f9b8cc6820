// Stand-in for the banner view of Google Mobile Ads, which these registries don't serve. An ad
// service is not rebuilt here: the view takes its place in a layout, stays empty and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
