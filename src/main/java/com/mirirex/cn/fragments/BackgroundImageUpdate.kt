/*
 * Coroutine body that loads the bean's background image into both header views with the shared
 * background options, then shows a centered success toast.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.base.BackgroundUrlDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.utils.OptionsUtils
import com.bumptech.glide.Glide

import kotlinx.coroutines.CoroutineScope

class BackgroundImageUpdate(
    private val fragment: PersonalNewFragment,
    private val bean: BackgroundUrlDataBean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireContext and requireActivity throw if the fragment is no longer attached when this
        // runs.
        Glide.with(fragment.requireContext()).load(bean.background_image).apply(OptionsUtils.bgImageOptions).into(fragment.binding.ivHead)
        Glide.with(fragment.requireContext()).load(bean.background_image).apply(OptionsUtils.bgImageOptions).into(fragment.binding.ivHeadTwo)
        toastCenter(fragment.requireActivity(), "修改成功")
    }
}
