/*
 * Extension helpers for fragments and activities: one runs coroutine work scoped to a fragment's
 * view lifecycle, another casts the host activity (null if it is not an AppCompatActivity), and
 * one installs a toolbar as the support action bar.
 */
package com.b2w.uicomponents.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.galvidor.red.REDToolbar
import io.galvidor.red.utils.formatREDText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun Fragment.launchAndRepeatWithViewLifecycle(
  minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
  block: suspend CoroutineScope.() -> Unit
) {
  viewLifecycleOwner.lifecycleScope.launch {
    // The block is cancelled when the view drops below minActiveState and relaunched when it
    // returns, so it runs only while the view is at least in that state.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
      block()
    }
  }
}

val Fragment.compatActivity: AppCompatActivity?
  get() = activity as? AppCompatActivity

fun AppCompatActivity.setToolbar(
  toolbar: Toolbar,
  showHomeAsUp: Boolean = true,
  showTitle: Boolean = true
) {
  setSupportActionBar(toolbar)
  supportActionBar?.setDisplayHomeAsUpEnabled(showHomeAsUp)
  supportActionBar?.setDisplayShowTitleEnabled(showTitle)
  if (showHomeAsUp) {
    toolbar.setNavigationOnClickListener { onBackPressed() }
  }
  // A REDToolbar keeps the title as it is; any other toolbar gets the activity title passed
  // through formatREDText.
  if (toolbar is REDToolbar) {
    return
  }
  title = formatREDText(title)
}
