/*
 * Renders a cashback block: an optional HTML title with its icon, then one inflated row per
 * cashback line. Each bind clears the row container and rebuilds it, so the rows always match the
 * current lines. Only one icon is shown for the block. With a title, the header icon is shown and
 * no row icon is. Without a title, only the first row shows its icon. Holder caches the views and
 * the context used to inflate the rows.
 */
package com.b2w.productpage.viewholder.paymentoptions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.model.paymentoptions.CashbackV2
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible

abstract class AmeCashbackHolder : EpoxyModelWithHolder<AmeCashbackHolder.Holder>() {

    @EpoxyAttribute
    lateinit var cashback: CashbackV2

    override fun getDefaultLayout(): Int = R.layout.holder_ame_cashback

    override fun bind(holder: Holder) {
        super.bind(holder)

        val title = cashback.title
        title?.let {
            holder.ameCashbackTitle.setTextWithHtmlFormat(it)
        }
        // Title and header icon share one visibility rule, so an empty title hides both.
        holder.ameCashbackTitle.setVisible(!title.isNullOrEmpty())
        holder.ameCashbackIcon.setVisible(!title.isNullOrEmpty())
        // Without this, recycled holders would keep the rows from an earlier bind.
        holder.ameOptionsContainer.removeAllViews()
        for ((index, line) in cashback.lines.withIndex()) {
            val view = LayoutInflater.from(holder.mContext)
                .inflate(
                    R.layout.ame_text,
                    holder.ameOptionsContainer,
                    false
                )
            val ameOption =
                view.findViewById<TextView>(R.id.ame_cashback_option)
            val ameOptionIcon =
                view.findViewById<ImageView>(R.id.ame_option_icon)
            ameOption.setTextWithHtmlFormat(line)
            // Example: with a null title and two lines, only row 0 shows its icon; with title "x",
            // no row does.
            ameOptionIcon.setVisible(title.isNullOrEmpty() && (index == 0))
            holder.ameOptionsContainer.addView(view)
        }
    }

    inner class Holder : EpoxyHolder() {

        lateinit var ameOptionsContainer: LinearLayout

        lateinit var ameCashbackIcon: ImageView

        lateinit var ameCashbackTitle: TextView

        lateinit var mContext: Context

        override fun bindView(itemView: View) {
            ameOptionsContainer = itemView.findViewById(R.id.ame_options_container)
            ameCashbackIcon = itemView.findViewById(R.id.ame_buy_box_icon)
            ameCashbackTitle = itemView.findViewById(R.id.super_cashback_title)
            mContext = itemView.context
        }
    }
}
