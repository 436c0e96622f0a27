/*
 * Epoxy model for a header row. Attributes set through the generated builder are applied in bind
 * to the background, the title's margins, text, color, size and typeface.
 */
package io.galvidor.checkout.checkout.shared.ui

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.dpToPx
import com.b2w.utils.extensions.setAnyText
import com.b2w.utils.extensions.setSpTextSize
import io.galvidor.checkout.R
import io.galvidor.checkout.databinding.HeaderTitleHolderBinding

@EpoxyModelClass
abstract class HeaderTitleHolder : BindingEpoxyModel<HeaderTitleHolderBinding>(HeaderTitleHolderBinding::inflate) {
    companion object {
        /**
         * Values are in dp and bind converts them to pixels, so the defaults put 24 dp above the
         * title and 16 dp below it.
         */
        private const val DEFAULT_MARGIN_TOP = 24
        private const val DEFAULT_MARGIN_BOTTOM = 16
    }

    @EpoxyAttribute
    lateinit var title: Any

    /**
     * This and color hold color resource IDs, not color values. Each is resolved with
     * ContextCompat.getColor at bind time.
     */
    @ColorRes
    @EpoxyAttribute
    var bgColor: Int = R.color.white

    @ColorRes
    @EpoxyAttribute
    var color: Int = R.color.darker_gray

    /**
     * A dimension resource ID handed to setSpTextSize, not a size in sp.
     */
    @DimenRes
    @EpoxyAttribute
    var size: Int = R.dimen.text_size_16

    @EpoxyAttribute
    var marginTop: Int = DEFAULT_MARGIN_TOP

    @EpoxyAttribute
    var marginBottom: Int = DEFAULT_MARGIN_BOTTOM

    @EpoxyAttribute
    var textStyle: Typeface = Typeface.DEFAULT_BOLD

    override fun bind(binding: HeaderTitleHolderBinding): Unit = binding.run {
        headerTitleLayout.setBackgroundColor(ContextCompat.getColor(headerTitleLayout.context, bgColor))

        headerTitle.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = context.dpToPx(marginTop)
                bottomMargin = context.dpToPx(marginBottom)
            }

            setAnyText(title)
            setTextColor(ContextCompat.getColor(context, color))
            setSpTextSize(size)
            typeface = textStyle
        }
    }
}
