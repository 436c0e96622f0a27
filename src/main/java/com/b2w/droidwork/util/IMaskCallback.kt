/*
 * Callback that receives the resulting text once a mask has been applied.
 */
package com.b2w.droidwork.util

interface IMaskCallback{
    fun runAfterMask(string: CharSequence)
}
