package com.b2w.checkout.ui.completedorder

import android.app.Activity
import android.view.View
import kotlin.jvm.internal.Lambda

// Looks up a view of the given activity by its id when invoked.
class CompletedOrderActivityFindLambda(private val activity: Activity, private val id: Int) :
    Lambda<View>(0), Function0<View> {
    /**
     * Repeats the lookup on each call and gives null when the id isn't in the layout.
     */
    override fun invoke() = activity.findViewById<View>(id)
}
