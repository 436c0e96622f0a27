/*
 * Lambda wrappers that each add a new scroll listener forwarding one callback; nothing here
 * removes them, so each call stacks another listener.
 */
package io.galvidor.red.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Only the scroll deltas reach action; the RecyclerView argument is dropped.
 */
fun RecyclerView.doOnScrolled(action: (dx: Int, dy: Int) -> Unit) {
    addOnScrollListener(object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            action.invoke(dx, dy)
        }
    })
}

fun RecyclerView.doOnScrollStateChanged(action: (scrollState: Int) -> Unit) {
    addOnScrollListener(object: RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            action.invoke(newState)
        }
    })
}
