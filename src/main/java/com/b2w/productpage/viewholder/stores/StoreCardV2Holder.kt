/*
 * Binding-based Epoxy model for a store card that marks the chosen store with a colored outline
 * instead of a radio button. bind fills title, address, freight and distance as HTML-formatted
 * text. It routes card taps to onStoreClick with this store and sets the stroke color from
 * currentStoreSelected. As with the other store card, selection changes only when the caller
 * rebuilds the model with a new flag.
 */
package com.b2w.productpage.viewholder.stores

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.databinding.HolderStoreCardV2Binding
import com.b2w.productpage.model.product.Store
import com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setTextWithHtmlFormat

@EpoxyModelClass
abstract class StoreCardV2Holder :
    BaseBindingEpoxyModel<HolderStoreCardV2Binding>(HolderStoreCardV2Binding::inflate) {
    @EpoxyAttribute
    public lateinit var store: Store

    @EpoxyAttribute
    public lateinit var onStoreClick: (Store) -> Unit

    /**
     * True makes the card outline the primary color, and false makes it transparent.
     */
    @EpoxyAttribute
    var currentStoreSelected: Boolean = false

    override fun bind(binding: HolderStoreCardV2Binding) {
        binding.apply {
            storeName.setTextWithHtmlFormat(store.title)
            storeAddressInfo.setTextWithHtmlFormat(store.address)
            storeFreight.setTextWithHtmlFormat(store.storeFreight?.text)
            storeDistance.setTextWithHtmlFormat(store.distance)
            storeCardContainer.setSafeOnClickListener {
                onStoreClick.invoke(store)
            }
            // Both branches set a stroke color. Without that, a recycled card view could keep the
            // highlight from an earlier selected store.
            if (currentStoreSelected) {
                storeCardContainer.setStrokeColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            storeCardContainer.context,
                            R.color.color_primary
                        )
                    )
                )
            } else {
                storeCardContainer.setStrokeColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            storeCardContainer.context,
                            R.color.transparent
                        )
                    )
                )
            }
        }
    }
}
