/*
 * Renders one selectable reason row in an Epoxy list from three attributes that must be set before
 * bind: selected, option and clickOptionListener. bind writes the label, the radio state and the
 * click handling into the inflated binding, then reapplies the radio tint. The holder never
 * changes selected itself, so the caller must rebuild the model after a click.
 */
package com.b2w.myorders.holders

import android.annotation.SuppressLint
import android.content.res.ColorStateList

import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.myorders.R
import com.b2w.myorders.databinding.HolderReasonOptionBinding
import com.b2w.myorders.models.Reason
import com.b2w.uicomponents.epoxy.BindingEpoxyModel

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass
abstract class ReasonOptionHolder : BindingEpoxyModel<HolderReasonOptionBinding>({ layoutInflater, parent, attachToParent ->
    HolderReasonOptionBinding.inflate(layoutInflater, parent, attachToParent)
}) {

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    lateinit var option: Reason

    @EpoxyAttribute
    lateinit var clickOptionListener: (Reason) -> Unit

    override fun bind(binding: HolderReasonOptionBinding) {
        binding.apply {
            itemSortText.text = option.label

            // Tapping anywhere in the row reports the same Reason as tapping the radio.
            itemSortClickable.setOnClickListener { clickOptionListener(option) }
            itemSortRadio.apply {
                // A RadioButton handles its own clicks and does not pass them to its parent, so it
                // needs its own listener to reach clickOptionListener.
                setOnClickListener { clickOptionListener(option) }
                // A tap checks the radio at once, but only a rebind with the new selected value
                // sets the shown state.
                isChecked = selected
            }

            setupRadioButton()
        }
    }

    private fun HolderReasonOptionBinding.setupRadioButton() {
        // Android uses the first state set that matches, so unchecked radios are black and checked
        // ones are color_primary.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(
                ContextCompat.getColor(itemSortRadio.context, R.color.black),
                ContextCompat.getColor(itemSortRadio.context, R.color.color_primary)
            )
        )

        CompoundButtonCompat.setButtonTintList(itemSortRadio, colorStateList)
    }
}
