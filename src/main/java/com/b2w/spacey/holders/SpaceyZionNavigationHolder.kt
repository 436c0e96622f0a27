/*
 * Shows a navigation component's items in a GridView. On every bind a new
 * SpaceyZionNavigationAdapter is built from spaceyComponent.items and installed on the grid. Item
 * clicks reach the caller through contract, which forwards each deeplink to onClickListener.
 */
package com.b2w.spacey.holders

import android.view.View
import android.widget.GridView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.spacey.R
import com.b2w.spacey.adapter.SpaceyZionNavigationAdapter
import com.b2w.spacey.contract.SpaceyZionNavigationAdapterContract
import com.b2w.spacey.model.SpaceyZionNavigation
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass
abstract class SpaceyZionNavigationHolder : B2WBaseEpoxyModelWithHolder<SpaceyZionNavigationHolder.Holder>() {

    @EpoxyAttribute
    lateinit var spaceyComponent: SpaceyZionNavigation

    @EpoxyAttribute
    lateinit var onClickListener: (String) -> Unit

    /**
     * Created once per model instance, it reads onClickListener only when a click happens. The
     * lambda must therefore be set before the first click, or lateinit throws.
     */
    val contract: SpaceyZionNavigationAdapterContract = object : SpaceyZionNavigationAdapterContract {
        override fun onClickItemListener(deeplink: String) {
            onClickListener.invoke(deeplink)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.spacey_navigation
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.gridView.context
        // Building a fresh adapter on each bind keeps the grid in step with the component
        // currently bound.
        val spaceyAdapter = SpaceyZionNavigationAdapter(
            context = context,
            courseModelArrayList = spaceyComponent.items,
            contract = contract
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
