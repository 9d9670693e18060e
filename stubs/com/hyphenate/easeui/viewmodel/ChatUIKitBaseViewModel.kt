// Stand-in for the chat UIKit library (com.hyphenate.easeui): IAttachView and ChatUIKitBaseViewModel.
package com.hyphenate.easeui.viewmodel

import androidx.lifecycle.ViewModel
import com.hyphenate.easeui.common.interfaces.IControlDataView

interface IAttachView {
    fun attachView(view: IControlDataView)
}

open class ChatUIKitBaseViewModel<V : IControlDataView> : ViewModel(), IAttachView {
    @get:JvmName("getViewProperty")
    @set:JvmName("setViewProperty")
    var view: V? = null

    fun getView(): V? = view

    @Suppress("UNCHECKED_CAST")
    override fun attachView(view: IControlDataView) {
        this.view = view as V
    }

    override fun onCleared() {
        view = null
        super.onCleared()
    }
}
