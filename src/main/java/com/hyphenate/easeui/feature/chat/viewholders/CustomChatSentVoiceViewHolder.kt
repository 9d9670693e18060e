/*
 * Shows a sent voice message row. setData pads the length label on its left side by duration and
 * wires a tap on the content area to playback. Playback uses a player from getInstance with the
 * row's context, and the icon animates while the message plays. If the player is already playing,
 * a tap stops it and resets this row's icon before playing the message again. The completion
 * callback passed to play returns the icon to its static form.
 */
package com.hyphenate.easeui.feature.chat.viewholders

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import com.hyphenate.easeui.R
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter.ViewHolder
import com.hyphenate.easeui.common.helper.CustomerChatUIKitRowVoicePlayer
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.databinding.CustomRowSentVoiceBinding

class CustomChatSentVoiceViewHolder(private val binding: CustomRowSentVoiceBinding) :
    ViewHolder<CustomChatMessage>(binding.root) {
    /**
     * Remembers the running animation so the stop path halts the drawable that the start path
     * began.
     */
    protected var voiceAnimation: AnimationDrawable? = null
    private val voicePlayer: CustomerChatUIKitRowVoicePlayer = CustomerChatUIKitRowVoicePlayer.getInstance(binding.root.context)

    override fun setData(item: CustomChatMessage?, position: Int) {
        // The closure keeps this bind's item, so a tap always plays the message most recently
        // bound here.
        binding.llChatcontentArea.setOnClickListener {
            if (voicePlayer.isPlaying) {
                voicePlayer.stop()
                stopVoicePlayAnimation()
            }
            // Unwrapped only when tapped, so a null item throws at tap time rather than at bind
            // time.
            play(item!!)
        }

        val voiceLen = item?.totalTime?.toInt()
        // Duration sets the left padding. A totalTime of 45 becomes 45 and lands in 40..49, giving
        // ease_size_80. A null item or totalTime makes the unwrap throw.
        binding.tvLength?.setPadding(getVoicePadding(binding.root.context,voiceLen!!),0,0,0)
    }
    /**
     * Buckets of ten seconds run up to 59. Every length from 60 shares ease_size_150, and zero or
     * below falls to the else branch, ease_size_0.
     */
    private fun getVoicePadding(context: Context, voiceLen: Int): Int {
        when (voiceLen) {
            in 1..9 -> return context.resources.getDimensionPixelSize(R.dimen.ease_size_3)
            in 10..19 -> return context.resources.getDimensionPixelSize(R.dimen.ease_size_11)
            in 20..29 -> return context.resources.getDimensionPixelSize(R.dimen.ease_size_31)
            in 30..39 -> return context.resources.getDimensionPixelSize(R.dimen.ease_size_55)
            in 40..49 -> return context.resources.getDimensionPixelSize(R.dimen.ease_size_80)
            in 50..59 -> return context.resources.getDimensionPixelSize(R.dimen.ease_size_100)
            in 60..Int.MAX_VALUE -> return context.resources.getDimensionPixelSize(R.dimen.ease_size_150)
            else -> return context.resources.getDimensionPixelSize(R.dimen.ease_size_0)
        }
    }
    private fun playVoice(msg: CustomChatMessage) {
        voicePlayer.play(msg) { player ->
            // when it finished playing, stop animation
            stopVoicePlayAnimation()
        }
    }

    private fun play(message: CustomChatMessage) {
        // play voice
        playVoice(message)
        // start play voice animation
        startVoicePlayAnimation()
    }
    private fun startVoicePlayAnimation() {
        binding.ivVoice?.setImageResource(R.drawable.voice_to_icon)
        // Setting the resource before reading drawable makes the cast apply to the new animation,
        // which must be an AnimationDrawable.
        voiceAnimation = binding.ivVoice?.drawable as AnimationDrawable
        voiceAnimation?.start()
    }

    private fun stopVoicePlayAnimation() {
        voiceAnimation?.stop()
        // Restores the static icon. The stopped drawable stays in voiceAnimation until the next
        // start overwrites it.
        binding.ivVoice?.setImageResource(R.drawable.uikit_chatto_voice_playing)
    }
}
