/*
 * One shared CropFileEngine that crops within the onStartCrop call itself, with no crop screen;
 * results go straight back through the fragment's onActivityResult.
 */
package com.mirirex.cn.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * The picture selector's crop engine: cuts the centred square out of the picture, writes it to
 * the destination as a JPEG and hands the result back to the selector's fragment.
 */
class CropEngineImp private constructor() : CropFileEngine {

    @Suppress("DEPRECATION")
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        val resolver = fragment.requireContext().contentResolver
        // A stream that cannot be opened or decoded gives null, which is reported as
        // RESULT_CROP_ERROR.
        val source = resolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }
        if (source == null) {
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, Intent())
            return
        }
        val side = minOf(source.width, source.height)
        // The offsets centre the square; e.g. a 1200x800 source gives side 800, x offset 200, y
        // offset 0.
        val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
        resolver.openOutputStream(destinationUri)?.use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The width and height extras both carry side, since the output is square.
        val data = Intent()
            .putExtra("output", destinationUri)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side)
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
    }

    companion object {
        /**
         * lazy builds the instance on the first getInstance call and is thread-safe by default.
         */
        private val shared by lazy { CropEngineImp() }

        @JvmStatic
        fun getInstance(): CropEngineImp = shared
    }
}
