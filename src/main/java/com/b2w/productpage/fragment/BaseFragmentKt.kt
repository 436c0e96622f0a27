/*
 * Pushes a fragment on top of the shared container with slide-and-fade animations and a back-stack
 * entry.
 */
@file:JvmName("BaseFragmentKt")

package com.b2w.productpage.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.b2w.utils.IdentifierUtils

/**
 * Arguments are set only when given, so existing ones stay; add keeps the old fragment beneath,
 * and back plays slide_and_fade_out.
 */
inline fun <reified T: Fragment> FragmentManager.startFragment(fragment: T, arguments: Bundle? = null) {
    val identifier = IdentifierUtils.getInstance()

    arguments?.let {
        fragment.arguments = it
    }

    val emptyAnimation = identifier.getAnimationByIdentifier("empty")

    this.beginTransaction()
            .setCustomAnimations(identifier.getAnimationByIdentifier("slide_and_fade_in"),
                    emptyAnimation,
                    emptyAnimation,
                    identifier.getAnimationByIdentifier("slide_and_fade_out"))
            .add(identifier.getItemIdByIdentifier("container"), fragment)
            .addToBackStack(null)
            .commit()
}
