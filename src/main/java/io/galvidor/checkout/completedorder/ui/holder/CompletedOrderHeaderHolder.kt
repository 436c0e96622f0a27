/*
 * Epoxy model for a completed-order section header with a single title view. bind resolves the
 * colour resources against the view's context, sets the title through setAnyText, then applies the
 * size resource and typeface. Every styling attribute has a default, so only title must be
 * supplied.
 */
package io.galvidor.checkout.completedorder.ui.holder

import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setAnyText
import com.b2w.utils.extensions.setSpTextSize
import io.galvidor.checkout.R
import io.galvidor.checkout.databinding.CompletedOrderHeaderHolderBinding

@EpoxyModelClass
abstract class CompletedOrderHeaderHolder :
    BindingEpoxyModel<CompletedOrderHeaderHolderBinding>(CompletedOrderHeaderHolderBinding::inflate) {

    /**
     * DoNotHash keeps this and the other styling attributes out of Epoxy's diffing, so a change to
     * them alone does not cause a rebind.
     */
    @EpoxyAttribute(DoNotHash)
    @DimenRes
    var size: Int = R.dimen.checkout_text_size_default

    @EpoxyAttribute
    lateinit var title: Any
    @EpoxyAttribute(DoNotHash)
    @ColorRes
    var color: Int = R.color.checkout_gray_medium

    @EpoxyAttribute(DoNotHash)
    @ColorRes
    var bgColor = R.color.checkout_backgroud_color

    @EpoxyAttribute(DoNotHash)
    var textStyle: Typeface = Typeface.DEFAULT

    override fun bind(binding: CompletedOrderHeaderHolderBinding) {
        binding.headerTitle.apply {
            setBackgroundColor(ContextCompat.getColor(context, bgColor))
            setAnyText(title)
            setTextColor(ContextCompat.getColor(context, color))
            setSpTextSize(size)
            typeface = textStyle
        }
    }
}
