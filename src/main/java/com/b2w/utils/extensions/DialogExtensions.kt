/*
 * Shows a DialogFragment only when its FragmentManager is neither destroyed nor has saved state;
 * otherwise nothing happens.
 */
package com.b2w.utils.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.safeShow(fragmentManager: FragmentManager, tag: String?){
    if (!fragmentManager.isDestroyed && !fragmentManager.isStateSaved) {
        show(fragmentManager, tag)
    }
}
