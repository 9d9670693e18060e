// Stand-in for OpenImage (com.flyjingfish.openimagelib.listener): makes the fragment shown above the viewer's pages.
package com.flyjingfish.openimagelib.listener;

import com.flyjingfish.openimagelib.BaseInnerFragment;

public interface UpperLayerFragmentCreate {
    BaseInnerFragment createLayerFragment();
}
