/*
 * Shows a product grid component in a GridView. Each bind builds a new
 * SpaceyZionProductGridAdapter from spaceyComponent.productCards, the contract and three display
 * flags, then installs it on the grid. Requests from the grid carry a deeplink, which the contract
 * hands to onClickListener.
 */
package com.b2w.spacey.holders

import android.view.View
import android.widget.GridView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.spacey.R
import com.b2w.spacey.adapter.SpaceyZionProductGridAdapter
import com.b2w.spacey.contract.SpaceyZionProductGridAdapterContract
import com.b2w.spacey.model.SpaceyZionProductGrid
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass
abstract class SpaceyZionProductGridHolder : B2WBaseEpoxyModelWithHolder<SpaceyZionProductGridHolder.Holder>() {

    @EpoxyAttribute
    lateinit var spaceyComponent: SpaceyZionProductGrid

    @EpoxyAttribute
    lateinit var onClickListener: (String) -> Unit

    /**
     * These three flags default to true and are only passed on to the adapter constructor; this
     * class reads them nowhere else.
     */
    @EpoxyAttribute
    var shouldShowSponsoredBadgeStamp = true

    @EpoxyAttribute
    var shouldHideFastDeliveryStamp = true

    @EpoxyAttribute
    var shouldShowRatingBarToMarketProductStamp = true

    /**
     * Built once per model, it looks up onClickListener at call time, so a replaced listener
     * attribute takes effect without rebuilding the contract.
     */
    val contract: SpaceyZionProductGridAdapterContract = object : SpaceyZionProductGridAdapterContract {
        override fun loadProductsGrid(deeplink: String) {
            deeplink?.let { onClickListener.invoke(it) }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.spacey_zion_product_grid
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.gridView.context
        // The three flags follow the named arguments positionally, so their order here must match
        // the adapter constructor's parameter order.
        val spaceyAdapter = SpaceyZionProductGridAdapter(
            context = context,
            courseModelArrayList = spaceyComponent.productCards,
            contract = contract,
            shouldShowSponsoredBadgeStamp,
            shouldHideFastDeliveryStamp,
            shouldShowRatingBarToMarketProductStamp
        )
        spaceyAdapter.apply {
            holder.gridView.adapter = this
        }
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var gridView: GridView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            gridView = itemView.findViewById(R.id.grid_view_layout)
        }
    }
}
