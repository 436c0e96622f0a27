package com.b2w.productpage.viewholder.paymentoptions

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible

/**
 * Renders a single cashback line as HTML text with an optional icon.
 */
@SuppressLint("NonConstantResourceId")
abstract class AmeCashbackOptionHolder : B2WBaseEpoxyModelWithHolder<AmeCashbackOptionHolder.Holder>() {

    @EpoxyAttribute
    lateinit var cashbackOption: String

    /**
     * Defaults to false, so the icon stays hidden unless the attribute is set.
     */
    @EpoxyAttribute
    var showAmeIcon: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.holder_ame_cashback_option
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.ameCashbackOption.setTextWithHtmlFormat(cashbackOption)
        // Set on every bind, so a recycled holder does not keep an earlier icon state.
        holder.ameOptionIcon.setVisible(showAmeIcon)

    }

    class Holder : BaseEpoxyHolder() {

        lateinit var ameOptionIcon: ImageView

        lateinit var ameCashbackOption: TextView

        /**
         * Calls super first, then looks up the two views this row needs.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            ameOptionIcon = itemView.findViewById(R.id.ame_option_icon)
            ameCashbackOption = itemView.findViewById(R.id.ame_cashback_option)
        }

    }

}
