/*
 * Reuses the shared horizontal product card but strips it down to the name and the main price,
 * with extra spacing and no card click.
 */
package com.b2w.myorders.holders

import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.b2w.uicomponents.R
import com.b2w.uicomponents.productcard.BaseProductCard
import com.b2w.utils.extensions.dp

abstract class CardProductHolder : BaseProductCard<CardProductHolder.Holder>() {
  override fun getDefaultLayout() = R.layout.holder_product_horizontal
  override fun bind(holder: Holder) {
    // Runs first so that the hiding and padding below override what the base card binds.
    super.bind(holder)
    holder.ratingBar.isVisible = false
    holder.reviewTotal.isVisible = false
    // Only the main price stays visible
    holder.productPriceLayout?.children?.forEach { child ->
      child.isVisible = child.id == R.id.product_price
    }
    // Skipped when the layout has no price container.
    holder.productPriceLayout?.updatePadding(bottom = 30.dp)
    holder.productName.updatePadding(top = 14.dp)
    holder.productCard.isClickable = false
  }

  inner class Holder : BaseProductCard.Holder()
}
