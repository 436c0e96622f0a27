/*
 * Runs an action once after a delay, on a coroutine tied to the owner's lifecycle scope.
 */
package com.b2w.utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun LifecycleOwner.delayAction(
    durationInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    action: () -> Unit
): Job = lifecycle.coroutineScope.launch(context = dispatcher) {
    // If the owner is destroyed or the returned Job is cancelled during the delay, the action
    // never runs.
    delay(durationInMillis)
    action()
}
