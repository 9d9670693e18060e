/*
 * Builds and shows small action popups anchored to a chat bubble view, either above it (Top
 * variants) or below it (Bottom variants), plus a helper that tells whether a view's center lies
 * in the upper half of the physical screen. Every show function follows the same path: inflate its
 * own layout, wrap it in a focusable wrap-content PopupWindow, measure the content, compute a
 * position centered horizontally on the anchor, show it, then wire each button to one numbered
 * callback of the listener. A button calls its pos callback first and then dismisses the popup,
 * and the dismiss listener forwards every dismissal to listener.dismiss(). Each call creates a
 * fresh local popup, so no state is shared between calls.
 */
package com.mirirex.cn.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.mirirex.cn.R
import com.mirirex.cn.face.InterFace

//选中聊天气泡后弹出PopWindow
fun ShowPopupWindowTopOne(context: Context, view: View, listener: InterFace.PositionListener) {
    // Shows a one-button popup above the anchor; the single button reports posOne. The layout must
    // contain a LinearLayout with id btn_copy, otherwise the findViewById result is null and the
    // setOnClickListener call below throws.
    val popupWindowView = LinearLayout.inflate(context, R.layout.pop_text_top_one, null)
    // WRAP_CONTENT lets the popup size itself to the inflated layout, and the final true makes the
    // window focusable, so it takes key and touch focus while shown.
    val popupWindow = PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popupWindow.isTouchable = true
    // With a focusable window, outside-touchable means a tap outside the popup closes it, which
    // also fires the dismiss listener set further down.
    popupWindow.isOutsideTouchable = true
    popupWindow.contentView.isFocusableInTouchMode = true
    popupWindow.contentView.isFocusable = true
    // The popup declares that it does not need the soft keyboard, so showing it does not try to
    // bring up or resize around the input method.
    popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    // 获取anchor在屏幕上的坐标
    val location = IntArray(2)
    // location receives the anchor's top-left corner in screen pixels as [x, y]. The popup content
    // has not been laid out yet, so it must be measured before its width and height can be read;
    // without the measure call both would be 0 and the popup would be placed with its top-left
    // corner at the anchor's center.
    view.getLocationOnScreen(location)
    //测量View宽高
    popupWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    //获取View宽高
    val popupWindowViewHeight = popupWindowView.measuredHeight
    // Worked position: anchor at (100, 800) with width 400, popup measured 300 by 120, and 7dp
    // equal to 21px gives x = 100 + 200 - 150 = 150 and y = 800 - 120 + 21 = 701, so the popup's
    // bottom edge overlaps the anchor top by 21px. Odd widths truncate through integer division,
    // and the code does no clamping to screen edges.
    val popupWindowViewWidth = popupWindowView.measuredWidth
    // 显示PopupWindow
    // 这里是位于按钮的X轴正中位置显示，同时加上7dp的偏移量
    popupWindow.showAtLocation(
        view, Gravity.NO_GRAVITY,
        location[0] + view.width / 2 - popupWindowViewWidth / 2, location[1] - popupWindowViewHeight + SizeUtils.dpToPx(context, 7F)
    )

    // This fires on every dismissal, whether from an outside tap, the back key or a button click,
    // so after a button the caller sees posOne followed by dismiss.
    popupWindow.setOnDismissListener {listener.dismiss()}



    // 按钮交互
    val txtCopy = popupWindowView.findViewById<LinearLayout>(R.id.btn_copy)

    // The callback runs before dismiss, so the caller handles the action while the popup is still
    // showing and gets dismiss() afterwards.
    txtCopy.setOnClickListener {
        listener.posOne()
        // 处理点击事件后关闭PopupWindow
        popupWindow.dismiss()
    }
}

/**
 * Two buttons above the anchor: btn_copy reports posOne and btn_delete reports posTwo. The dismiss
 * listener is registered before showing, which gives the same result as registering it after,
 * because no dismissal can happen in between.
 */
fun ShowPopupWindowTopTwo(context: Context, view: View, listener: InterFace.PositionListener){
    val popupWindowView = LinearLayout.inflate(context, R.layout.pop_text_top_two, null)
    val popupWindow = PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popupWindow.isTouchable = true
    popupWindow.isOutsideTouchable = true
    popupWindow.contentView.isFocusableInTouchMode = true
    popupWindow.contentView.isFocusable = true
    popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    popupWindow.setOnDismissListener {listener.dismiss()}
    // 获取anchor在屏幕上的坐标
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    //测量View宽高
    popupWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    //获取View宽高
    val popupWindowViewHeight = popupWindowView.measuredHeight
    val popupWindowViewWidth = popupWindowView.measuredWidth
    // 显示PopupWindow
    // 这里是位于按钮的X轴正中位置显示，同时加上7dp的偏移量
    popupWindow.showAtLocation(
        view, Gravity.NO_GRAVITY,
        location[0] + view.width / 2 - popupWindowViewWidth / 2, location[1] - popupWindowViewHeight + SizeUtils.dpToPx(context, 7F)
    )

    // 按钮交互
    val txtCopy = popupWindowView.findViewById<LinearLayout>(R.id.btn_copy)
    val txtDelete = popupWindowView.findViewById<LinearLayout>(R.id.btn_delete)

    txtCopy.setOnClickListener {
        listener.posOne()
        // 处理点击事件后关闭PopupWindow
        popupWindow.dismiss()
    }
    txtDelete.setOnClickListener {
        listener.posTwo()
        popupWindow.dismiss()
    }
}

/**
 * Three buttons above the anchor, mapped by order: btn_copy to posOne, btn_revoke to posTwo,
 * btn_delete to posThree. All three ids must exist in the layout as LinearLayouts.
 */
fun ShowPopupWindowTopThree(context: Context, view: View, listener: InterFace.PositionListener){
    val popupWindowView = LinearLayout.inflate(context, R.layout.pop_text_top_three, null)
    val popupWindow = PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popupWindow.isTouchable = true
    popupWindow.isOutsideTouchable = true
    popupWindow.contentView.isFocusableInTouchMode = true
    popupWindow.contentView.isFocusable = true
    popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    // 获取anchor在屏幕上的坐标
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    //测量View宽高
    popupWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    //获取View宽高
    val popupWindowViewHeight = popupWindowView.measuredHeight
    val popupWindowViewWidth = popupWindowView.measuredWidth
    // 显示PopupWindow
    // 这里是位于按钮的X轴正中位置显示，同时加上7dp的偏移量
    popupWindow.showAtLocation(
        view, Gravity.NO_GRAVITY,
        location[0] + view.width / 2 - popupWindowViewWidth / 2, location[1] - popupWindowViewHeight + SizeUtils.dpToPx(context, 7F)
    )

    popupWindow.setOnDismissListener {listener.dismiss()}

    // 按钮交互
    val txtCopy = popupWindowView.findViewById<LinearLayout>(R.id.btn_copy)
    val txtRevoke = popupWindowView.findViewById<LinearLayout>(R.id.btn_revoke)
    val txtDelete = popupWindowView.findViewById<LinearLayout>(R.id.btn_delete)

    txtCopy.setOnClickListener {
        listener.posOne()
        // 处理点击事件后关闭PopupWindow
        popupWindow.dismiss()
    }
    txtRevoke.setOnClickListener {
        listener.posTwo()
        popupWindow.dismiss()
    }
    txtDelete.setOnClickListener {
        listener.posThree()
        popupWindow.dismiss()
    }
}

/**
 * Shows a one-button popup below the anchor instead of above it; btn_copy reports posOne. Only the
 * vertical formula differs from the Top variants.
 */
fun ShowPopupWindowBottomOne(context: Context, view: View, listener: InterFace.PositionListener){
    val popupWindowView = LinearLayout.inflate(context, R.layout.pop_text_bottom_one, null)
    val popupWindow = PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popupWindow.isTouchable = true
    popupWindow.isOutsideTouchable = true
    popupWindow.contentView.isFocusableInTouchMode = true
    popupWindow.contentView.isFocusable = true
    popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    // 获取anchor在屏幕上的坐标
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    //测量View宽高
    popupWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    //获取View宽高
    val popupWindowViewHeight = popupWindowView.measuredHeight
    // The height is measured but not used for the y value. Worked position: anchor top 800, height
    // 200, 7dp equal to 21px gives y = 800 + 200 - 21 = 979, so the popup's top edge overlaps the
    // anchor's bottom by 21px; x is centered exactly as in the Top variants.
    val popupWindowViewWidth = popupWindowView.measuredWidth
    // 显示PopupWindow
    // 这里是位于按钮下方X轴正中位置显示，同时减去7dp的偏移量
    popupWindow.showAtLocation(
        view, Gravity.NO_GRAVITY,
        location[0] + view.width / 2 - popupWindowViewWidth / 2, location[1] - SizeUtils.dpToPx(context, 7F) + view.height
    )
    popupWindow.setOnDismissListener {listener.dismiss()}

    // 按钮交互
    val txtCopy = popupWindowView.findViewById<LinearLayout>(R.id.btn_copy)

    txtCopy.setOnClickListener {
        listener.posOne()
        // 处理点击事件后关闭PopupWindow
        popupWindow.dismiss()
    }
}

/**
 * Two buttons below the anchor: btn_copy reports posOne and btn_delete reports posTwo. The layout
 * name is used exactly as spelled in the resources.
 */
fun ShowPopupWindowBottomTwo(context: Context, view: View, listener: InterFace.PositionListener){
    val popupWindowView = LinearLayout.inflate(context, R.layout.pop_text_botttom_two, null)
    val popupWindow = PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popupWindow.isTouchable = true
    popupWindow.isOutsideTouchable = true
    popupWindow.contentView.isFocusableInTouchMode = true
    popupWindow.contentView.isFocusable = true
    popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    // 获取anchor在屏幕上的坐标
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    //测量View宽高
    popupWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    //获取View宽高
    val popupWindowViewHeight = popupWindowView.measuredHeight
    val popupWindowViewWidth = popupWindowView.measuredWidth
    // 显示PopupWindow
    // 这里是位于按钮下方X轴正中位置显示，同时减去7dp的偏移量
    popupWindow.showAtLocation(
        view, Gravity.NO_GRAVITY,
        location[0] + view.width / 2 - popupWindowViewWidth / 2, location[1] - SizeUtils.dpToPx(context, 7F) + view.height
    )

    popupWindow.setOnDismissListener {listener.dismiss()}

    // 按钮交互
    val txtCopy = popupWindowView.findViewById<LinearLayout>(R.id.btn_copy)
    val txtDelete = popupWindowView.findViewById<LinearLayout>(R.id.btn_delete)

    txtCopy.setOnClickListener {
        listener.posOne()
        // 处理点击事件后关闭PopupWindow
        popupWindow.dismiss()
    }
    txtDelete.setOnClickListener {
        listener.posTwo()
        // 处理点击事件后关闭PopupWindow
        popupWindow.dismiss()
    }
}

/**
 * Three buttons below the anchor with the same order as the three-button Top variant: copy,
 * revoke, delete report posOne, posTwo, posThree.
 */
fun ShowPopupWindowBottomThree(context: Context, view: View, listener: InterFace.PositionListener){
    val popupWindowView = LinearLayout.inflate(context, R.layout.pop_text_bottom_three, null)
    val popupWindow = PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popupWindow.isTouchable = true
    popupWindow.isOutsideTouchable = true
    popupWindow.contentView.isFocusableInTouchMode = true
    popupWindow.contentView.isFocusable = true
    popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    // 获取anchor在屏幕上的坐标
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    //测量View宽高
    popupWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    //获取View宽高
    val popupWindowViewHeight = popupWindowView.measuredHeight
    val popupWindowViewWidth = popupWindowView.measuredWidth
    // 显示PopupWindow
    // 这里是位于按钮下方X轴正中位置显示，同时减去7dp的偏移量
    popupWindow.showAtLocation(
        view, Gravity.NO_GRAVITY,
        location[0] + view.width / 2 - popupWindowViewWidth / 2, location[1] - SizeUtils.dpToPx(context, 7F) + view.height
    )

    popupWindow.setOnDismissListener {listener.dismiss()}
    // 按钮交互
    val txtCopy = popupWindowView.findViewById<LinearLayout>(R.id.btn_copy)
    val txtRevoke = popupWindowView.findViewById<LinearLayout>(R.id.btn_revoke)
    val txtDelete = popupWindowView.findViewById<LinearLayout>(R.id.btn_delete)

    txtCopy.setOnClickListener {
        listener.posOne()
        // 处理点击事件后关闭PopupWindow
        popupWindow.dismiss()
    }
    txtRevoke.setOnClickListener {
        listener.posTwo()
        popupWindow.dismiss()
    }
    txtDelete.setOnClickListener {
        listener.posThree()
        popupWindow.dismiss()
    }
}

/**
 * Returns true only when the view's vertical center is strictly above half the full display
 * height; a center exactly on the midpoint returns false. Integer division truncates both the half
 * view height and the half screen height.
 */
fun isViewCenterInTopHalf(view: View): Boolean {
    // 获取View在屏幕中的位置
    val location = IntArray(2)
    view.getLocationOnScreen(location)

    // 计算View的中心点Y坐标
    val viewCenterY = location[1] + view.height / 2

    // 获取设备屏幕高度
    val windowManager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val metrics = DisplayMetrics()
    // getRealMetrics reports the full physical display including system bar areas, which matches
    // the screen-relative y from getLocationOnScreen.
    windowManager.defaultDisplay.getRealMetrics(metrics)
    // Worked case: display height 2400, view top 1000, view height 300 gives a center of 1150,
    // which is below 1200, so the result is true; with the top at 1100 the center is 1250 and the
    // result is false.
    val screenHeight = metrics.heightPixels

    // 判断中心点是否在屏幕上半部分
    return viewCenterY < screenHeight / 2
}

/**
 * One-button popup above the anchor whose only button is btn_delete, held in the variable txtCopy;
 * clicking it reports posOne, not posTwo.
 */
fun ShowPopupWindowTopPicOne(context: Context, view: View, listener: InterFace.PositionListener) {
    val popupWindowView = LinearLayout.inflate(context, R.layout.pop_text_top_pic_one, null)
    val popupWindow = PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popupWindow.isTouchable = true
    popupWindow.isOutsideTouchable = true
    popupWindow.contentView.isFocusableInTouchMode = true
    popupWindow.contentView.isFocusable = true
    popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    // 获取anchor在屏幕上的坐标
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    //测量View宽高
    popupWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    //获取View宽高
    val popupWindowViewHeight = popupWindowView.measuredHeight
    val popupWindowViewWidth = popupWindowView.measuredWidth
    // 显示PopupWindow
    // 这里是位于按钮的X轴正中位置显示，同时加上7dp的偏移量
    popupWindow.showAtLocation(
        view, Gravity.NO_GRAVITY,
        location[0] + view.width / 2 - popupWindowViewWidth / 2, location[1] - popupWindowViewHeight + SizeUtils.dpToPx(context, 7F)
    )

    popupWindow.setOnDismissListener {listener.dismiss()}



    // 按钮交互
    val txtCopy = popupWindowView.findViewById<LinearLayout>(R.id.btn_delete)

    txtCopy.setOnClickListener {
        listener.posOne()
        // 处理点击事件后关闭PopupWindow
        popupWindow.dismiss()
    }
}

/**
 * One-button popup below the anchor; btn_delete reports posOne, matching the Top Pic variant
 * rather than the text variants where delete reports posTwo.
 */
fun ShowPopupWindowBottomPicOne(context: Context, view: View, listener: InterFace.PositionListener) {
    val popupWindowView = LinearLayout.inflate(context, R.layout.pop_text_bottom_pic_one, null)
    val popupWindow = PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popupWindow.isTouchable = true
    popupWindow.isOutsideTouchable = true
    popupWindow.contentView.isFocusableInTouchMode = true
    popupWindow.contentView.isFocusable = true
    popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    // 获取anchor在屏幕上的坐标
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    //测量View宽高
    popupWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    //获取View宽高
    val popupWindowViewHeight = popupWindowView.measuredHeight
    val popupWindowViewWidth = popupWindowView.measuredWidth
    // 显示PopupWindow
    // 这里是位于按钮下方X轴正中位置显示，同时减去7dp的偏移量
    popupWindow.showAtLocation(
        view, Gravity.NO_GRAVITY,
        location[0] + view.width / 2 - popupWindowViewWidth / 2, location[1] - SizeUtils.dpToPx(context, 7F) + view.height
    )
    popupWindow.setOnDismissListener {listener.dismiss()}

    // 按钮交互
    val txtDelete = popupWindowView.findViewById<LinearLayout>(R.id.btn_delete)

    txtDelete.setOnClickListener {
        listener.posOne()
        // 处理点击事件后关闭PopupWindow
        popupWindow.dismiss()
    }
}

/**
 * Two buttons above the anchor: btn_revoke reports posOne and btn_delete reports posTwo. The same
 * index means a different action than in the three-button variants, where revoke is posTwo, so the
 * caller must interpret callbacks according to which function it called.
 */
fun ShowPopupWindowTopPicTwo(context: Context, view: View, listener: InterFace.PositionListener){
    val popupWindowView = LinearLayout.inflate(context, R.layout.pop_text_top_pic_two, null)
    val popupWindow = PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popupWindow.isTouchable = true
    popupWindow.isOutsideTouchable = true
    popupWindow.contentView.isFocusableInTouchMode = true
    popupWindow.contentView.isFocusable = true
    popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    popupWindow.setOnDismissListener {listener.dismiss()}
    // 获取anchor在屏幕上的坐标
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    //测量View宽高
    popupWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    //获取View宽高
    val popupWindowViewHeight = popupWindowView.measuredHeight
    val popupWindowViewWidth = popupWindowView.measuredWidth
    // 显示PopupWindow
    // 这里是位于按钮的X轴正中位置显示，同时加上7dp的偏移量
    popupWindow.showAtLocation(
        view, Gravity.NO_GRAVITY,
        location[0] + view.width / 2 - popupWindowViewWidth / 2, location[1] - popupWindowViewHeight + SizeUtils.dpToPx(context, 7F)
    )

    // 按钮交互
    val txtRevoke = popupWindowView.findViewById<LinearLayout>(R.id.btn_revoke)
    val txtDelete = popupWindowView.findViewById<LinearLayout>(R.id.btn_delete)

    txtRevoke.setOnClickListener {
        listener.posOne()
        // 处理点击事件后关闭PopupWindow
        popupWindow.dismiss()
    }
    txtDelete.setOnClickListener {
        listener.posTwo()
        popupWindow.dismiss()
    }
}

/**
 * Below-anchor counterpart of the two-button Pic popup, with the same mapping: revoke reports
 * posOne, delete reports posTwo.
 */
fun ShowPopupWindowBottomPicTwo(context: Context, view: View, listener: InterFace.PositionListener){
    val popupWindowView = LinearLayout.inflate(context, R.layout.pop_text_botttom_pic_two, null)
    val popupWindow = PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popupWindow.isTouchable = true
    popupWindow.isOutsideTouchable = true
    popupWindow.contentView.isFocusableInTouchMode = true
    popupWindow.contentView.isFocusable = true
    popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    // 获取anchor在屏幕上的坐标
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    //测量View宽高
    popupWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    //获取View宽高
    val popupWindowViewHeight = popupWindowView.measuredHeight
    val popupWindowViewWidth = popupWindowView.measuredWidth
    // 显示PopupWindow
    // 这里是位于按钮下方X轴正中位置显示，同时减去7dp的偏移量
    popupWindow.showAtLocation(
        view, Gravity.NO_GRAVITY,
        location[0] + view.width / 2 - popupWindowViewWidth / 2, location[1] - SizeUtils.dpToPx(context, 7F) + view.height
    )

    popupWindow.setOnDismissListener {listener.dismiss()}

    // 按钮交互
    val txtRevoke = popupWindowView.findViewById<LinearLayout>(R.id.btn_revoke)
    val txtDelete = popupWindowView.findViewById<LinearLayout>(R.id.btn_delete)

    txtRevoke.setOnClickListener {
        listener.posOne()
        // 处理点击事件后关闭PopupWindow
        popupWindow.dismiss()
    }
    txtDelete.setOnClickListener {
        listener.posTwo()
        // 处理点击事件后关闭PopupWindow
        popupWindow.dismiss()
    }
}

// 弹出PopWindow一个复制一个删除
fun showPopupWindowTopCopyAndDelete(context: Context, view: View, listener: InterFace.PositionListener){
    // Same button mapping and placement as the two-button Top variant (copy to posOne, delete to
    // posTwo) but inflates a different layout.
    val popupWindowView = LinearLayout.inflate(context, R.layout.pop_top_copy_and_delete, null)
    val popupWindow = PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popupWindow.isTouchable = true
    popupWindow.isOutsideTouchable = true
    popupWindow.contentView.isFocusableInTouchMode = true
    popupWindow.contentView.isFocusable = true
    popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    popupWindow.setOnDismissListener {listener.dismiss()}
    // 获取anchor在屏幕上的坐标
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    //测量View宽高
    popupWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    //获取View宽高
    val popupWindowViewHeight = popupWindowView.measuredHeight
    val popupWindowViewWidth = popupWindowView.measuredWidth
    // 显示PopupWindow
    // 这里是位于按钮的X轴正中位置显示，同时加上7dp的偏移量
    popupWindow.showAtLocation(
        view, Gravity.NO_GRAVITY,
        location[0] + view.width / 2 - popupWindowViewWidth / 2, location[1] - popupWindowViewHeight + SizeUtils.dpToPx(context, 7F)
    )

    // 按钮交互
    val txtCopy = popupWindowView.findViewById<LinearLayout>(R.id.btn_copy)
    val txtDelete = popupWindowView.findViewById<LinearLayout>(R.id.btn_delete)

    txtCopy.setOnClickListener {
        listener.posOne()
        // 处理点击事件后关闭PopupWindow
        popupWindow.dismiss()
    }
    txtDelete.setOnClickListener {
        listener.posTwo()
        // 处理点击事件后关闭PopupWindow
        popupWindow.dismiss()
    }
}

// 弹出PopWindow一个复制一个删除
fun showPopupWindowBottomCopyAndDelete(context: Context, view: View, listener: InterFace.PositionListener){
    // Below-anchor counterpart of the copy-and-delete popup: copy reports posOne, delete reports
    // posTwo, positioned 7dp up into the anchor's bottom edge.
    val popupWindowView = LinearLayout.inflate(context, R.layout.pop_bottom_copy_and_delete, null)
    val popupWindow = PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popupWindow.isTouchable = true
    popupWindow.isOutsideTouchable = true
    popupWindow.contentView.isFocusableInTouchMode = true
    popupWindow.contentView.isFocusable = true
    popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    // 获取anchor在屏幕上的坐标
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    //测量View宽高
    popupWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    //获取View宽高
    val popupWindowViewHeight = popupWindowView.measuredHeight
    val popupWindowViewWidth = popupWindowView.measuredWidth
    // 显示PopupWindow
    // 这里是位于按钮下方X轴正中位置显示，同时减去7dp的偏移量
    popupWindow.showAtLocation(
        view, Gravity.NO_GRAVITY,
        location[0] + view.width / 2 - popupWindowViewWidth / 2, location[1] - SizeUtils.dpToPx(context, 7F) + view.height
    )

    popupWindow.setOnDismissListener {listener.dismiss()}

    // 按钮交互
    val txtCopy = popupWindowView.findViewById<LinearLayout>(R.id.btn_copy)
    val txtDelete = popupWindowView.findViewById<LinearLayout>(R.id.btn_delete)

    txtCopy.setOnClickListener {
        listener.posOne()
        // 处理点击事件后关闭PopupWindow
        popupWindow.dismiss()
    }
    txtDelete.setOnClickListener {
        listener.posTwo()
        // 处理点击事件后关闭PopupWindow
        popupWindow.dismiss()
    }
}
