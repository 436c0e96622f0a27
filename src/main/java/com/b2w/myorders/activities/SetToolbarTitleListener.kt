/*
 * Callback that sets a toolbar title; the title may be null.
 */
package com.b2w.myorders.activities

interface SetToolbarTitleListener {

    fun setToolbarTitle(title: String?)
}
