/*
 * Describes a clickable price-reader row for Epoxy lists, where binding puts a click listener on
 * the holder's root view that calls the onPriceReaderClick attribute.
 */
package com.b2w.searchautocomplete.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.searchautocomplete.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass
abstract class PriceReaderHolder : B2WBaseEpoxyModelWithHolder<PriceReaderHolder.Holder>() {

  /**
   * Must be assigned before the row is tapped, because an unset lateinit throws when read.
   */
  @EpoxyAttribute
  lateinit var onPriceReaderClick: () -> Unit

  override fun bind(holder: Holder) {
    super.bind(holder)
    holder.view.setOnClickListener {
      onPriceReaderClick()
    }
  }

  override fun getDefaultLayout(): Int = R.layout.price_reader_holder

  inner class Holder : BaseEpoxyHolder()
}
