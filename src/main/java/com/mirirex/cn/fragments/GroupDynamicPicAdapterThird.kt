/*
 * Binds one picture cell of a post shown three per row, giving each cell a fixed height of a third
 * of the usable screen width, and opens the full-screen viewer on tap. tempVideoList, tempList and
 * bean.images are read by the same index, and a non-empty video entry marks a video. On tap,
 * OpenImage finds cells in recPic by R.id.rv_item_pic. A long press offers saving for images, page
 * changes post a PhotoChangeEvent, and a PhotoInnerFragment overlay is built for the tapped
 * position.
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

class GroupDynamicPicAdapterThird(
    private val tempVideoList: List<String>,
    private val fragment: GroupDynamicOtherFragment,
    private val recPic: RecyclerView,
    private val tempList: List<String>,
    private val bean: DynamicDataBean,
    layoutId: Int
) : CommonAdapter<DynamicImages>(layoutId) {
    override fun convert(holder: ViewHolder?, item: DynamicImages?, position: Int) {
        val ivPic = holder!!.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
        val linVideo = holder!!.itemView.findViewById<ShapeLinearLayout>(R.id.lin_live)
        // Shows the video badge when this index has a video URL; tempVideoList must cover every
        // adapter position or indexing throws.
        if (tempVideoList[position].isNotEmpty()) {
            linVideo.visibility = View.VISIBLE
        } else {
            linVideo.visibility = View.GONE
        }
        // Only the height is set, and the width stays as the layout defines it: with a 1080px
        // screen and 68dp = 204px at density 3, (1080-204)/3 = 292px, and integer division drops
        // any remainder.
        val layPm = ivPic.layoutParams
        layPm.height = (ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
            ActivityUtils.getTopActivity(), 68f
        )) / 3
        ivPic.layoutParams = layPm
        Glide.with(fragment.requireContext()).load(item!!.image).apply(fragment.options).into(ivPic)

        holder.contentView.setOnClickListener {
            OpenImage.with(fragment.requireContext())
                .setClickRecyclerView(recPic) { _, _ -> R.id.rv_item_pic }
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setOnItemLongClickListener { _, info, p ->
                    if (tempVideoList[p].isEmpty()) {
                        // Saving is offered only when the long-pressed page has no video URL.
                        DynamicSavePicDialog(
                            bean.userInfo.is_save_post_file, info.imageUrl, bean.user_id.toString()
                        ).show()
                    }
                }
                .setOnSelectMediaListener { _, p ->
                    ChatUIKitFlowBus.with<PhotoChangeEvent>("photo_change_event")
                        .post(
                            fragment.lifecycleScope,
                            PhotoChangeEvent(
                                tempVideoList[p].isNotEmpty(),
                                tempVideoList[p],
                                tempList[p],
                                bean.images[p].file_height.toInt(),
                                bean.images[p].file_with.toInt()
                            )
                        )
                }
                .setUpperLayerFragmentCreate({
                    // The overlay uses the position captured when the cell was bound, not the
                    // viewer's current page index p.
                    PhotoInnerFragment(
                        tempVideoList[position].isNotEmpty(),
                        tempVideoList[position],
                        tempList[position],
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
