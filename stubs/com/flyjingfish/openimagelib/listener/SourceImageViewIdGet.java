// Stand-in for OpenImage (com.flyjingfish.openimagelib.listener): gives the id of the image view in a clicked list item.
package com.flyjingfish.openimagelib.listener;

public interface SourceImageViewIdGet<T> {
    int getImageViewId(T data, int position);
}
