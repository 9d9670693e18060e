/*
 * Overlays fragments in one container and shows that container only while the fragment back stack
 * is non-empty. navigateTo pushes a fragment, goBack pops one, and a listener registered at
 * construction updates the container's visibility after each change. destroy must be called to
 * unregister that listener.
 */
package com.mirirex.cn.base

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Fragment 导航器
 * 在 containerId 指定的容器中叠加显示 Fragment，并根据回退栈控制容器的显示与隐藏。
 */
class FragmentNavigator(
    private val activity: FragmentActivity,
    private val containerId: Int
) {

    private val fm: FragmentManager = activity.supportFragmentManager
    
    private val backStackCallback = FragmentManager.OnBackStackChangedListener {
        updateOverlayVisibility()
    }

    init {
        fm.addOnBackStackChangedListener(backStackCallback)
    }

    /**
     * 导航到新的 Overlay Fragment
     */
    fun navigateTo(fragment: BaseFragment<*>, tag: String? = null) {
        // Without an explicit tag, the class's simple name is used, so fragments of the same class
        // share one tag.
        val fragmentTag = tag ?: fragment::class.java.simpleName

        val transaction = fm.beginTransaction()
        transaction.setCustomAnimations(
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right,
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )

            // Adding rather than replacing keeps earlier fragments alive underneath the new one,
            // and the back-stack entry lets popBackStack undo the add.
            transaction.add(containerId, fragment, fragmentTag)
            transaction.addToBackStack(fragmentTag)
        
        transaction.commit()
    }

    /**
     * 返回上一级。如果栈顶有覆盖层，则关闭覆盖层。
     * @return 如果处理了返回操作返回 true，应拦截系统返回键。
     *         如果没有 Fragment 可返回则返回 false。
     */
    fun goBack(): Boolean {
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
            return true
        }
        return false
    }

    /**
     * 是否有 Overlay 正在显示
     */
    fun hasOverlay(): Boolean {
        return fm.backStackEntryCount > 0
    }

    private fun updateOverlayVisibility() {
        // Returns without changes if the container view is not found in the activity's layout.
        val container = activity.findViewById<View>(containerId) ?: return
        if (fm.backStackEntryCount > 0) {
            container.visibility = View.VISIBLE
        } else {
            container.visibility = View.GONE
        }
    }
    
    fun destroy() {
        fm.removeOnBackStackChangedListener(backStackCallback)
    }
}
