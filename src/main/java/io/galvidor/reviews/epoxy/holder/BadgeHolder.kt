/*
 * Epoxy model for a selectable badge that shows either an image from a URL or a text label. On
 * each bind it chooses between image and label, then applies one of three looks: pressed,
 * unpressed or disabled. Each look pairs a border drawable with a label color. The enabled flag
 * outranks pressed, and only enabled badges keep a click listener.
 */
package io.galvidor.reviews.epoxy.holder

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setVisible

import io.galvidor.reviews.R
import io.galvidor.reviews.databinding.HolderBadgeBinding

import java.net.URL

@EpoxyModelClass
abstract class BadgeHolder :
    ViewBindingEpoxyModelWithHolder<HolderBadgeBinding>() {

    @EpoxyAttribute
    var imageUrl: URL? = null

    /**
     * Read when the badge is tapped, not during bind, so it must be set before an enabled badge is
     * first clicked.
     */
    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    @EpoxyAttribute
    var pressed: Boolean = false

    @EpoxyAttribute
    var titleBadge: String? = ""

    @EpoxyAttribute
    var enabled: Boolean = true

    override fun getDefaultLayout(): Int = R.layout.holder_badge

    override fun HolderBadgeBinding.bind() {
        // The image replaces the text label when a URL is present
        image.setVisible(imageUrl != null)
        label.setVisible(imageUrl == null)
        label.text = titleBadge
        // With no URL the template produces the text "null", which is still passed to load while
        // the image is hidden.
        image.load("$imageUrl")
        if (enabled) {
            root.setOnClickListener { onClick.invoke() }
            if (pressed) setPressed(this) else setUnpressed(this)
        } else {
            setDisabled(this)
            // Cleared because a recycled view may still carry the listener from an earlier enabled
            // bind.
            root.setOnClickListener(null)
        }
    }

    private fun setPressed(binding: HolderBadgeBinding) {
        binding.root.background = AppCompatResources.getDrawable(
            binding.root.context,
            R.drawable.pressed_outlined_border
        )
        binding.label.setTextColor(
            ContextCompat.getColor(binding.label.context, R.color.reviews_dark_50)
        )
    }

    private fun setUnpressed(binding: HolderBadgeBinding) {
        binding.root.background = AppCompatResources.getDrawable(
            binding.root.context,
            R.drawable.outlined_border
        )
        binding.label.setTextColor(
            ContextCompat.getColor(binding.label.context, R.color.reviews_dark_30)
        )
    }

    private fun setDisabled(binding: HolderBadgeBinding) {
        binding.root.background = AppCompatResources.getDrawable(
            binding.root.context, R.drawable.disabled_outlined_border
        )
        binding.label.setTextColor(
            ContextCompat.getColor(binding.label.context, R.color.reviews_dark_20)
        )
    }
}
