/*
 * Wraps a bigkoo OptionsPickerBuilder: decor view and outside-cancel pass straight through, but
 * the selected option is held until build and then applied to the built view.
 */
package com.mirirex.cn.utils

import android.content.Context
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

/**
 * The app's options picker: a bigkoo OptionsPickerBuilder with the same chained calls.
 */
class CustomPickerOptionsPickerBuilder(context: Context, listener: OnOptionsSelectListener) {
    private val builder = OptionsPickerBuilder(context, listener)
    /**
     * Stays 0, the first entry, when setSelectOptions is never called.
     */
    private var selectOption = 0

    fun setDecorView(decorView: ViewGroup?): CustomPickerOptionsPickerBuilder {
        builder.setDecorView(decorView)
        return this
    }

    fun setOutSideCancelable(cancelable: Boolean): CustomPickerOptionsPickerBuilder {
        builder.setOutSideCancelable(cancelable)
        return this
    }

    fun setSelectOptions(option1: Int): CustomPickerOptionsPickerBuilder {
        selectOption = option1
        return this
    }

    /**
     * The option goes to the built view, not the builder; e.g. setSelectOptions(2) starts it on
     * the third entry.
     */
    fun <T> build(): OptionsPickerView<T> = builder.build<T>().apply { setSelectOptions(selectOption) }
}
