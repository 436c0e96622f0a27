/*
 * Callback through which the drawer asks its host to start a login.
 */
package com.b2w.droidwork.drawer

interface INewDrawerNavigationMenu {
    fun login()
}
