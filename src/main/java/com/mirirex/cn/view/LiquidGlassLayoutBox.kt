package com.mirirex.cn.view

import android.content.Context
import android.util.AttributeSet

/**
 * The frosted-glass panel of the letter box screens.
 */
class LiquidGlassLayoutBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LiquidGlassLayout(context, attrs, defStyleAttr)
