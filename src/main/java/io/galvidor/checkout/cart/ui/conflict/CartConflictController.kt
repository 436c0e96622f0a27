/*
 * Shows a conflict-resolution list built with Epoxy: a title, a subtitle, then one grouped block
 * per conflict option with a selectable store name, a carousel of that option's items and an
 * exclusion alert. setItems must run before any build because buildModels reads the lateinit
 * conflict data. Each tap stores the option's index in checkedRadio, notifies the listener and
 * rebuilds the models. Radio state, item enabling and alerts are all derived from that one index,
 * and selectedStore maps it back to an option.
 */
package io.galvidor.checkout.cart.ui.conflict

import android.graphics.Typeface
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.group
import com.b2w.uicomponents.spacingHolder
import com.b2w.utils.extensions.dp
import io.galvidor.checkout.R
import io.galvidor.checkout.cart.domain.model.Conflict
import io.galvidor.checkout.cart.ui.conflict.holder.CartConflictStoreItemHolder_
import io.galvidor.checkout.cart.ui.conflict.holder.cartConflictStoreCarousel
import io.galvidor.checkout.cart.ui.conflict.holder.cartConflictStoreNameHolder
import io.galvidor.checkout.cart.ui.conflict.holder.cartConflictStoreNotIncludedAlertHolder
import io.galvidor.checkout.checkout.shared.ui.headerTitleHolder

class CartConflictController(private val listener: CartConflictListener) : EpoxyController() {

    /**
     * -1 means nothing is chosen yet; in that state every carousel item is enabled and no option
     * shows the exclusion alert.
     */
    var checkedRadio = -1
    private lateinit var conflictItems: Conflict

    /**
     * The index is stored before the listener is called, so a listener that reads selectedStore
     * already sees the new choice.
     */
    private fun onSelectConflictResolveOption(indexStoreName: Int){
        checkedRadio = indexStoreName
        listener.onSelectConflictResolveOption()
        requestModelBuild()
    }

    override fun buildModels() {

        headerTitleHolder {
            id("cart_conflict_title")
            title(conflictItems.title)
            marginTop(MARGIN_TOP_TITLE)
            marginBottom(MARGIN_ZERO)
        }

        headerTitleHolder {
            id("cart_conflict_subtitle")
            title(conflictItems.subtitle)
            size(R.dimen.checkout_text_size_default)
            marginTop(MARGIN_TOP_SUBTITLE)
            marginBottom(MARGIN_ZERO)
            textStyle(Typeface.DEFAULT)
        }

        // Model ids include the option index, so they stay distinct even when two options have the
        // same content.
        conflictItems.options.forEachIndexed { indexStoreName, conflict ->
            group {
                id("group_cart_conflict_store_$indexStoreName")
                layout(R.layout.view_cart_conflict_store)
                // The click handler is attached on each bind, so it always captures this block's
                // index.
                onBind { _, view, _ ->
                    view.rootView.setOnClickListener {
                        onSelectConflictResolveOption(indexStoreName)
                    }
                }

                cartConflictStoreNameHolder {
                    id("cart_conflict_store_$indexStoreName")
                    storeConflict(conflict)
                    selectedRadio(checkedRadio == indexStoreName)
                }

                cartConflictStoreCarousel {
                    id("cart_conflict_store_carousel_$indexStoreName")
                    // left, top, right, bottom, item spacing
                    padding(Carousel.Padding(
                        16.dp, 12.dp,
                        16.dp, 1.dp, 8.dp
                    ))
                    models(
                        conflict.items.mapIndexed { indexAvailableStore, item ->
                            CartConflictStoreItemHolder_()
                                .id("cart_conflict_store_item_${item.name}_$indexAvailableStore")
                                .storeItem(item)
                                .storeEnabled(checkedRadio == indexStoreName || checkedRadio == -1)
                                .onClick{
                                    onSelectConflictResolveOption(indexStoreName)
                                }
                        }
                    )
                }

                // The spacer and alert appear only when a different option is selected; with three
                // options and checkedRadio 1, options 0 and 2 get them.
                if(checkedRadio != indexStoreName && checkedRadio != -1){
                    spacingHolder {
                        id("excluded_store_text_alert_margin_top_$indexStoreName")
                        height(12)
                    }

                    cartConflictStoreNotIncludedAlertHolder {
                        id("store_not_included_alert_$indexStoreName")
                    }
                }
            }
        }
    }

    /**
     * checkedRadio is not reset here, so after new data an old index may point at a different
     * option or at none.
     */
    fun setItems(conflict: Conflict) {
        conflictItems = conflict
        requestModelBuild()
    }

    /**
     * getOrNull gives null for -1 or for an index past the end of the options list.
     */
    val selectedStore get() = conflictItems.options.getOrNull(checkedRadio)

    companion object {
        const val MARGIN_ZERO = 0
        const val MARGIN_TOP_TITLE = 16
        const val MARGIN_TOP_SUBTITLE = 4
    }

    /**
     * Called on every selection, before the model rebuild is requested.
     */
    interface CartConflictListener {
        fun onSelectConflictResolveOption()
    }
}
