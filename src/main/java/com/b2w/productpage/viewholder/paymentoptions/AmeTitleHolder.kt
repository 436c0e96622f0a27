/*
 * Shows one Ame cashback title row: HTML-formatted text, an icon chosen from the title's icon key,
 * and a "read more" icon. The read-more icon is visible only when the title carries info text.
 * Tapping it forwards that info and the tier to onReadMoreClickListener. The ImageView and
 * TextViews are found once in bindView and filled on each bind.
 */
package com.b2w.productpage.viewholder.paymentoptions

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.model.paymentoptions.AmeTitle
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class AmeTitleHolder : EpoxyModelWithHolder<AmeTitleHolder.Holder>() {

  @EpoxyAttribute
  lateinit var ameTitle: AmeTitle

  @EpoxyAttribute
  lateinit var tier: String

  @EpoxyAttribute
  lateinit var onReadMoreClickListener: (View, String, String) -> Unit

  override fun getDefaultLayout() = R.layout.holder_ame_title

  override fun bind(holder: Holder) {
    super.bind(holder)
    holder.ameCashbackTitle.setTextWithHtmlFormat(ameTitle.text)
    holder.ameTurboReadMore.setVisible(!ameTitle.info.isNullOrEmpty())
    // Only the two keys in AME choose a drawable. Any other value matches no branch, so load is
    // not called and the icon view is left as it was.
    when (ameTitle.icon) {
      AME.AME_ICON_PINK -> holder.ameCashbackIcon.load(
        com.b2w.productpage.R.drawable.ic_ame_buybox_v2
      )
      AME.AME_ICON_PURPLE -> holder.ameCashbackIcon.load(
        com.b2w.productpage.R.drawable.ic_ame_turbo
      )
    }
    // The lambda runs only when info is non-null. It passes the tapped view, the info string and
    // the tier, in that order.
    holder.ameTurboReadMore.setSafeOnClickListener {
      ameTitle.info?.let { it1 ->
        onReadMoreClickListener(holder.ameTurboReadMore, it1, tier)
      }
    }
  }

  /**
   * Keys compared against ameTitle.icon to choose between the pink and the purple drawable.
   */
  object AME {
    const val AME_ICON_PINK = "pink_core"
    const val AME_ICON_PURPLE = "purple_core"
  }

  inner class Holder : EpoxyHolder() {

    lateinit var ameCashbackIcon: ImageView
    lateinit var ameCashbackTitle: TextView
    lateinit var ameTurboReadMore: ImageView

    override fun bindView(itemView: View) {
      with(itemView) {
        ameCashbackIcon = findViewById(R.id.ame_buy_box_icon)
        ameCashbackTitle = findViewById(R.id.super_cashback_title)
        ameTurboReadMore = findViewById(R.id.turbo_read_more)
      }
    }
  }
}
