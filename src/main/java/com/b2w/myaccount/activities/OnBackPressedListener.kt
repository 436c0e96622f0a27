/*
 * Callback contract with one method for reacting to back presses.
 */
package com.b2w.myaccount.activities

interface OnBackPressedListener {
    fun onBackPressed()
}
