/*
 * Listens for the result of a Glide image load and, once the background image is ready, shows the
 * two glass layers and points their blur at ivBg. Both callbacks return false, so Glide keeps its
 * normal handling of the result.
 */
package com.mirirex.cn.dialog

import android.graphics.drawable.Drawable
import android.view.View

import com.mirirex.cn.databinding.DialogBoxShareChannelSelectBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlassLayoutReadyListener(
    private val binding: DialogBoxShareChannelSelectBinding
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide go on with its normal failure handling, and the glass layers
        // are left as they were.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Glide calls this before it gives the drawable to its target. Posting the work makes the
        // blur run later, when ivBg already holds the loaded image.
        binding.layoutContentGlass1.post {
            binding.layoutContentGlass2.post {
                binding.layoutContentGlass1.visibility = View.VISIBLE
                binding.layoutContentGlass1.setSourceImageView(binding.ivBg)
                binding.layoutContentGlass2.visibility = View.VISIBLE
                binding.layoutContentGlass2.setSourceImageView(binding.ivBg)
                binding.layoutContentGlass1.updateBlur()
                binding.layoutContentGlass2.updateBlur()
            }
        }
        return false
    }
}
