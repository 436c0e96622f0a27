/*
 * Defers a lookup of the view with this id in this activity until invoked.
 */
package com.b2w.checkout.ui.scheduledelivery

import android.app.Activity
import android.view.View

class ScheduleDeliveryActivityFindLambda2(private val thisFind: Activity, private val id: Int) : () -> View {
  override fun invoke(): View = thisFind.findViewById(id)
}
