package com.mirirex.cn.activity

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.mirirex.cn.R
import com.mirirex.cn.adapters.AnonymousMessageAdapter
import com.mirirex.cn.adapters.AnonymousMessageImageAdapter
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.databinding.ReceivedBoxAnonymousMessageActivityBinding
import com.mirirex.cn.dialog.SavePictureOperateDialogFragment
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import java.text.SimpleDateFormat
import java.util.Locale

class ReceivedBoxAnonymousMessageActivity : BaseInitActivity<ReceivedBoxAnonymousMessageActivityBinding>(),
    View.OnClickListener {

    private lateinit var messageAdapter: AnonymousMessageAdapter
    var firstReplay: BoxMessageDetailReplyLetterBean? = null
    lateinit var boxMessageDetailBean: BoxMessageDetailsData

    private fun updateView(updateType: String) {
        // When binding is null, all view updates are skipped, but the reply handling and list
        // update below still run.
        binding?.let { binding ->
            if (boxMessageDetailBean.letter != null && !boxMessageDetailBean.letter!!.hanging_id.isNullOrEmpty() && !boxMessageDetailBean.letter!!.hanging_edition.isNullOrEmpty()) {
                // 有数据
                binding.tvMessageContent.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                // The black shadow goes with the white text used over the custom background.
                binding.tvMessageContent.setShadowLayer(
                    3f, 2f, 2f,
                    Color.BLACK
                )
                // The custom background applies only when hanging_id and hanging_edition are both
                // non-empty. If letter is null, neither branch runs and the colour and shadow stay
                // as they were.
                updateLetterContentBg(
                    boxMessageDetailBean.letter!!.hanging_id,
                    boxMessageDetailBean.letter!!.hanging_edition
                )
            } else if (boxMessageDetailBean.letter != null) {
                // 无数据
                binding.tvMessageContent.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_000000_E8E8E8
                    )
                )
                // Clears the shadow set by the branch above for plain letters.
                binding.tvMessageContent.setShadowLayer(
                    0f, 0f, 0f,
                    0
                )
            }

            binding.tvMessageFrom.text = boxMessageDetailBean.letter?.letter_source
            val format = SimpleDateFormat(
                "yyyy-MM-dd HH:mm",
                Locale.getDefault()
            )
            // A create_time in "yyyy-MM-dd HH:mm:ss" is shown to the minute, so "09:30:15" becomes
            // "09:30". A null or unparsable value throws inside the try and leaves the time text
            // empty.
            binding.tvMessageTime.text = (try {
                format.format(
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault()
                    ).parse(boxMessageDetailBean.letter?.create_time)
                )
            } catch (e: Exception) {
                ""
            }) ?: format.format("") ?: ""

            binding.tvMessageContent.text = boxMessageDetailBean.letter?.content
            // The read badge shows only when both receive_read_tag and read_tag are 1.
            // isShowReadTag below uses the same rule.
            if (boxMessageDetailBean.letter?.receive_read_tag == 1 && boxMessageDetailBean.letter?.read_tag == 1) {
                binding.tvOtherIsread.visibility = View.VISIBLE
            } else {
                binding.tvOtherIsread.visibility = View.GONE
            }

            // Setup adapter
            messageAdapter.apply {
                // Throws if letter or its letter_source is null.
                letterSource = boxMessageDetailBean.letter?.letter_source!!
                fromType = "1"
                isShowReadTag =
                    boxMessageDetailBean.letter?.receive_read_tag == 1 && boxMessageDetailBean.letter?.read_tag == 1
            }

            val images = boxMessageDetailBean.letter?.images
            if (images != null && images.isNotEmpty()) {
                binding.recyclerViewMessageImage.visibility = View.VISIBLE

                val imageAdapter = AnonymousMessageImageAdapter()
                // A tap opens the viewer on the whole list at the tapped position. A long press
                // offers saving that item's URL.
                imageAdapter.setOnItemClickListener { adapter, view, position ->
                    OpenImage.with(this@ReceivedBoxAnonymousMessageActivity)
                        .setClickRecyclerView(
                            binding.recyclerViewMessageImage
                        ) { _, _ ->
                            R.id.iv_image
                        }
                        .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                        .setOnItemLongClickListener { fragment, item, position ->
                            SavePictureOperateDialogFragment.Builder(fragment.requireContext())
                                .show(item.imageUrl)
                        }
                        .setImageUrlList(images, MediaType.IMAGE)
                        .setClickPosition(position)
                        .show();
                }

                imageAdapter.submitList(images)

                // The images are laid out three per row.
                binding.recyclerViewMessageImage.layoutManager = GridLayoutManager(this@ReceivedBoxAnonymousMessageActivity, 3)
                binding.recyclerViewMessageImage.adapter = imageAdapter

                // 更改gravity为CENTER_VERTICAL
                binding.tvMessageContent.gravity = Gravity.CENTER_VERTICAL
                // With images and no text, the text and divider are hidden and the spacer views
                // fill the gap.
                if (TextUtils.isEmpty(boxMessageDetailBean.letter?.content)) {
                    // 无文字
                    binding.tvMessageContent.visibility = View.GONE
                    binding.layoutContentImageDivider.visibility = View.GONE

                    // 处理留白
                    binding.view1.visibility = View.VISIBLE
                    binding.view2.visibility = View.VISIBLE
                } else {
                    // 有文字
                    binding.tvMessageContent.visibility = View.VISIBLE
                    binding.layoutContentImageDivider.visibility = View.VISIBLE

                    // 处理留白
                    binding.view1.visibility = View.GONE
                    binding.view2.visibility = View.GONE
                }
            } else {
                // Without images, the text is centred on its own and the divider is hidden.
                binding.recyclerViewMessageImage.visibility = View.GONE
                binding.tvMessageContent.gravity = Gravity.CENTER
                binding.tvMessageContent.visibility = View.VISIBLE
                binding.layoutContentImageDivider.visibility = View.GONE

                // 处理留白
                binding.view1.visibility = View.VISIBLE
                binding.view2.visibility = View.VISIBLE
            }
        }

        // Throws if reply_letter is null. Only the first reply is kept and posted on the bus. If
        // the list is empty, firstReplay keeps its previous value.
        if (boxMessageDetailBean.reply_letter!!.isNotEmpty()) {
            firstReplay = boxMessageDetailBean.reply_letter!![0]
            ChatUIKitFlowBus.with<BoxMessageDetailReplyLetterBean>("box_receive_reply_content_change")
                .post(lifecycleScope, firstReplay!!)
            Log.e("firstReplay", "得到的 firstReplay == $firstReplay")
        }

        // Runs even when there are no replies.
        setFirstReplyContent()

        // Update message list
        updateMessageListView(updateType)
    }

}
