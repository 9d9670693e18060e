/*
 * Binds one picture of a post at a size taken from the picture's own aspect ratio, and opens a
 * full-screen viewer when it is tapped. tempVideoList, tempList and bean.images are all read by
 * the adapter row index, so each must hold at least as many entries as there are rows. A non-empty
 * tempVideoList entry marks the item as a video. It shows the lin_live badge, disables the save
 * dialog on long press, and is passed to the viewer's overlay fragment and to the photo change
 * event.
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
 * 比例图片显示
 */
class RatioPicAdapter(
    private val tempVideoList: List<String>,
    private val fragment: MyGroupDynamicFragment,
    private val recPic: RecyclerView,
    private val tempList: List<String>,
    private val bean: DynamicDataBean,
    layoutResId: Int
) : CommonAdapter<DynamicImages>(layoutResId) {
    override fun convert(holder: ViewHolder?, t: DynamicImages?, position: Int) {
        val imagePic = holder!!.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
        val linLive = holder.itemView.findViewById<ShapeLinearLayout>(R.id.lin_live)
        // Holders are recycled, so the badge is set in both branches. Setting it only in one
        // branch would leave a stale badge on a reused view.
        if (tempVideoList[position].isNotEmpty()){
            linLive.visibility = View.VISIBLE
        }else{
            linLive.visibility = View.GONE
        }
        // Only landscape files (width greater than height) take this branch, and equal sizes fall
        // to the else branch. parseInt throws NumberFormatException if either size string is not
        // an integer.
        if (Integer.parseInt(t!!.file_with)>Integer.parseInt(t.file_height)) {
            val layoutParams = imagePic.layoutParams
            layoutParams.width =  ImageSaveUtils.getScreenWidth()-SizeUtils.dpToPx(
                ActivityUtils.getTopActivity(), 50f)
            // For example, on a 1080px screen where 50dp comes to 150px, a 1920×1080 file gets a
            // width of 930 and a height of 1080/1920×930 = 523.125, truncated to 523.
            layoutParams.height = (t.file_height.toFloat() / t.file_with.toFloat()*layoutParams.width).toInt()
            imagePic.layoutParams = layoutParams
        }else{
            val layoutParams = imagePic.layoutParams
            // Portrait and square files get a square box whose side is the same screen width minus
            // 50dp, for example 930×930 in the case above.
            layoutParams.height =  ImageSaveUtils.getScreenWidth()-SizeUtils.dpToPx(
                ActivityUtils.getTopActivity(), 50f)
            layoutParams.width = ImageSaveUtils.getScreenWidth()-SizeUtils.dpToPx(
                ActivityUtils.getTopActivity(), 50f)
            imagePic.layoutParams = layoutParams
        }
        // fragment.options holds the Glide request options shared with the fragment.
        Glide.with(fragment.requireContext()).load(t.image).apply(fragment.options)
            .into(imagePic)
        // The viewer opens at this row. The listener lambdas below declare their own position
        // parameter, which shadows the row position, so inside them the index refers to the item
        // the viewer reports.
        holder.contentView.setOnClickListener {
            OpenImage.with(fragment.requireContext())
                .setClickRecyclerView(recPic) { position, view -> R.id.rv_item_pic }
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setOnItemLongClickListener { fragment, mediaItem, position ->
                    if (tempVideoList[position].isEmpty()) {
                        // Only non-video items open the save dialog. Whether saving is allowed is
                        // left to the dialog, which gets the poster's is_save_post_file flag.
                        DynamicSavePicDialog(bean.userInfo.is_save_post_file,mediaItem.imageUrl,bean.user_id.toString()).show()
                    }
                }
                .setOnSelectMediaListener { mediaItem, position ->
                    ChatUIKitFlowBus.with<PhotoChangeEvent>("photo_change_event").post(
                        fragment.lifecycleScope,
                        PhotoChangeEvent(tempVideoList[position].isNotEmpty(), tempVideoList[position],tempList[position],Integer.parseInt(bean.images[position!!].file_height),Integer.parseInt(bean.images[position].file_with)))
                }
                .setUpperLayerFragmentCreate(
                    {
                        // This lambda has no position parameter, so it reads convert's row
                        // position, and the overlay gets the tapped row's entries, with
                        // file_height passed before file_with.
                        PhotoInnerFragment(
                            tempVideoList[position].isNotEmpty(), tempVideoList[position],tempList[position],bean.userInfo.is_save_post_file,bean.user_id,Integer.parseInt(bean.images[position].file_height),Integer.parseInt(bean.images[position].file_with)
                        )
                    },
                    null,
                    false,
                    true
                )
                .setImageUrlList(tempList, MediaType.IMAGE)
                .setClickPosition(position)
                .show()
        }
    }
}
