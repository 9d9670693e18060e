/*
 * Binds each image cell in one dynamic item's picture grid. Each cell is sized by how many images
 * the item has, loaded with Glide, and opens a full-screen viewer when tapped. tempList holds
 * video and image URLs that run parallel to bean.images, so both are read at the same index. The
 * viewer callbacks use those indexes to build a save dialog, photo change events and an overlay
 * fragment.
 */
package com.mirirex.cn.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.DynamicImages
import com.mirirex.cn.base.DynamicImagesV2
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.bean.PhotoChangeEvent
import com.mirirex.cn.dialog.DynamicSavePicDialog
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.SizeUtils
import com.bumptech.glide.Glide
import com.flyjingfish.openimagelib.BaseInnerFragment
import com.flyjingfish.openimagelib.OpenImage
import com.hjq.shape.layout.ShapeLinearLayout
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView

class PicAdapter(
    private val tempList: MutableList<DynamicImagesV2>,
    private val bean: DynamicDataBean,
    private val fragment: SquareFragment,
    private val recPic: RecyclerView,
    layoutRes:Int
):

    CommonAdapter<DynamicImages>(layoutRes) {
    /**
     * position indexes tempList and bean.images directly, so both must be at least as long as the
     * adapter's list or the lookup throws.
     */
    override fun convert(holder: ViewHolder?, t: DynamicImages?,position: Int) {
        var rvItemPic = holder!!.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
        var linLive = holder.itemView.findViewById<ShapeLinearLayout>(R.id.lin_live)

        // A non-empty video URL marks the cell as a video and shows the lin_live overlay.
        if (tempList[position].video.length > 0) {
            linLive!!.visibility = View.VISIBLE
        } else {
            linLive!!.visibility = View.GONE
        }
        if (bean.images.size == 1) {
            // Only images that are strictly wider than tall take this branch. Square and taller
            // images use the square box below.
            if (t!!.file_with!!.toInt() > t.file_height!!.toInt()) {
                var params: ViewGroup.LayoutParams = rvItemPic!!.layoutParams
                params.width = ImageSaveUtils.screenWidth - SizeUtils.dpToPx(
                    ActivityUtils.getTopActivity(),
                    50f
                )
                // Keeps the aspect ratio at full width minus 50dp. For example, file_with 1000,
                // file_height 500 and params.width 900 give a height of 0.5 × 900 = 450.
                params.height = (t.file_height!!.toFloat() / t.file_with!!.toFloat() *
                        params.width
                        ).toInt()
                rvItemPic.layoutParams = params
            } else {
                var params: ViewGroup.LayoutParams = rvItemPic!!.layoutParams
                params.height = ImageSaveUtils.screenWidth - SizeUtils.dpToPx(
                    ActivityUtils.getTopActivity(),
                    50f
                )
                // Portrait and square images get a square box, so their aspect ratio is not kept
                // here.
                params.width = params.height
                rvItemPic.layoutParams = params;
            }
        } else if (bean.images.size == 2 || bean.images.size == 4) {
            var params: ViewGroup.LayoutParams = rvItemPic!!.layoutParams
            // Two or four images use two columns, (screenWidth - 62dp) / 2. For example, with
            // 1080px and 62dp = 186px, the height is 447. Only the height is set.
            params.height = (ImageSaveUtils.screenWidth - SizeUtils.dpToPx(ActivityUtils.getTopActivity(), 62f)) / 2
            rvItemPic!!.layoutParams = params;
        } else {
            var params: ViewGroup.LayoutParams = rvItemPic!!.layoutParams
            // Any other count, including three, five or more, or zero, uses three columns. Integer
            // division truncates the remainder.
            params.height =
                (ImageSaveUtils.screenWidth - SizeUtils.dpToPx(ActivityUtils.getTopActivity(), 68f)) / 3
            rvItemPic!!.layoutParams = params;
        }
        // The bean's thumbnail suffix is appended to every image URL, and the request options come
        // from the fragment.
        Glide.with(fragment.requireContext())
            .load(t!!.image + bean.image_thumbnail.toString())
            .apply(fragment.options)
            .into(rvItemPic!!)
        holder.contentView.setOnClickListener {
            val builder: OpenImage =
                OpenImage.with(fragment.requireContext())
            // Tells the viewer which RecyclerView holds the thumbnails and that each row's source
            // view is rv_item_pic.
            builder.setClickRecyclerView(recPic) { _, _ ->
                R.id.rv_item_pic
            }
            builder.setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
            // This position shadows the one in convert and is the viewer's current page. The save
            // dialog is offered only for non-video items.
            builder.setOnItemLongClickListener { mFragment, element, position ->
                if (tempList[position].video.length == 0) {

                    (DynamicSavePicDialog(bean.userInfo.is_save_post_file, element.imageUrl, bean.user_id.toString())).show()
                }
            }
            // Each media selection posts a PhotoChangeEvent in the fragment's lifecycle scope. Its
            // size comes from bean.images at the same index.
            builder.setOnSelectMediaListener { url, position ->
                ChatUIKitFlowBus.with<PhotoChangeEvent>(
                    "photo_change_event"
                ).post(
                    fragment.lifecycleScope,
                    PhotoChangeEvent(
                        tempList[position].video.length > 0,
                        tempList[position].video,
                        tempList[position].image,
                        bean.images[position].file_height.toInt(),
                        bean.images[position].file_with.toInt()
                    )
                )

            }
            // This lambda captures the position from convert, so the overlay describes the tapped
            // cell, not the current page.
            builder.setUpperLayerFragmentCreate({
                //将你需要在图片上层展示的Fragment传入
                PhotoInnerFragment(
                    tempList[position].video.length > 0,
                    tempList[position].video,
                    tempList[position].image,
                    bean.userInfo.is_save_post_file,
                    bean.user_id,
                    bean.images[position].file_height.toInt(),
                    bean.images[position].file_with.toInt()
                ) as BaseInnerFragment
            }, null, false, true)
            builder.setImageUrlList(tempList)
            builder.setClickPosition(position).show()
        }
    }

}
