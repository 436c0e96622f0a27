/*
 * Callback for clicks on the account drawer header.
 */
package com.b2w.uicomponents.menuheader

interface MyAccountNewMenuHeaderClick {
    fun onLoginClick()
}
