/*
 * Card view with a title and a body text that can expand and collapse. Every state change goes
 * through setExpanded, which cancels any running height animation, rotates the chevron and toggles
 * the text visibility. It then animates the content container's height from its current value
 * either to its measured full height or to 0. Clicks on the card go to the title view, not to the
 * card itself.
 */
package com.b2w.uicomponents

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.cardview.widget.CardView
import com.b2w.uicomponents.databinding.CollapseTextCardBinding
import com.b2w.utils.extensions.getFromHtml
import com.b2w.utils.extensions.setVisible

class CollapsibleCard(context: Context, attrs: AttributeSet) : CardView(context, attrs) {

    private val binding: CollapseTextCardBinding = CollapseTextCardBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * isExpanded reads this directly; assigning isExpanded always animates, while setExpanded lets
     * a caller skip the animation.
     */
    private var isExpandedState: Boolean = false

    var isExpanded: Boolean
        get() = isExpandedState
        set(value) = setExpanded(value, true)

    /**
     * Kept so that a new toggle can cancel the previous animation midway.
     */
    private var heightAnimation: AnimatorSet? = null

    init {
        setExpanded(isExpanded = false, animate = false)
        radius = resources.getDimension(R.dimen.collapse_card_corner_radius)
    }

    var title: String?
        get() = binding.cardTitle.text.toString()
        set(title) {
            // Null clears the title, but the getter then returns an empty string rather than null.
            binding.cardTitle.text = if (title != null) title.getFromHtml() else null
        }

    fun setExpanded(isExpanded: Boolean, animate: Boolean = true) {
        // Avoid concurrent, unnecessary animations
        if (isExpanded == this.isExpanded) return
        isExpandedState = isExpanded

        // If there is an animation playing, stop it if there is a new intent to show or collapse the card
        heightAnimation?.cancel()

        // Create chevron and text container observable animation
        startChevronAnimation(
            isExpanding = isExpanded,
            ignoreAnimation = !animate
        )
        // The text fade always asks for animation, whatever the animate flag says.
        setTextContentVisibility(isExpanding = isExpanded)

        // Create height animation
        heightAnimation = createHeightAnimation(
            isExpanding = isExpanded,
            ignoreDuration = !animate
        )

        // Start height animation
        heightAnimation?.start()
    }

    /**
     * Sets text content to be shown when expanded. If [useHtml] is true,
     * the [text] is presented to the user with HTML characteristics.
     */
    fun setTextContent(text: String, useHtml: Boolean = false) {
        if (useHtml) {
            binding.textContent.run {
                this.text = text.getFromHtml()
                // LinkMovementMethod makes links in the parsed HTML clickable; the plain branch
                // leaves any movement method set earlier in place.
                movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            binding.textContent.text = text
        }
        // Makes the text visible whatever the current expanded state is.
        binding.textContent.setVisible(true)
    }


    /**
     * The title becomes the only click target, and the card itself gets no listener.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) = binding
        .cardTitle
        .setOnClickListener(listener)

    // region Private functions
    private fun startChevronAnimation(isExpanding: Boolean, ignoreAnimation: Boolean) {
        val rotationAngle = if (isExpanding) {
            EXPANDED_CHEVRON_ROTATION
        } else {
            COLLAPSED_CHEVRON_ROTATION
        }
        val animationDuration = if (ignoreAnimation) {
            0L
        } else {
            ANIMATION_DURATION_MS
        }
        binding.chevronIcon.run {
            // The rotation goes to an absolute angle, so repeating a state leaves the chevron
            // where it is, and a duration of 0 turns it at once.
            animate()
                .setDuration(animationDuration)
                .rotation(rotationAngle)
        }.start()
    }

    private fun setTextContentVisibility(isExpanding: Boolean) = binding.textContent
        .setVisible(isExpanded = isExpanding, animate = true)

    private fun createHeightAnimation(
        isExpanding: Boolean,
        ignoreDuration: Boolean = false
    ): AnimatorSet {
        // Expanding aims at the content's measured natural height, and collapsing aims at 0.
        val endHeight = if (isExpanding) getContentHeight() else 0
        val animationDuration = if (ignoreDuration) 0L else ANIMATION_DURATION_MS
        return getHeightAnimationTo(endHeight, animationDuration)
    }

    private fun getHeightAnimationTo(endHeight: Int, duration: Long): AnimatorSet {
        // The animation starts from the current laid-out height, so a cancelled run carries on
        // from where it stopped. For example, a collapse that begins at 120 of 300 px animates
        // from 120 to 0.
        val heightAnimator = ValueAnimator.ofInt(binding.content.height, endHeight)
            .setDuration(duration)
            .apply {
                addUpdateListener { animation ->
                    val animationValue = animation.animatedValue as Int
                    // Setting a pixel height and then requesting layout on each frame resizes the
                    // container, and after expanding it keeps that fixed height.
                    binding.content.layoutParams.height = animationValue
                    binding.content.requestLayout()
                }
            }

        return AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(heightAnimator)
        }
    }

    /**
     * @return the content Height, taking into account the current width of the view.
     */
    private fun getContentHeight(): Int = with(binding.content) {
        // Measuring at the exact current width with an unspecified height gives the height the
        // content needs when wrapped at that width; before the first layout, the width is 0.
        measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.UNSPECIFIED
        )
        measuredHeight
    }
    // endregion

    // region Companion Object
    companion object {

        /**
         * The chevron rotation and the height animation both use this duration.
         */
        private const val ANIMATION_DURATION_MS = 250L
        private const val EXPANDED_CHEVRON_ROTATION = 180f
        private const val COLLAPSED_CHEVRON_ROTATION = 0f

    }
    // endregion Companion Object

}
