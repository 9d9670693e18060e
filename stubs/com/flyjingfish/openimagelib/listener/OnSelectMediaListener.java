// Stand-in for OpenImage (com.flyjingfish.openimagelib.listener): the viewer moved to a page.
package com.flyjingfish.openimagelib.listener;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;

public interface OnSelectMediaListener {
    void onSelect(OpenImageUrl openImageUrl, int position);
}
