/*
 * Receives the masked text after MaskUtil.insert has written it back to the field.
 */
package com.b2w.utils.mask

interface IMaskCallback {
    fun runAfterMask(s: CharSequence)
}
