/*
 * When the animation it listens to ends, this starts a second animation that fades the card to
 * fully transparent over four seconds.
 */
package com.b2w.productpage.fragment.product

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.cardview.widget.CardView

class CardFadeOutListener(private val view: CardView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.animate().alpha(0f).duration = 4000L
    }
}
