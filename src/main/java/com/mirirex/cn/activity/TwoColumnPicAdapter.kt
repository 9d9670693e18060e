/*
 * Binds each picture cell of a two-column grid in a group post. A cell is half the usable screen
 * width, its picture is loaded with Glide, and the lin_live badge marks entries that have a video.
 * Tapping opens an OpenImage viewer over rec_pic with the tempList URLs, an overlay fragment for
 * the tapped item and a save dialog for non-video long-presses. Every switch in the viewer posts a
 * PhotoChangeEvent on the "photo_change_event" bus. The three parallel sources tempVideoList,
 * tempList and bean.images must each cover every adapter position.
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

class TwoColumnPicAdapter(private val tempVideoList: MutableList<String>, private val activity: GroupDynamicActivity,val rec_pic:RecyclerView,private val tempList: MutableList<String>,val bean: DynamicDataBean, layoutId:Int):CommonAdapter< DynamicImages>(layoutId) {
    override fun convert(holder: ViewHolder?, t: DynamicImages?, position: Int) {
        val iv = holder!!.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
        val lin_live = holder.itemView.findViewById<ShapeLinearLayout>(R.id.lin_live)
        // A non-empty video entry shows the badge and an empty one hides it, which resets recycled
        // holders.
        if (tempVideoList[position].isNotEmpty()){
            lin_live.visibility = View.VISIBLE
        }else{
            lin_live.visibility = View.GONE
        }
        val layoutParams = iv.layoutParams
        // Height is (screen width - dpToPx(82)) / 2, rounded down by integer division. For
        // example, 1080 and a 246 px margin give (1080 - 246) / 2 = 417 px.
        layoutParams.height = (ImageSaveUtils.getScreenWidth() -
                SizeUtils.dpToPx(ActivityUtils.getTopActivity(), 82f)) / 2
        iv.layoutParams = layoutParams
        Glide.with(activity).load(t!!.image).apply(activity.options).into(iv)
        // A fresh viewer is configured on every tap, so list changes made since binding are picked
        // up.
        holder.contentView.setOnClickListener {
            // Every row reports R.id.rv_item_pic as its source view, and the viewer opens at the
            // tapped position.
            val openImage = OpenImage.with(activity)
                .setClickRecyclerView(rec_pic) { imageUrl, imagePosition ->
                    return@setClickRecyclerView R.id.rv_item_pic
                }
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setOnItemLongClickListener { fragment, dataUrl, longClickPosition ->
                    if (tempVideoList[longClickPosition].isEmpty()){
                        // Long-press saving is offered only for items whose video entry is empty.
                        DynamicSavePicDialog(bean.userInfo.is_save_post_file,dataUrl.getImageUrl(), bean.user_id.toString()).show()
                    }
                }
                .setOnSelectMediaListener { dataUrl, selectPosition ->
                    ChatUIKitFlowBus.with<PhotoChangeEvent>("photo_change_event")
                        .post(activity.lifecycleScope, PhotoChangeEvent(tempVideoList[selectPosition]!!.isNotEmpty(),tempVideoList[selectPosition]!!,tempList[selectPosition]!!,bean.images[selectPosition].file_height.toInt(),bean.images[selectPosition].file_with.toInt()))
                }
                .setUpperLayerFragmentCreate({
                    // The overlay is fixed to the tapped position. The event above is posted on
                    // activity.lifecycleScope with the data of each newly selected position.
                    PhotoInnerFragment(
                        tempVideoList[position].isNotEmpty(),
                        tempVideoList[position]!!,
                        tempList[position]!!,
                        bean.userInfo.is_save_post_file,
                        bean.user_id,
                        bean.images[position].file_height.toInt(),
                        bean.images[position].file_with.toInt(),
                    )
                }, null, false, true)
                .setImageUrlList(tempList, MediaType.IMAGE)
                .setClickPosition(position)
            openImage.show()
        }
    }

}
