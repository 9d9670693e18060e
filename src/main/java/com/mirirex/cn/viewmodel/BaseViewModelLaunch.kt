package com.mirirex.cn.viewmodel

import androidx.lifecycle.viewModelScope
import com.mirirex.cn.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts a request job in the view model's scope; failures go to the shared handler. */
fun BaseViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(handler, block = block)
