/*
 * Epoxy row that shows an HTML-formatted Ame Turbo message and reports taps on the whole row,
 * passing along its tier. Both attributes and the click lambda are lateinit and must be set before
 * bind.
 */
package com.b2w.productpage.viewholder.paymentoptions

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.setTextWithHtmlFormat

@EpoxyModelClass
abstract class AmeTurboHolder : B2WBaseEpoxyModelWithHolder<AmeTurboHolder.Holder>() {

  @EpoxyAttribute
  lateinit var ameTurboMessage: String

  @EpoxyAttribute
  lateinit var tier: String

  @EpoxyAttribute
  lateinit var onAmeTurboClickLister: (String) -> Unit

  override fun getDefaultLayout() = R.layout.holder_ame_turbo

  override fun bind(holder: Holder) {
    super.bind(holder)
    holder.ameTurboText.setTextWithHtmlFormat(ameTurboMessage)
    // The whole ConstraintLayout is the click target, so a tap anywhere in the row sends the tier
    // to the callback.
    holder.container.setOnClickListener {
      onAmeTurboClickLister(tier)
    }
  }

  inner class Holder : BaseEpoxyHolder() {

    lateinit var ameTurboText: TextView

    lateinit var container: ConstraintLayout

    override fun bindView(itemView: View) {
      // Lets the base holder do its own setup before the two subviews are looked up.
      super.bindView(itemView)
      ameTurboText = itemView.findViewById(R.id.ame_turbo_text)
      container = itemView.findViewById(R.id.ame_turbo_container)
    }
  }
}
