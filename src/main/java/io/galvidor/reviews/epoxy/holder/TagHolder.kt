/*
 * Model for a toggleable tag showing a string resource. The pressed flag lives on the model, and
 * bind draws the matching look. Each click flips the flag, redraws, then calls onPressed.
 */
package io.galvidor.reviews.epoxy.holder

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import io.galvidor.reviews.R
import io.galvidor.reviews.databinding.HolderTagBinding

@EpoxyModelClass
abstract class TagHolder: ViewBindingEpoxyModelWithHolder<HolderTagBinding>() {
    @EpoxyAttribute
    @StringRes
    var text : Int = 0

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onPressed : () -> Unit

    /**
     * Not an Epoxy attribute, but applied in bind. It only flips on clicks, and bind restores
     * the look it describes on whichever view the model is bound to.
     */
    private var pressed = false

    override fun getDefaultLayout() = R.layout.holder_tag

    override fun HolderTagBinding.bind() {
        label.text = label.context.getString(text)
        // Restores the look on every bind so a recycled view does not keep another model's state.
        // A newly built model starts unpressed.
        if (pressed) setPressed() else setUnpressed()

        root.setOnClickListener {
            pressed = !pressed
            if (pressed) setPressed() else setUnpressed()
            // Called after the look is updated and with no argument, so the caller must keep track
            // of the toggle state itself.
            onPressed()
        }
    }

    private fun HolderTagBinding.setPressed() {
        root.background = AppCompatResources.getDrawable(root.context, R.drawable.pressed_filled_border)
        label.setTextColor(ContextCompat.getColor(label.context, R.color.white))
    }

    private fun HolderTagBinding.setUnpressed() {
        root.background = AppCompatResources.getDrawable(root.context, R.drawable.filled_border)
        label.setTextColor(ContextCompat.getColor(label.context, R.color.reviews_dark_20))
    }
}
