/*
 * Feeds a banner with VIP introduction cards built from VipIntroduceBean items. onCreateHolder
 * inflates one view binding per card. onBindView fills in the background, title, body and the
 * current chat user's avatar, then tints the bean's colorContent inside the body with the VIP or
 * SVIP highlight color.
 */
package com.mirirex.cn.adapters

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.mirirex.cn.bean.VipIntroduceBean
import com.mirirex.cn.databinding.VipIntroduceTemplateBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.hyphenate.easeui.R
import com.youth.banner.adapter.BannerAdapter

class VipContentAdapter(introduces: List<VipIntroduceBean>) :
    BannerAdapter<VipIntroduceBean, VipContentAdapter.BannerViewHolder>(introduces) {
    class BannerViewHolder(var binding: VipIntroduceTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        /**
         * The view is inflated with attachToParent false because the banner's RecyclerView
         * attaches it itself.
         */
        val binding = VipIntroduceTemplateBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindView(holder: BannerViewHolder?, data: VipIntroduceBean?, position: Int, size: Int) {
        val context = holder?.binding?.root?.context
        holder?.binding?.vipIntroduceBg?.setImageDrawable(context?.getDrawable(data!!.introduceBgId))
        holder?.binding?.vipIntroduceTitle?.setText(data!!.titleId)
        // Plain text is set first so that a recycled holder loses any earlier highlight; it stays
        // when the highlight phrase is absent.
        holder?.binding?.vipIntroduceContent?.text = data!!.content

        holder?.binding?.userAvatar?.scaleType = ImageView.ScaleType.CENTER_CROP
        // Coil loads the current user's header image and shows the default avatar until it
        // arrives.
        holder?.binding?.userAvatar?.load(EaseChatHelper.getInstance().currentUser?.header) {
            placeholder(R.drawable.uikit_default_avatar)
        }

        // Highlight the colorContent part of the content text, using the SVIP color for SVIP entries
        if (data != null && data.colorContent != null && data.colorContent!!.length > 0) {
            var highlightColor = context?.resources?.getColor(com.mirirex.cn.R.color.vip_highlight)
            if (data?.svip == true) {
                highlightColor = context?.resources?.getColor(com.mirirex.cn.R.color.svip_highlight)
            }
            val spannableString = SpannableStringBuilder(data.content)
            // indexOf finds only the first match: content "Unlimited chats daily" with
            // colorContent "chats" gives start 10, so the span covers 10 to 15.
            val start = data.content?.indexOf(data.colorContent!!)
            if (start != null && start >= 0) {
                spannableString.setSpan(ForegroundColorSpan(highlightColor!!), start, start + data.colorContent!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder?.binding?.vipIntroduceContent?.text = spannableString
            }
        }
    }
}
