/*
 * Copies each topic from a flow emission into the dialog's allTopics and then has the dialog parse
 * them.
 */
package com.mirirex.cn.dialog

import com.hyphenate.easeui.bean.TopicDataBean
import kotlinx.coroutines.flow.FlowCollector

class TopicsCollector(private val dialog: SendSignalDialog) : FlowCollector<ArrayList<TopicDataBean>?> {
    override suspend fun emit(value: ArrayList<TopicDataBean>?) {
        if (value != null) {
            // Items are appended without clearing, so repeated emissions accumulate.
            for (item in value) {
                dialog.allTopics.add(TopicDataBean(item.gender, item.category, item.image, item.image1, item.status, item.create_time))
            }

            // 解析话题库
            dialog.parseKindData()
        }

    }
}
