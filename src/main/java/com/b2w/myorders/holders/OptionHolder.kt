/*
 * Epoxy model that renders one selectable option row from an InitialOptionDTO through view
 * binding. bind sets the label, makes a container click pass the option to clickOptionListener,
 * loads the icon chosen by optionType, then styles the row by isChecked. Clicking does not change
 * isChecked here, so the listener's owner must rebuild the models with new values for the
 * highlight to move.
 */
package com.b2w.myorders.holders

import android.graphics.PorterDuff
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.myorders.R
import com.b2w.myorders.databinding.HolderInitialOptionsBinding
import com.b2w.myorders.datatypes.OptionsType
import com.b2w.network.response.myorders.tdc.InitialOptionDTO
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.load

@EpoxyModelClass
abstract class OptionHolder : BindingEpoxyModel<HolderInitialOptionsBinding>(
    HolderInitialOptionsBinding::inflate
) {

    @EpoxyAttribute
    lateinit var optionModel: InitialOptionDTO

    @EpoxyAttribute
    lateinit var clickOptionListener: (InitialOptionDTO) -> Unit

    /**
     * Defaults to false, so a model built without setting it renders unselected.
     */
    @EpoxyAttribute
    var isChecked = false

    @EpoxyAttribute
    lateinit var optionType: OptionsType

    override fun bind(binding: HolderInitialOptionsBinding) {
        binding.apply {
            titleOption.setText(optionModel.label)
            initialOptionsContainer.setOnClickListener {
                clickOptionListener.invoke(optionModel)
            }
        }

        binding.image.load(
            ContextCompat.getDrawable(
                binding.image.context,
                optionType.iconDrawable
            )
        )

        isCheckedBackground(isChecked, binding)
    }

    /**
     * Both branches set the background, the icon tint and the typeface. A recycled view that was
     * bound as checked therefore loses the highlight when it is rebound as unchecked.
     */
    private fun isCheckedBackground(isChecked: Boolean, binding: HolderInitialOptionsBinding) {
        if (isChecked) {
            // Cor primária para a imagem quando selecionada
            setBackground(R.color.color_primary, R.drawable.bg_return_or_exchange_option_selected, binding)
            binding.titleOption.setTypeface(binding.titleOption.typeface, Typeface.BOLD_ITALIC)
        } else {
            // Cor cinza para a imagem quando deselecionada
            setBackground(R.color.medium_gray, R.drawable.bg_return_or_exchange_option_unselected, binding)
            // Calling setTypeface(typeface, NORMAL) would keep the current bold-italic face.
            // Creating a NORMAL face from that typeface clears the style instead.
            binding.titleOption.setTypeface(Typeface.create(binding.titleOption.typeface, Typeface.NORMAL))
        }
    }

    private fun setBackground(
        iconColor: Int,
        backgroundRes: Int,
        binding: HolderInitialOptionsBinding
    ) {
        binding.initialOptionsContainer.background =
            ContextCompat.getDrawable(binding.image.context, backgroundRes)
        // SRC_IN replaces the icon's colors with the tint but keeps its transparency, so the
        // icon's shape shows in the chosen color.
        binding.image.setColorFilter(
            ContextCompat.getColor(binding.image.context, iconColor),
            PorterDuff.Mode.SRC_IN
        )
    }
}
