/*
 * Binds one picture of a dynamic post into a three-column grid cell and opens a full-screen viewer
 * on tap. tempVideoList, tempList and bean.images are read by the same position to get the video
 * flag, the image URL and the size. While the viewer is open, each page change posts a
 * PhotoChangeEvent on the "photo_change_event" bus in the activity's lifecycle scope. A long press
 * on a non-video page opens a save dialog.
 */
package com.mirirex.cn.activity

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
import com.mirirex.cn.fragments.PhotoInnerFragment
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.SizeUtils
import com.bumptech.glide.Glide
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.hjq.shape.layout.ShapeLinearLayout
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView

/**
 * Each list given here needs an entry for every adapter position, or indexing in convert and the
 * viewer callbacks throws.
 */
class MyGroupDynamicThreeColumnPicAdapter(
    val tempVideoList: List<String>,
    private val activity: MyGroupDynamicActivity, val rec_pic: RecyclerView,
    val tempList: List<String>, val bean: DynamicDataBean,
    layoutId: Int
) : CommonAdapter<DynamicImages>(layoutId) {
    /**
     * Runs on every bind. It sets the badge and the cell height, loads the image and replaces the
     * cell's tap listener.
     */
    override fun convert(holder: ViewHolder?, item: DynamicImages?, position: Int) {
        val rv_item_pic = holder!!.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
        val lin_live = holder.itemView.findViewById<ShapeLinearLayout>(R.id.lin_live)
        // A non-empty video entry shows the lin_live badge. Hiding it in the other case clears a
        // badge left on a recycled cell.
        if (tempVideoList[position].isNotEmpty()) {
            lin_live.setVisibility(View.VISIBLE)
        } else {
            lin_live.setVisibility(View.GONE)
        }
        val layoutParams = rv_item_pic.layoutParams
        // Only the height is set: a third of the screen width less 68dp. For example, 1080px at
        // density 3 gives (1080 − 204) / 3 = 292px. The width stays as the layout gives it.
        layoutParams.height = (ImageSaveUtils.screenWidth - SizeUtils.dpToPx(ActivityUtils.getTopActivity(), 68f)) / 3
        rv_item_pic.layoutParams = layoutParams
        // Loads the image URL with the request options the activity holds for all its picture
        // loads.
        Glide.with(activity).load(item!!.image).apply(activity.options).into(rv_item_pic)
        holder.contentView
            .setOnClickListener {
                // The viewer opens at this cell's position across all of tempList. rv_item_pic is
                // named as the source view inside each rec_pic item.
                OpenImage.with(activity)
                    .setClickRecyclerView(rec_pic) { _, _ -> R.id.rv_item_pic }
                    .setSrcImageViewScaleType(
                        ImageView.ScaleType.CENTER_CROP,
                        true
                    )
                    .setOnItemLongClickListener { fragment, imageBean, position ->
                        if (tempVideoList[position].isEmpty()) {
                            // Here position is the viewer's current page. The save dialog only
                            // opens for non-video items and gets the owner's save setting and user
                            // id.
                            DynamicSavePicDialog(
                                bean.userInfo.is_save_post_file, imageBean.imageUrl,
                                bean.user_id.toString()
                            ).show()
                        }
                    }
                    .setOnSelectMediaListener { imageBean, position ->
                        ChatUIKitFlowBus.with<PhotoChangeEvent>("photo_change_event")
                            .post(
                                activity.lifecycleScope, PhotoChangeEvent(
                                    tempVideoList[position].isNotEmpty(), tempVideoList[position], tempList[position],
                                    bean.images[position].file_height.toInt(),
                                    bean.images[position].file_with.toInt()
                                )
                            )
                    }
                    .setUpperLayerFragmentCreate({
                        // The fragment reads the position captured from convert, so its video
                        // flag, URLs, save setting and size come from the tapped cell.
                        return@setUpperLayerFragmentCreate PhotoInnerFragment(
                            tempVideoList[position].isNotEmpty(), tempVideoList[position], tempList[position],
                            bean.userInfo.is_save_post_file,
                            bean.user_id,
                            bean.images[position].file_height.toInt(),
                            bean.images[position].file_with.toInt()
                        )
                    }, null, false, true)
                    .setImageUrlList(tempList, MediaType.IMAGE)
                    .setClickPosition(position)
                    .show()
            }

    }
}
