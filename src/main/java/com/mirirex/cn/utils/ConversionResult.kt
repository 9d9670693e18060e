/*
 * Outcome of a conversion: success flag, optional output paths, message.
 */
package com.mirirex.cn.utils

data class ConversionResult(
    val success: Boolean,
    val jpegImagePath: String? = null,
    val mp4VideoPath: String? = null,
    val combinedFilePath: String? = null,
    val message: String,
)
