/*
 * Binds an opt-in entry to a card with a title, a description and a checkbox, and reports check
 * changes through toggleCheck. Tapping the checkbox reports the state it has just switched to.
 * Tapping the card flips the checkbox in code first and then reports. Both listeners pass optin,
 * which is not an Epoxy attribute and must be assigned before any click. unbind clears both
 * listeners so a recycled view stops calling into this model.
 */
package io.galvidor.notification.presentation.ui.holders

import android.util.TypedValue
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import io.galvidor.notification.R
import io.galvidor.notification.data.models.OptIn
import io.galvidor.notification.databinding.ItemOptinCardBinding

@EpoxyModelClass
abstract class OptInCardHolder : ViewBindingEpoxyModelWithHolder<ItemOptinCardBinding>() {
    override fun getDefaultLayout(): Int = R.layout.item_optin_card

    @EpoxyAttribute
    var optInId: String = ""

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var description: String = ""

    @EpoxyAttribute
    var checked: Boolean = false

    @EpoxyAttribute
    @StyleRes
    var style = 0

    @EpoxyAttribute
    var sizeText: Float = 0f

    @EpoxyAttribute
    var sizeDescription: Float = 0f

    @EpoxyAttribute
    @ColorRes
    var titleTextColor = 0

    lateinit var optin: OptIn

    @EpoxyAttribute
    lateinit var toggleCheck: (optin: OptIn, checked: Boolean) -> Unit

    override fun ItemOptinCardBinding.bind() {
        // Inside this binding extension, title and description refer to the binding's TextViews,
        // because the extension receiver wins over the holder's String properties; the setup
        // functions reach those strings through this@OptInCardHolder.
        setupTitle(title)
        setupDescription(description)
        setupCheckBox(checkbox)
        setupListeners(checkbox, cardOptin)
    }

    override fun ItemOptinCardBinding.unbind() {
        checkbox.setOnClickListener(null)
        cardOptin.setOnClickListener(null)
    }

    private fun setupTitle(title: TextView) = title.run {
        text = this@OptInCardHolder.title
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeText)
        // Style and color apply only when above zero, so zero keeps the layout's values.
        if (style > 0) setTypeface(null, style)
        if (titleTextColor > 0) setTextColor(ContextCompat.getColor(context, titleTextColor))
    }

    private fun setupDescription(description: TextView) = description.run {
        text = this@OptInCardHolder.description
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeDescription)
    }

    private fun setupCheckBox(checkbox: CheckBox) = checkbox.run {
        isChecked = checked
    }

    private fun setupListeners(checkbox: CheckBox, cardOptin: ConstraintLayout) {
        checkbox.setOnClickListener { toggleCheck(optin, checkbox.isChecked) }
        cardOptin.setOnClickListener {
            // Flips the checkbox before reporting, so the value passed to toggleCheck is the new
            // state.
            checkbox.isChecked = !checkbox.isChecked
            toggleCheck(optin, checkbox.isChecked)
        }
    }

}
