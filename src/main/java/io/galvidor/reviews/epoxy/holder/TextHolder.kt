package io.galvidor.reviews.epoxy.holder

import android.graphics.Typeface
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.getDp
import com.b2w.utils.extensions.setTextWithHtmlFormat
import io.galvidor.reviews.R
import io.galvidor.reviews.databinding.HolderTextBinding

@EpoxyModelClass
abstract class TextHolder: ViewBindingEpoxyModelWithHolder<HolderTextBinding>() {
    /**
     * Part of the diff, so changing only the text makes Epoxy rebind. It may stay unset when
     * textResource is given, since it is read only then.
     */
    @EpoxyAttribute
    lateinit var text: String

    /**
     * Also part of the diff, so switching the resource alone is seen as a change.
     */
    @EpoxyAttribute
    @StringRes
    var textResource: Int? = null

    @EpoxyAttribute
    @DrawableRes
    var leftDrawable: Int? = null

    @EpoxyAttribute
    @DrawableRes
    var rightDrawable: Int? = null

    /**
     * The TextView.textSize setter takes scaled pixels (sp).
     */
    @EpoxyAttribute
    var textSize: Float = 12F

    @EpoxyAttribute
    var typeface: Typeface = Typeface.DEFAULT

    @get:Dimension(unit = Dimension.DP)
    @set:Dimension(unit = Dimension.DP)
    @EpoxyAttribute
    var paddingTop: Int = 0

    @get:Dimension(unit = Dimension.DP)
    @set:Dimension(unit = Dimension.DP)
    @EpoxyAttribute
    var paddingLeft: Int = 0

    @get:Dimension(unit = Dimension.DP)
    @set:Dimension(unit = Dimension.DP)
    @EpoxyAttribute
    var paddingBottom: Int = 0

    @get:Dimension(unit = Dimension.DP)
    @set:Dimension(unit = Dimension.DP)
    @EpoxyAttribute
    var paddingRight: Int = 0

    override fun getDefaultLayout() = R.layout.holder_text

    override fun HolderTextBinding.bind() {
        // Padding attributes are in dp and become pixels here.
        root.setPadding(getDp(paddingLeft), getDp(paddingTop), getDp(paddingRight), getDp(paddingBottom))

        // A string resource, when set, takes precedence over the plain text
        root.setTextWithHtmlFormat(textResource?.let { root.context.getString(it) } ?: text)
        root.textSize = textSize
        root.typeface = typeface

        val left = leftDrawable?.let { AppCompatResources.getDrawable(root.context, it) }
        val right = rightDrawable?.let { AppCompatResources.getDrawable(root.context, it) }

        // A null side removes its drawable. Drawables keep their own intrinsic size.
        root.setCompoundDrawablesWithIntrinsicBounds(left, null, right, null)
    }
}
