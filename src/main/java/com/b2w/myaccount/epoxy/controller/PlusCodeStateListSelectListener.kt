/*
 * Callback for a state picked from PlusCodeStateListDialogController.
 */
package com.b2w.myaccount.epoxy.controller

interface PlusCodeStateListSelectListener {
    fun onSelectState(state: String)
}
