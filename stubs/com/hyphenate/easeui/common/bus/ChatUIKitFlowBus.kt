// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitFlowBus, an in-process event bus over SharedFlow.
package com.hyphenate.easeui.common.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object ChatUIKitFlowBus {
    private val busMap = mutableMapOf<String, EventBus<*>>()
    private val busStickMap = mutableMapOf<String, StickEventBus<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): EventBus<T> {
        return busMap.getOrPut(key) { EventBus<T>(key) } as EventBus<T>
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> withStick(key: String): StickEventBus<T> {
        return busStickMap.getOrPut(key) { StickEventBus<T>(key) } as StickEventBus<T>
    }

    open class EventBus<T>(val key: String) {
        protected val events: MutableSharedFlow<T> by lazy { obtainEvent() }

        protected open fun obtainEvent(): MutableSharedFlow<T> =
            MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)

        fun register(lifecycleOwner: LifecycleOwner, action: (t: T) -> Unit) {
            lifecycleOwner.lifecycleScope.launch {
                events.collect {
                    try {
                        action(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        suspend fun post(event: T) {
            events.emit(event)
        }

        fun post(scope: CoroutineScope, event: T) {
            scope.launch { events.emit(event) }
        }
    }

    class StickEventBus<T>(key: String) : EventBus<T>(key) {
        override fun obtainEvent(): MutableSharedFlow<T> =
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
    }
}
