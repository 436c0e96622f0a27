/*
 * Wraps fragment transactions and a few Fragment UI helpers. open, replace, hide and show each
 * commit a single transaction with no back stack entry. startFragment replaces the "container"
 * view with custom animations and records the change on the back stack. IdentifierUtils looks up
 * animation and container ids by name.
 */
package com.b2w.utils.extensions

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.b2w.utils.IdentifierUtils
import com.google.android.material.snackbar.Snackbar

fun Fragment.open(fragmentManager: FragmentManager, containerId: Int) {
    // commit throws if the manager has already saved state, so call this before
    // onSaveInstanceState.
    fragmentManager.beginTransaction().add(containerId, this).commit()
}

fun Fragment.replace(fragmentManager: FragmentManager, containerId: Int) {
	fragmentManager.beginTransaction().replace(containerId, this).commit()
}

fun Fragment.hide(fragmentManager: FragmentManager) {
    fragmentManager.beginTransaction().hide(this).commit()
}

fun Fragment.show(fragmentManager: FragmentManager) {
    fragmentManager.beginTransaction().show(this).commit()
}

@Deprecated("Use REDAlert instead.", ReplaceWith("showREDAlert(text, duration)", "io.galvidor.red.showREDAlert"))
fun Fragment.showSnackbar(text: String, duration: Int = Snackbar.LENGTH_LONG) {
    // requireView throws when the fragment has no view, so call this only while its view exists.
    Snackbar.make(requireView(), text, duration).apply {
        setTextColor(context.getCompatColor(android.R.color.white))
        show()
    }
}

fun Fragment.hideKeyboard() {
    try {
        // requireActivity and requireView throw when the fragment is detached or has no view; the
        // catch turns that into a printed stack trace.
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun FragmentManager.popAllBackstack(): FragmentManager {
    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is queued, not
    // immediate, and the manager is returned for chaining.
    popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    return this
}

fun <T: Fragment> FragmentManager.startFragment(fragment: T, withArguments: Bundle? = null){
    // A null bundle leaves the fragment's existing arguments untouched.
    withArguments?.let {
        fragment.arguments = it
    }
    val instance = IdentifierUtils.getInstance()
    // The four animations are enter, exit, popEnter and popExit. The new fragment slides in and
    // later slides out when popped, while the fragment it covers uses "empty".
    beginTransaction()
        .setCustomAnimations(
            instance.getAnimationByIdentifier("slide_and_fade_in"),
            instance.getAnimationByIdentifier("empty"),
            instance.getAnimationByIdentifier("empty"),
            instance.getAnimationByIdentifier("slide_and_fade_out")
        )
        .replace(instance.getItemIdByIdentifier("container"), fragment)
        .addToBackStack(null)
        .commit()
}
