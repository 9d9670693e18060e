/*
 * Binds each PersonalBanner item into a banner page and loads its image with Coil into the page's
 * ImageView, using a crossfade and 16dp rounded corners. An id of 0 selects a bundled drawable.
 * Any other id loads item.image and uses a color for the placeholder and error image. dpToPx
 * converts the corner radius to pixels with the screen density.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.mirirex.cn.R
import com.mirirex.cn.bean.PersonalBanner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class PersonalBannerAdapter : BaseBannerAdapter<PersonalBanner>() {

    override fun bindData(holder: BaseViewHolder<PersonalBanner?>?, item: PersonalBanner?, position: Int, pageSize: Int) {
        // A null holder or item returns early and leaves the page's view unchanged.
        if (holder == null || item == null) return
        val bannerImage = holder.findViewById<ImageView>(R.id.banner_image)
        // An id of 0 marks the local entry, which shows the bundled drawable and needs no
        // placeholder or error image.
        if (item.id == 0L){
            val resId = R.drawable.icon_personal_banner//本地资源占位图
            val imageLoader = coil.Coil.imageLoader(bannerImage.context)
            val builder = ImageRequest.Builder(bannerImage.context)
                .data(resId)
                .target(bannerImage)
            builder.crossfade(true)
            // Coil takes the radius in pixels, so 16dp at density 3.0 becomes 48px.
            builder.transformations(RoundedCornersTransformation(dpToPx(16f, holder.itemView.context)))
            imageLoader.enqueue(builder.build())

        }else{
            val imageUrl = item.image//网路资源占位图
            val imageLoader = coil.Coil.imageLoader(bannerImage.context)
            val builder = ImageRequest.Builder(bannerImage.context)
                .data(imageUrl)
                .target(bannerImage)
            builder.crossfade(true)
            builder.transformations(RoundedCornersTransformation(dpToPx(16f, holder.itemView.context)))
            // The color shows while the request runs, and the error color stays if the load fails.
            builder.placeholder(R.color.default_image)
            builder.error(R.color.default_image)
            imageLoader.enqueue(builder.build())
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.personal_banner_item
    fun dpToPx(dp: Float, context: Context): Float {
        return dp * context.resources.displayMetrics.density
    }

}
