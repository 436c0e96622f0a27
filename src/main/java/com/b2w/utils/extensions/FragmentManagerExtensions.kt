/*
 * Pushes a fragment onto the back stack with the same slide and fade animations as startFragment.
 * It adds the fragment over the "container" view instead of replacing it, so the previous fragment
 * stays attached beneath. Arguments are set only when withArguments is non-null.
 */
package com.b2w.utils.extensions

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.b2w.utils.IdentifierUtils

fun FragmentManager.startFragmentWithSlideAnimation(
    fragment: Fragment,
    withArguments: Bundle? = null,
){
    withArguments?.let {
        fragment.arguments = it
    }

    with(IdentifierUtils.getInstance()) {
        beginTransaction()
            .setCustomAnimations(
                getAnimationByIdentifier("slide_and_fade_in"),
                getAnimationByIdentifier("empty"),
                getAnimationByIdentifier("empty"),
                getAnimationByIdentifier("slide_and_fade_out")
            )
            .add(getItemIdByIdentifier("container"), fragment)
            .addToBackStack(null)
            .commit()
    }
}
