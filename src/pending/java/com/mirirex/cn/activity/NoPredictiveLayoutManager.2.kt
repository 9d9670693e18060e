package com.mirirex.cn.activity

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoPredictiveLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * Returning false makes RecyclerView skip predictive item animations and their pre-layout
     * pass.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
