// Stand-in for the elvazo ad SDK core (LTAdRoundedCornerImageView, named by the SDK's styleable): a plain ImageView.
package com.elvazo.ltsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LTAdRoundedCornerImageView extends ImageView {

    public LTAdRoundedCornerImageView(Context context) {
        super(context);
    }

    public LTAdRoundedCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
