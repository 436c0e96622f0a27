/*
 * Epoxy model for a section title whose text comes from a string resource and whose colour can be
 * overridden on each bind. The holder records the TextView's colour list from the layout when the
 * view is first bound, so bind can restore that colour when no override is set. This matters
 * because a recycled view may still carry the colour from a previous model.
 */
package com.b2w.productpage.viewholder

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.b2w.productpage.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

abstract class PDPTitleHolder : B2WBaseEpoxyModelWithHolder<PDPTitleHolder.Holder>() {

    @StringRes
    var title: Int = 0

    @ColorRes
    var textColor: Int = 0

    override fun getDefaultLayout(): Int = R.layout.pdp_title_holder

    override fun bind(holder: Holder) {
        super.bind(holder)
        // title must be a valid string resource, because the default 0 makes getString throw.
        holder.titleView.text = holder.mContext.getString(title)
        // With 0, the color from the layout is used.
        if (textColor != 0) {
            holder.titleView
                .setTextColor(ContextCompat.getColor(holder.mContext, textColor))
        } else {
            holder.titleView.setTextColor(holder.layoutTextColors)
        }
    }

    inner class Holder : BaseEpoxyHolder(){
        lateinit var titleView: TextView
        lateinit var mContext: Context
        lateinit var layoutTextColors: ColorStateList
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            titleView = itemView.findViewById(R.id.text)
            layoutTextColors = titleView.textColors
            mContext = itemView.context
        }
    }
}
