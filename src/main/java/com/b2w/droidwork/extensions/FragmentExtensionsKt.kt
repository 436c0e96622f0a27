/*
 * Runs one-step fragment transactions that add, replace, hide or show the receiver. Each one uses
 * commit(), which schedules the change for later and throws if the host state was already saved.
 */
package com.b2w.droidwork.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun Fragment.open(fragmentManager: FragmentManager, containerId: Int) {
    fragmentManager.beginTransaction()
        .add(containerId, this)
        .commit()
}

fun Fragment.replace(fragmentManager: FragmentManager, containerId: Int) {
    fragmentManager.beginTransaction()
        .replace(containerId, this)
        .commit()
}

fun Fragment.hide(fragmentManager: FragmentManager) {
    fragmentManager.beginTransaction()
        .hide(this)
        .commit()
}

fun Fragment.show(fragmentManager: FragmentManager) {
    fragmentManager.beginTransaction()
        .show(this)
        .commit()
}
