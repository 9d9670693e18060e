// Stand-in for OpenImage (com.flyjingfish.openimagelib.enums): the kind of a viewed item.
package com.flyjingfish.openimagelib.enums;

public enum MediaType {
    NONE, IMAGE, VIDEO
}
