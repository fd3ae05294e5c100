// Stand-in for Google Mobile Ads' AdView: ad services are not rebuilt here. Once loadAd is called
// it shows a plain banner placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The request is ignored.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(0xFF607D8B);
        setTextColor(0xFFFFFFFF);
        setGravity(Gravity.CENTER);
        setText("Ad");
    }
}
