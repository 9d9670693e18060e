// Stand-in for LoadSir (com.kingja.loadsir.core): the load state of a registered target; success shows the target's own content.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;

public class LoadService {
    private final Object mTarget;

    LoadService(Object target) {
        mTarget = target;
    }

    public void showSuccess() {
        View content = null;
        if (mTarget instanceof Activity) content = ((Activity) mTarget).findViewById(android.R.id.content);
        else if (mTarget instanceof View) content = (View) mTarget;
        if (content != null) content.setVisibility(View.VISIBLE);
    }
}
