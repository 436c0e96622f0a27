/*
 * Lets a caller ask its hosting activity to close its drawers.
 */
package com.b2w.droidwork.activity

interface DrawerHeaderActivity {
    fun closeDrawers()
}
