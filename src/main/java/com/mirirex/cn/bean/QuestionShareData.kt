/*
 * Groups a preview URL with six share entries, one for each share target.
 */
package com.mirirex.cn.bean

/**
 * Only preview_url has a default, so all six ShareItemData values must be passed to construct it.
 */
data class QuestionShareData(var preview_url : String = "",
                             var web : ShareItemData,
                             var wx : ShareItemData,
                             var qq_space : ShareItemData,
                             var wx_moments : ShareItemData,
                             var qq : ShareItemData,
                             var wb : ShareItemData
) : java.io.Serializable
