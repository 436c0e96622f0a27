package com.b2w.checkout.utils

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.widget.TextView

/**
 * OR sets the flag without touching other paint flags, so repeated calls are harmless.
 */
fun TextView.applyStrikeThrough() {
    this.paintFlags = this.paintFlags or STRIKE_THRU_TEXT_FLAG
}

fun TextView.removeStrikeThrough() {
    // Checked first because XOR would turn the flag on if it were absent.
    if (this.paintFlags and STRIKE_THRU_TEXT_FLAG == STRIKE_THRU_TEXT_FLAG) {
        /*
        This function removes the strike through text paint flag with
        the help of a bitwise XOR calculation
         */
        this.paintFlags = this.paintFlags xor STRIKE_THRU_TEXT_FLAG
    }
}
