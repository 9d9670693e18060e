package com.mirirex.cn.activity

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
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
import java.text.SimpleDateFormat
import java.util.Locale

class ReceivedBoxAnonymousMessageActivity : BaseInitActivity<ReceivedBoxAnonymousMessageActivityBinding>(),
    View.OnClickListener {

    var replayList = ArrayList<BoxMessageDetailReplyLetterBean>()
    lateinit var boxMessageDetailBean: BoxMessageDetailsData
    private var needScrollHeight = 0
    private var pendingScrollY = 0
    private var firstReplay: BoxMessageDetailReplyLetterBean? = null

    private fun setFirstReplyContent() {
        // The Q&A info stays visible unless the first listed reply differs from the first reply letter
        val replyLayoutVisibility = if (replayList.isEmpty() || replayList[0].reply_id == boxMessageDetailBean.reply_letter.firstOrNull()?.chat_reply_one_id) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // No reply yet shows the write-answer prompt and hides the message list and chat icon.
        if (null != firstReplay) {
            binding.layoutWriteAnswer.visibility = View.GONE
            binding.layoutShareAnswerNone.visibility = View.GONE
            binding.recyclerViewMessage.visibility = View.VISIBLE
            binding.ivChat.visibility = View.VISIBLE
            binding.layoutQaInfo.visibility = replyLayoutVisibility
            updateSeeView()
            // The label is cleared explicitly so that unedited replies show no marker.
            if (firstReplay!!.is_edit > 0) {
                binding.tvEdit.text = getString(R.string.has_edited)
            } else {
                binding.tvEdit.text = ""
            }
        } else {
            binding.layoutWriteAnswer.visibility = View.VISIBLE
            binding.layoutShareAnswerNone.visibility = View.VISIBLE
            binding.recyclerViewMessage.visibility = View.GONE
            binding.ivChat.visibility = View.GONE
            binding.layoutQaInfo.visibility = replyLayoutVisibility
            updateSeeView()
        }

        if (null != firstReplay) {
            binding.layoutAnswerContent.visibility = View.VISIBLE
            binding.tvHasAnsweredTip.visibility = View.VISIBLE
            binding.ivAvatar.load(firstReplay!!.header)
            binding.tvUserName.text = firstReplay!!.nickname

            updateReadStatusAndAnswerTypeView()
            // The custom reply background needs both the hanging id and edition to be non-empty.
            // Otherwise viewTemp is shown instead.
            if (firstReplay!!.reply_hanging_id.isNullOrEmpty().not()
                && firstReplay!!.reply_hanging_edition.isNullOrEmpty().not()) {
                updateReplayBg(firstReplay!!.reply_hanging_id ?: "",
                    firstReplay!!.reply_hanging_edition ?: "")
                binding.viewTemp.visibility = View.GONE
            } else {
                binding.viewTemp.visibility = View.VISIBLE
            }
            binding.tvAnswerMessageContent.text = firstReplay!!.content
            // Drops the seconds from the timestamp. Null or unparsable input gives an empty
            // string, so the label shows the format with no time.
            fun getAnswerTime(s: String?): String {
                if (s == null) {
                    return ""
                }
                val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val outputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                var result = ""
                try {
                    result = outputDateFormat.format(inputDateFormat.parse(s))
                } catch (e: Exception) {
                }
                return result
            }
            binding.tvAnswerTime.text = getString(R.string.answer_time_format, getAnswerTime(firstReplay!!.create_time))
            val images = firstReplay!!.images
            if (images.isEmpty()) {
                binding.recyclerViewAnswerImage.visibility = View.GONE
                binding.tvAnswerMessageContent.visibility = View.VISIBLE
                binding.layoutAnswerContentImageDivider.visibility = View.GONE
            } else {
                binding.recyclerViewAnswerImage.visibility = View.VISIBLE
                // The divider appears only when the reply has both text and images. Image-only
                // replies hide the text view.
                if (TextUtils.isEmpty(firstReplay!!.content)) {
                    binding.tvAnswerMessageContent.visibility = View.GONE
                    binding.layoutAnswerContentImageDivider.visibility = View.GONE
                } else {
                    binding.tvAnswerMessageContent.visibility = View.VISIBLE
                    binding.layoutAnswerContentImageDivider.visibility = View.VISIBLE
                }
                val imageAdapter = AnonymousMessageImageAdapter()
                // Opens the viewer at the tapped image over the whole list. A long press opens the
                // save-picture dialog for that image's URL.
                imageAdapter.setOnItemClickListener { _, _, position ->
                    OpenImage.with(this@ReceivedBoxAnonymousMessageActivity)
                        .setClickRecyclerView(binding.recyclerViewAnswerImage) { _, _ -> R.id.iv_image }
                        .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP,true)
                        .setOnItemLongClickListener { fragment, url, _ ->
                            SavePictureOperateDialogFragment.Builder(fragment.requireContext())
                                .show(url.imageUrl)
                        }
                        .setImageUrlList(images, MediaType.IMAGE)
                        .setClickPosition(position)
                        .show()
                }
                imageAdapter.submitList(images)
                // Images are laid out in three columns.
                binding.recyclerViewAnswerImage.layoutManager = GridLayoutManager(this, 3)
                binding.recyclerViewAnswerImage.adapter = imageAdapter
            }
        } else {
            binding.layoutAnswerContent.visibility = View.GONE
            binding.tvHasAnsweredTip.visibility = View.GONE
        }
    }

    private lateinit var messageAdapter: AnonymousMessageAdapter

    private fun updateMessageListView(updateType: String) {

        // "updateMainOnly" reveals the content without resubmitting the list or scrolling.
        if ("updateMainOnly" == updateType) {
            binding?.consContent?.visibility = View.VISIBLE
            return
        }
        messageAdapter.submitList(replayList)
        // The scroll runs 10 ms after submitList so the measured content height can include the
        // newly submitted rows; a missing child counts as height 0.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.scrollView?.apply {
                val height = getChildAt(0)?.height ?: 0
                when (updateType) {
                    "all", -> {
                        // "all" scrolls to the end only when the content is taller than the
                        // viewport. "init" and both spellings of load more scroll unconditionally.
                        if (height > this.height) {
                            scrollTo(0, height)
                        }
                    }
                    "init" -> {
                        scrollTo(0, height)
                    }
                    "loadmore" -> {
                        scrollTo(0, height)
                    }
                    "loadMore" -> {
                        scrollTo(0, height)
                    }
                    "getList" -> {
                        // This keeps the distance from the bottom. With content 3000 high and
                        // needScrollHeight 2000, it scrolls to 1000. Zero or less leaves the
                        // position unchanged.
                        if (needScrollHeight > 0) {
                            scrollTo(0, height - needScrollHeight)
                        }
                    }
                    "pullRefresh" -> {
                        if (pendingScrollY > 0) {
                            scrollTo(0, pendingScrollY)
                        }
                    }
                    else -> {
                    }
                }
                // The content is shown only after the scroll, for every update type except
                // "updateMainOnly".
                binding?.consContent?.visibility = View.VISIBLE
            }
        }, 10)
    }
}
