/*
 * Serializable media entry that hands its URLs to the OpenImage library through the OpenImageUrl
 * interface.
 */
package com.mirirex.cn.base

import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType
import java.io.Serializable

data class DynamicImagesV2(
    var image: String, var video: String, var image_thumbnail: String,
) : Serializable, OpenImageUrl {
    override fun getImageUrl(): String {
        return image
    }

    override fun getVideoUrl(): String {
        return video
    }

    /**
     * The cover URL is the image string with the thumbnail string appended, so image "a.jpg" and
     * thumbnail "?s" give "a.jpg?s".
     */
    override fun getCoverImageUrl(): String {
        return image + image_thumbnail
    }

    /**
     * Always reports IMAGE, even when video is set.
     */
    override fun getType(): MediaType {
        return MediaType.IMAGE
    }

}
