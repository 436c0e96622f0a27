/*
 * When the listened animation ends, this starts fading the view to fully transparent over four
 * seconds.
 */
package com.b2w.productpage.fragment.product

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewFadeOutListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.animate().alpha(0f).duration = 4000L
    }
}
