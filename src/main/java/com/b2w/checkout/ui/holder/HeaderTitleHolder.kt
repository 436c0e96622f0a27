/*
 * Epoxy model for a header title row. bind copies the attributes onto the two views that Holder
 * finds by id: the background colour, the top and bottom margins, the text, the text colour and
 * the text size. The colour and size attributes hold resource ids, and the margins hold dp values
 * that are converted to pixels on every bind. If no values are given, the row uses a white
 * background, dark gray text, the 16 text-size dimen, and margins of 24 dp above and 16 dp below.
 */
package com.b2w.checkout.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.dpToPx
import com.b2w.utils.extensions.setAnyText
import com.b2w.utils.extensions.setSpTextSize

/**
 * The annotation processor generates HeaderTitleHolder_, which the headerTitleHolder builder
 * function instantiates.
 */
@EpoxyModelClass
abstract class HeaderTitleHolder : EpoxyModelWithHolder<HeaderTitleHolder.Holder>() {

    @EpoxyAttribute
    @ColorRes
    var bgColor: Int = R.color.white

    /**
     * Has no default, so it must be set before bind, or reading it throws
     * UninitializedPropertyAccessException; any type setAnyText accepts may be passed.
     */
    @EpoxyAttribute
    lateinit var title: Any

    @EpoxyAttribute
    @ColorRes
    var color: Int = R.color.darker_gray

    @EpoxyAttribute
    @DimenRes
    var size: Int = R.dimen.text_size_16

    /**
     * Given in dp, not pixels; bind converts it, so the default of 24 becomes 24 dp on any screen
     * density.
     */
    @EpoxyAttribute
    var marginTop : Int = DEFAUL_MARGIN_TOP

    @EpoxyAttribute
    var marginBottom : Int = DEFAUL_MARGIN_BOTTOM

    override fun bind(holder: Holder) {
        holder.layout.setBackgroundColor(
            ContextCompat.getColor(
            holder.layout.context,
            bgColor
            )
        )
        holder.headerTitle.apply {
            val topDp = context.dpToPx(marginTop)
            val bottomDp = context.dpToPx(marginBottom)

            // The cast assumes the title's parent supplies margin layout params; any other type
            // throws ClassCastException.
            val marginParams = layoutParams as ViewGroup.MarginLayoutParams
            marginParams.topMargin = topDp
            marginParams.bottomMargin = bottomDp
        }
        holder.headerTitle.setAnyText(title)
        holder.headerTitle.setTextColor(
            ContextCompat.getColor(
            holder.headerTitle.context,
            color
            )
        )
        // size is a dimen resource id, which setSpTextSize resolves, not a raw sp number.
        holder.headerTitle.setSpTextSize(size)
    }

    override fun getDefaultLayout(): Int = R.layout.header_title_holder

    inner class Holder : BaseEpoxyHolder() {
        /**
         * Views are looked up by id through the bind delegate of BaseEpoxyHolder.
         */
        val layout by bind<View>(R.id.header_title_layout)
        val headerTitle by bind<TextView>(R.id.header_title)
    }

    companion object {
        private const val DEFAUL_MARGIN_TOP = 24
        private const val DEFAUL_MARGIN_BOTTOM = 16
    }
}
