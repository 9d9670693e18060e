/*
 * Linear RecyclerView layout manager that turns off predictive item animations by always returning
 * false.
 */
package com.mirirex.cn.activity

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoPredictiveLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
