/*
 * Cuts strings at the last occurrence of a substring: replaceLast swaps it, and removeLast drops
 * it and everything after, so "a/b/c" with "/" gives "a/b".
 */
package com.b2w.droidwork.util

object StringUtil {
    /**
     * toReplace must occur in message, since lastIndexOf gives -1 otherwise.
     */
    fun replaceLast(message: String, toReplace: String, replacement: String): String {
        val indexOfToRemove = message.lastIndexOf(toReplace)
        return message.substring(0, indexOfToRemove) + replacement + message.substring(indexOfToRemove + toReplace.length, message.length)
    }

    fun removeLast(message: String, toRemove: String): String {
        return if (message.isEmpty()) {
            message
        } else {
            message.substring(0, message.lastIndexOf(toRemove))
        }
    }
}
