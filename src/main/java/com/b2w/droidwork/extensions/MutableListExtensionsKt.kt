/*
 * Replaces the first element equal to item; if none exists, indexOf gives -1 and the assignment
 * throws.
 */
package com.b2w.droidwork.extensions

fun <T> MutableList<T>.updateItem(item: T, newItem: T) {
    this[this.indexOf(item)] = newItem
}
