/*
 * Tracks the plus code modal's understand-button event and does nothing else.
 */
package com.b2w.myaccount.fragments

import com.b2w.myaccount.analytics.PlusCodeAnalyticsHelper

private object PlusCodeUnderstandAction : () -> Unit {

    override fun invoke() {
        PlusCodeAnalyticsHelper.trackPlusCodeModalUnderstandButtonEvent()
    }
}
