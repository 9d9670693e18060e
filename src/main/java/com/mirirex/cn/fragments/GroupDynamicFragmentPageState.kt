package com.mirirex.cn.fragments

internal fun GroupDynamicFragment.updatePageStateForPosition(position: Int) {
    // Read before overwriting, so only the switch into current-page triggers a refresh.
    val wasCurrentPage = isCurrentPage
    isCurrentPage = position == this.position
    // Refresh only when this page has just become the current one
    if (!wasCurrentPage && isCurrentPage && (isFirstShow || pendingReload)) {
        setView()
    }
}
