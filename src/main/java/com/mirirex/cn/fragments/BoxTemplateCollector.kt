/*
 * Stores a non-empty template list on the fragment, then calls showNextTemplate; a null or empty
 * list leaves the fragment's previous list in place.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxTemplateBean
import kotlinx.coroutines.flow.FlowCollector

internal class BoxTemplateCollector(private val boxShareFragment: BoxShareFragment) :
    FlowCollector<List<BoxTemplateBean>?> {
    override suspend fun emit(value: List<BoxTemplateBean>?) {
        if (null != value && value.isNotEmpty()) {
            boxShareFragment.templateList = value
            boxShareFragment.showNextTemplate()
        }
    }
}
