/*
 * Text watcher that reformats the field's current text with the zipcode mask and hands the result
 * to a callback.
 */
package com.b2w.productpage.utils

import android.text.Editable
import android.text.TextWatcher
import com.b2w.utils.mask.MaskEditUtil
import com.b2w.utils.mask.MaskFormat

class ZipcodeMask(
    val onTextMasked: (String) -> Unit
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * The whole text is masked on every change. The Editable itself is left unchanged, so the
     * callback decides what to do with the result.
     */
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        val zipcode = MaskEditUtil.mask(text.toString(), MaskFormat.ZIPCODE)
        onTextMasked.invoke(zipcode)
    }
}
