/*
 * Subclasses ConstraintLayout with a Context-only constructor and adds no behavior of its own.
 */
package com.mirirex.cn.customize

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

class PersonalCustomizeConstraintLayout(
    context: Context,
) : ConstraintLayout(context)
