package com.branotra.sm.util.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * Each time [trigger] emits, the latest value of this flow (nothing while it has none). This flow
 * is collected in [scope] from the start.
 */
fun <T : Any> Flow<T>.combineLatest(trigger: Flow<*>, scope: CoroutineScope): Flow<T> {
    val latest = map<T, T?> { it }.stateIn(scope, SharingStarted.Eagerly, null)
    return trigger.mapNotNull { latest.value }
}
