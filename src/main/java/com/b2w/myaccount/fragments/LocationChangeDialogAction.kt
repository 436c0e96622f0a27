package com.b2w.myaccount.fragments

/**
 * Holds no state, so one shared instance serves as the callback.
 */
private object LocationChangeDialogAction : () -> Unit {

    override fun invoke() {
        // No action on dismiss.
    }
}
