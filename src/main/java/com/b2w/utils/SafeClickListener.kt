/*
 * A click listener that drops clicks coming within defaultInterval milliseconds of the last
 * accepted one, then calls the callback.
 */
package com.b2w.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
  private var defaultInterval: Int = 350,
  private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

  private var lastTimeClicked: Long = 0

  override fun onClick(v: View) {
    // Measured on the elapsed-realtime clock; for example, after a click accepted at 1000 ms, a
    // click at 1300 is dropped (300 < 350) and one at 1350 runs.
    if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
      return
    }
    lastTimeClicked = SystemClock.elapsedRealtime()
    onSafeCLick(v)
  }

}
