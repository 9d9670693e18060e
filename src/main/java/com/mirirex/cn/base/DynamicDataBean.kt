/*
 * Holds one feed entry as a serializable data class. An entry is either a regular post, with its
 * author, group and images, or an advertising slot that carries a TTFeedAd. The companion's adItem
 * builds the advertising slot. It fills every post field with zeros, empty strings, empty nested
 * objects and an empty list, sets isAd to true, and leaves ad null until it is assigned through
 * the mutable property.
 */
package com.mirirex.cn.base

import com.bytedance.sdk.openadsdk.TTFeedAd
import java.io.Serializable

data class DynamicDataBean(
    val post_id: Int,
    var content: String = "",
    var visibility: Int,
    var notice_comment_id: Int = 0,
    val user_id: Int,
    var likeCount: Int,
    var commentCount: Int,
    val del: Int,
    val create_time: String,
    val check_time: String,
    var padding: Int,
    var like_post: Int,
    var is_group: Int,
    var grade: Int,
    val userInfo: DynamicUserInfo,
    val groupInfo: DynamicGroupInfo,
    val like_create_time: String,
    val image_thumbnail: String,
    var type: Int,
    val images: List<DynamicImages>,
    var isAd: Boolean = false,
    @Transient
    var ad: TTFeedAd? = null
) : Serializable {
    companion object {
        /**
         * Callers tell this entry from real posts by isAd alone, because every other value is zero
         * or empty and describes no content.
         */
        fun adItem(): DynamicDataBean {
            return DynamicDataBean(
                post_id = 0,
                visibility = 0,
                user_id = 0,
                likeCount = 0,
                commentCount = 0,
                del = 0,
                create_time = "",
                check_time = "",
                padding = 0,
                like_post = 0,
                is_group = 0,
                grade = 0,
                userInfo = DynamicUserInfo(
                    gender = 0,
                    header = "",
                    area = "",
                    is_chat = 0,
                    is_share_post = 0,
                    is_save_post_file = 0,
                    involved = 0,
                    block = 0
                ),
                groupInfo = DynamicGroupInfo(
                    group_id = 0,
                    group_user_id = 0,
                    group_name = "",
                    group_header = "",
                    group_profile = "",
                    group_code = "",
                    is_code_add = 0,
                    is_allow_member = 0,
                    create_time = "",
                    is_ban = 0,
                    unlock_time = "",
                    dissolve = 0,
                    sync_letter = 0,
                    bg_type = 0,
                    bg_url = "",
                    grade = 0,
                    bg_opacity = "",
                ),
                like_create_time = "",
                image_thumbnail = "",
                type = 0,
                images = emptyList(),
                isAd = true
            )

        }

    }
}
