/*
 * Index lookup and in-place element replacement for lists.
 */
package com.b2w.utils.extensions

fun <T> List<T>.indexOf(predicate: T.() -> Boolean): Int? {
    // Turns the -1 "not found" result into null.
    val result = this.indexOfFirst(predicate)
    return if (result == -1) null else result
}

/**
 * The item must be in the list; otherwise indexOf returns -1 and set throws.
 */
fun <T> MutableList<T>.updateItem(item: T, newItem: T) {
    set(indexOf(item), newItem)
}

fun <T> MutableList<T>.findAndReplace(valueToFind: T, newValue: T): MutableList<T> {
    val indexOf = indexOf(valueToFind)
    if (indexOf != -1)
        set(indexOf, newValue)
    return this
}

/**
 * Only the first match is replaced, and the same list is returned for chaining.
 */
fun <T> MutableList<T>.findAndReplace(newValue: T, predicate: (newValue: T) -> Boolean): MutableList<T> {
    val matchIndex = indexOfFirst(predicate)
    if (matchIndex != -1)
        set(matchIndex, newValue)
    return this
}
