/*
 * Extension helpers that recolour rating and progress bars, play short scale, slide and fade
 * animations on views, and make part of a TextView's text a link that starts an activity. Each
 * function stands alone and keeps no state between calls.
 */
package com.b2w.productpage.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.b2w.productpage.R

fun RatingBar.setDefaultRatingColor() {
    // The cast needs the progress drawable to be a LayerDrawable with at least three layers, or it
    // throws. Layers 0 and 1 take the background colour and layer 2, the filled stars, takes the
    // star colour.
    val stars = progressDrawable as LayerDrawable
    stars.getDrawable(0).setColorFilter(ContextCompat.getColor(context, R.color.rating_background_color), PorterDuff.Mode.SRC_ATOP)
    stars.getDrawable(1).setColorFilter(ContextCompat.getColor(context, R.color.rating_background_color), PorterDuff.Mode.SRC_ATOP)
    stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.rating_star_color), PorterDuff.Mode.SRC_ATOP)
}

fun ProgressBar.setProgressColor(@ColorInt colorId: Int) {
    // mutate() keeps the colour filter off other bars that share the same drawable state. The
    // tinted indeterminate drawable then also becomes the progress drawable.
    val drawable = indeterminateDrawable.mutate()
    drawable.setColorFilter(colorId, PorterDuff.Mode.SRC_IN)
    progressDrawable = drawable
}

fun View.scaleAndComeBackAnim() {
    // The view grows to 120% over 120 ms, and the end action brings it back to 100% over 80 ms.
    animate().scaleX(1.2f).scaleY(1.2f).setDuration(120).withEndAction {
        animate().scaleX(1.0f).scaleY(1.0f).setDuration(80)
    }
}

fun View.animateHideView() {
    // The view slides up by its own height while fading out. GONE is set only when the animation
    // ends, so the view keeps its space until then.
    animate().translationY(-height.toFloat()).alpha(0f).setDuration(200).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            visibility = View.GONE
        }
    })
}

fun View.animateShowView() {
    // Visibility is set when the animation starts, so the fade-in to full alpha can be seen.
    animate().y(-height.toFloat()).translationY(0f).alpha(1f).setDuration(200).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            visibility = View.VISIBLE
        }
    })
}

/**
 * The receiver may be null; the span is still built but applied to nothing. linkStart and linkEnd
 * must lie within the string, or setSpan throws. color is a colour resource id, resolved through
 * ContextCompat.
 */
fun TextView?.setLinkToActivity(intent: Intent, linkStart: Int, linkEnd: Int, string: String, color: Int) {
    val ss = SpannableString(string)

    ss.setSpan(object : ClickableSpan() {
        override fun onClick(textView: View) {
            textView.context.startActivity(intent)
        }
    }, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    this?.context?.let {
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, color)), linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // LinkMovementMethod lets the ClickableSpan react to taps, and the transparent highlight hides
    // the tap highlight.
    this?.run {
        text = ss
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }
}
