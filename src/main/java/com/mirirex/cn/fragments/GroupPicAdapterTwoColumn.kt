/*
 * Two-column version of the group image grid. Each cell gets a square-ish height from the screen
 * width, an image loaded with Glide and a live badge when its tempVideoList entry is non-empty. A
 * tap opens OpenImage over tempList at the tapped index. In the viewer, page changes post
 * PhotoChangeEvent on "photo_change_event", long presses on pictures offer saving, and a
 * PhotoInnerFragment overlay is built for the starting item. Every position must exist in
 * tempVideoList, tempList and bean.images, since all three are indexed together.
 */
package com.mirirex.cn.fragments

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.DynamicImages
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.bean.PhotoChangeEvent
import com.mirirex.cn.dialog.DynamicSavePicDialog
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.SizeUtils
import com.bumptech.glide.Glide
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.hjq.shape.layout.ShapeLinearLayout
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView

/**
 * tempVideoList holds a video path per item, or an empty string for a picture. tempList holds the
 * matching image URLs shown in the viewer.
 */
class GroupPicAdapterTwoColumn(val tempVideoList: List<String>,
                               val fragment: GroupDynamicFragment,
                               val recPic: RecyclerView, val tempList: List<String>,
                               val bean: DynamicDataBean,
                               layoutId: Int) :
    CommonAdapter<DynamicImages>(layoutId) {

    /**
     * Forced unwraps mean a null holder or item raises a NullPointerException instead of skipping
     * the row.
     */
    override fun convert(holder: ViewHolder?, t: DynamicImages?, position: Int) {
        val ivPic = holder!!.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
        val lin_live = holder.itemView.findViewById<ShapeLinearLayout>(R.id.lin_live)

        // The badge is set both ways, because recycled holders may carry VISIBLE from an earlier
        // video item.
        if (tempVideoList[position].isNotEmpty()) {
            lin_live.visibility = View.VISIBLE
        } else {
            lin_live.visibility = View.GONE
        }

        val params = ivPic.layoutParams
        // The 82dp margin is taken off the screen width before halving: at 1080px and density 3,
        // (1080 − 246) / 2 = 417px. The width is left to the layout.
        params.height = (ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                ActivityUtils.getTopActivity(),
                82f
            )) / 2

        ivPic.layoutParams = params
        // fragment.options supplies the Glide request options, so every cell is loaded with the
        // same settings as the fragment.
        Glide.with(fragment.requireContext()).load(t!!.image).apply(fragment.options).into(ivPic)
        // The position captured here becomes the viewer's click position and the index for the
        // overlay fragment's data.
        holder.contentView.setOnClickListener {
            onPicClick(fragment, recPic, tempList, position, tempVideoList, bean, it)
        }
    }

    private fun onPicClick(
            fragment: GroupDynamicFragment,
        recPic: RecyclerView,
            tempList: List<String>,
            position: Int,
            tempVideoList: List<String>,
            bean: DynamicDataBean,
            view: View
        ) {

            // recPic, together with the rv_item_pic id, lets the viewer locate the source image
            // view for each index. setImageUrlList marks every entry as an image, even those with
            // a video path.
            OpenImage.with(fragment.requireContext())
                .setClickRecyclerView(recPic) { _, _ -> R.id.rv_item_pic }
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setOnItemLongClickListener { _, item, index ->
                    if (tempVideoList[index].isEmpty()) {
                        // The dialog gets the poster's save permission flag, the viewed URL and
                        // the poster's id as a string, and appears only for non-video items.
                        DynamicSavePicDialog(
                            bean.userInfo.is_save_post_file,
                            item.getImageUrl(),
                            bean.user_id.toString()
                        ).show()
                    }
                }
            .setOnSelectMediaListener { _, index ->
                ChatUIKitFlowBus.with<PhotoChangeEvent>("photo_change_event").post(
                    fragment.lifecycleScope, PhotoChangeEvent(
                        tempVideoList[index].isNotEmpty(),
                        tempVideoList[index], tempList[index], bean.images[index].file_height.toInt(), bean.images[index].file_with.toInt()
                    )
                )
            }
            .setUpperLayerFragmentCreate(
                { PhotoInnerFragment(
                    tempVideoList[position].isNotEmpty(), tempVideoList[position],
                    tempList[position], bean.userInfo.is_save_post_file, bean.user_id, bean.images[position].file_height.toInt(), bean.images[position].file_with.toInt()
                ) }, null, false, true
            )
            .setImageUrlList(tempList, MediaType.IMAGE)
            .setClickPosition(position)
            .show()
    }
}
