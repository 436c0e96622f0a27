/*
 * On every change, passes the whole text through MaskEditUtil.mask with the ZIPCODE pattern and
 * hands the result to onTextMasked, never writing to the field itself; a null result throws
 * through !!.
 */
package com.b2w.utils.mask

import android.text.Editable
import android.text.TextWatcher

class ZipcodeMask(val onTextMasked: (String) -> Unit) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        onTextMasked(MaskEditUtil.mask(text.toString(), MaskFormat.ZIPCODE)!!)
    }
}
