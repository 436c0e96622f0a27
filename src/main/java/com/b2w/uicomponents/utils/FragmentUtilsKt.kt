package com.b2w.uicomponents.utils

import androidx.fragment.app.Fragment

/**
 * Dispatches a back press through the host activity, if the fragment is attached to one.
 */
fun Fragment.dispatchBackPress() = this.activity?.dispatchBackPress()
