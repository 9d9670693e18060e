/*
 * Binds one image cell of a post's picture grid and opens a full-screen viewer when the cell is
 * tapped. Each cell is sized from the image's stored width and height. It is marked as live when
 * the matching tempVideoList entry is non-empty, and its picture is loaded with Glide using the
 * fragment's options. The tap handler gives OpenImage the RecyclerView, the tempList URLs and the
 * tapped position. Its long-press, select and upper-layer callbacks read tempVideoList, tempList
 * and bean.images by the same index, so these lists must line up with the adapter data.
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
 * tempVideoList, tempList and bean.images are indexed in parallel with adapter positions; a
 * shorter list throws IndexOutOfBoundsException in convert or in the viewer callbacks.
 */
class ConvertPicAdapter(
    val tempVideoList: List<String>,
    private val fragment: GroupDynamicFragment,
    private val recPic: RecyclerView,
    private val tempList: List<String>,
    private val bean: DynamicDataBean,
    itemLayoutId: Int
) :
    CommonAdapter<DynamicImages>(itemLayoutId){


    override fun convert(holder: ViewHolder?, image: DynamicImages?, position: Int) {
        val ivShowPic = holder!!.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
        val linLive=holder.itemView.findViewById<ShapeLinearLayout>(R.id.lin_live)
        // A non-empty entry marks the cell as a video and shows the lin_live badge; an empty entry
        // means a still image.
        if (tempVideoList[position].isNotEmpty()){
            linLive.visibility=View.VISIBLE
        }else{
            linLive.visibility=View.GONE
        }

        // Landscape images take the full width (screen width less 70dp) and a height scaled to
        // their aspect ratio.
        if (image!!.file_with.toInt() > image.file_height.toInt()) {
            val params: ViewGroup.LayoutParams = ivShowPic.layoutParams
            val width = ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                ActivityUtils.getTopActivity(), 70f
            )
            params.width = width
            // Float division keeps the ratio, e.g. a 1200x800 image at 870px wide gives
            // 800/1200*870 = 580px, then truncated by toInt.
            val height = image.file_height.toFloat() / image.file_with.toFloat() * width
            params.height = height.toInt()
            ivShowPic.layoutParams = params
        } else {
            // Portrait or square images get a square cell whose sides both equal the screen width
            // less 70dp.
            val params: ViewGroup.LayoutParams = ivShowPic.layoutParams
            params.height = ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                ActivityUtils.getTopActivity(), 70f
            )
            params.width = ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                ActivityUtils.getTopActivity(), 70f
            )
            ivShowPic.layoutParams = params
        }

        Glide.with(fragment.requireContext())
            .load(image.image)
            .apply(fragment.options)
            .into(ivShowPic)

        val contentView=holder.contentView
        contentView.setOnClickListener {
            val openImage = OpenImage.with(fragment.requireContext())
            // The viewer looks up each item's source view by the rv_item_pic id inside recPic's
            // rows.
            openImage.setClickRecyclerView(recPic) { media, pos ->
                R.id.rv_item_pic //传入从rv的item里面获取到的控件id
            }
            openImage.setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setOnItemLongClickListener { fragment, media, pos ->
                    //监听长点点击 pos表示当前的位置
                    if (tempVideoList[pos].isEmpty()) {
                        val is_save_post_file = bean.userInfo.is_save_post_file
                        val originalUrl = media.imageUrl
                        val group_user_id = bean.user_id.toString()
                        val savePicDialog = DynamicSavePicDialog(
                            is_save_post_file, originalUrl, group_user_id
                        )
                        savePicDialog.show()
                    }
                }
                .setOnSelectMediaListener { media, pos ->
                    ChatUIKitFlowBus.with<PhotoChangeEvent>("photo_change_event")
                        .post(
                            fragment.lifecycleScope, PhotoChangeEvent(
                                tempVideoList[pos].isNotEmpty(),
                                tempVideoList[pos],
                                tempList[pos],
                                bean.images[pos].file_height.toInt(),
                                bean.images[pos].file_with.toInt()
                            )
                        )
                }
                .setUpperLayerFragmentCreate({
                    // Built from the tapped position captured at bind time, not from the viewer's
                    // current pos that the two listeners above use.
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
