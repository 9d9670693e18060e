/*
 * Binds one post's images into a RecyclerView. Each cell is sized from the stored width and
 * height, and shows a play badge when its tempVideoList entry is non-empty. A click opens an
 * OpenImage viewer over tempList. tempVideoList, tempList and bean.images are read with the same
 * index, so they must line up and be at least as long as the adapter data. The viewer offers a
 * long-press save dialog for pictures, posts a PhotoChangeEvent when the shown item changes, and
 * overlays a PhotoInnerFragment.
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

internal class PicAdapter(
    private val tempVideoList: List<String>,
    private val activity: GroupDynamicActivity,
    private val recPic: RecyclerView,
    private val tempList: List<String>,
    private val bean: DynamicDataBean,
    i: Int
) : CommonAdapter<DynamicImages>(i) {
    override fun convert(holder: ViewHolder?, dataBean: DynamicImages?, pos: Int) {
        //渲染图片
        val imageView = holder!!.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
        //视频时才有播放按钮
        val linLive = holder.itemView.findViewById<ShapeLinearLayout>(R.id.lin_live)
        // An empty entry marks a picture; a non-empty one marks a video.
        if (tempVideoList[pos].isNotEmpty()) {
            linLive.visibility = View.VISIBLE
        } else {
            linLive.visibility = View.GONE
        }
        // For example, a 1200×600 image on a 1080px screen at density 3 (70dp is 210px) gets v =
        // 870 and a height of 600 / 1200 × 870 = 435.
        if (dataBean!!.file_with.toInt() > dataBean.file_height.toInt()) {
            //宽图：宽度为屏幕宽减70dp，高度按比例缩放
            val params = imageView.layoutParams
            val v: Int = ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                ActivityUtils.getTopActivity(),
                70f
            )
            params.width = v
            params.height = (dataBean.file_height.toFloat() / dataBean.file_with.toFloat() * v).toInt()
            imageView.layoutParams = params
        } else {
            // Tall and square images get a square cell whose side is the screen width minus 70dp.
            val params = imageView.layoutParams
            params.height = ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                ActivityUtils.getTopActivity(),
                70f
            )
            params.width = ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                ActivityUtils.getTopActivity(),
                70f
            )
            imageView.layoutParams = params
        }
        // Glide is bound to the activity's lifecycle and uses its shared options.
        Glide.with(activity).load(dataBean.image).apply(activity.options).into(imageView)
        // Each click builds a fresh viewer, and every setting below must be applied before show().
        holder.contentView.setOnClickListener {
            val openImage = OpenImage.with(activity)
            // Maps every RecyclerView cell to its rv_item_pic view for the viewer.
            openImage.setClickRecyclerView(recPic) { _, _ ->
                R.id.rv_item_pic
            }
            openImage.setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
            // position is the viewer's current item, not pos, so only pictures get the save
            // dialog.
            openImage.setOnItemLongClickListener { _, source, position ->
                if (tempVideoList[position].isEmpty()) {
                    DynamicSavePicDialog(
                        bean.userInfo.is_save_post_file,
                        source.imageUrl,
                        bean.user_id.toString()
                    ).show()
                }
            }

            //监听回调 适用于视频状态改变处理业务逻辑
            openImage.setOnSelectMediaListener { _, position ->
                ChatUIKitFlowBus.with<PhotoChangeEvent>("photo_change_event").post(
                    activity.lifecycleScope, PhotoChangeEvent(
                        tempVideoList[position].isNotEmpty(),
                        tempVideoList[position],
                        tempList[position],
                        bean.images.get(position).file_height.toInt(),
                        bean.images.get(position).file_with.toInt()
                    )
                )
            }
            //开启沉浸式内容并传递数据
            openImage.setUpperLayerFragmentCreate({
                // Built from pos, so the overlay matches the clicked item; later swipes are
                // reported through the PhotoChangeEvent.
                PhotoInnerFragment(
                    tempVideoList[pos].isNotEmpty(),
                    tempVideoList[pos],
                    tempList[pos],
                    bean.userInfo.is_save_post_file,
                    bean.user_id,
                    bean.images.get(pos).file_height.toInt(),
                    bean.images.get(pos).file_with.toInt()
                )
            }, null, false, true)
            //设置初始化数据组，并且设置满组的图片是视频还图片
            openImage.setImageUrlList(tempList, MediaType.IMAGE).setClickPosition(pos).show()
        }
    }
}
