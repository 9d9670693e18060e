/*
 * Maps each chat row kind to an integer code: sent and received text, voice and image, note, the
 * praise and encouragement variants, tip and unknown. The companion lookup turns a code back into
 * its constant.
 */
package com.hyphenate.easeui.feature.chat.viewholders

/**
 * 消息类型
 */
enum class CustomChatMessageViewType constructor(val value: Int) {
    TEXT_ME(0x01),
    TEXT_OTHER(0x02),

    VOICE_ME(0x03),
    VOICE_OTHER(0x04),

    IMAGE_ME(0x05),
    IMAGE_OTHER(0x06),


    TEXT_NOTE(0x014),
    // 赞扬
    TEXT_ME_APPROVE(0x015),
    // 鼓励
    TEXT_ME_LOVE(0x016),
    // 赞扬
    TEXT_OTHER_APPROVE(0x017),
    // 鼓励
    TEXT_OTHER_LOVE(0x018),
    TEXT_TIP(0x3E7),

    UNKNOWN_OTHER(0x3E8);

    companion object {
        /**
         * Scans all constants in declaration order and returns the first whose code matches. For
         * example, from(0x02) gives TEXT_OTHER, while a code no constant carries, such as 0x07,
         * falls back to UNKNOWN_OTHER.
         */
        fun from(value: Int): CustomChatMessageViewType {
            for (e: CustomChatMessageViewType in CustomChatMessageViewType.values()) {
                if (e.value == value) {
                    return e
                }
            }
            return UNKNOWN_OTHER
        }
    }
}
