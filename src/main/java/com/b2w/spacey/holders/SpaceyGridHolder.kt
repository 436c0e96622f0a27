/*
 * Shows a nested grid of components inside an inner EpoxyRecyclerView. Each bind with a positive
 * column count builds a new SpaceyController from the grid items and the contract listener. It
 * also builds a GridLayoutManager with the same column count that uses the controller's span
 * lookup, then attaches both plus a single spacing decoration. unbind drops the controller and
 * manager, clears the inner list and removes the decoration.
 */
package com.b2w.spacey.holders

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.spacey.R
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyController
import com.b2w.spacey.decoration.SpaceyGridItemDecoration
import com.b2w.spacey.model.SpaceyGrid
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass
abstract class SpaceyGridHolder : B2WBaseEpoxyModelWithHolder<SpaceyGridHolder.Holder>() {

    @EpoxyAttribute
    lateinit var grid: SpaceyGrid

    /**
     * Rebuilt on every bind and set to null in unbind; it is not reused across binds.
     */
    private var epoxyController: SpaceyController? = null
    private var mLayoutManager: GridLayoutManager? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var contract: SpaceyComponentsContract

    override fun bind(holder: Holder) {
        super.bind(holder)

        // A grid with zero or negative columns leaves the inner list untouched, since a grid needs
        // at least one span.
        if (grid.columns > 0) {
            epoxyController = SpaceyController(
                listener = contract,
                columns = grid.columns,
                mSpaceyComponents = grid.items
            )

            mLayoutManager = GridLayoutManager(
                holder.epoxyRV.context,
                grid.columns
            )

            epoxyController?.apply {
                // Gives the controller the same span count as the layout manager, so the sizes its
                // lookup returns fit the grid's columns.
                spanCount = grid.columns
                mLayoutManager!!.spanSizeLookup = spanSizeLookup
            }

            with(holder.epoxyRV) {
                // Only the bottom spacing comes from this resource; the spacing between columns
                // comes from grid.margins.
                val spacing = context.resources.getDimensionPixelSize(R.dimen.spaceyGridDefaultSpacing)

                // Disabling item removal animation
                itemAnimator?.removeDuration = 0

                layoutManager = mLayoutManager
                setControllerAndBuildModels(epoxyController!!)
                // A decoration is added on every bind. Any decoration left by an earlier bind of this
                // holder is removed first, so only one is ever present.
                if (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }
                // For example, a 3-column grid with margins 8 gets a decoration with spanCount 3,
                // spacing 8, and the resource value as its bottom spacing.
                addItemDecoration(
                    SpaceyGridItemDecoration(
                        spanCount = grid.columns,
                        spacing = grid.margins,
                        spacingBottom = spacing
                    )
                )
            }
        }
    }

    override fun unbind(holder: Holder) {
        mLayoutManager = null
        epoxyController = null
        // Clearing the inner list here keeps a recycled row from showing the previous grid's
        // items.
        holder.epoxyRV.clear()

        // Removes the decoration added in bind, so the next bind starts with none.
        if (holder.epoxyRV.itemDecorationCount > 0) {
            holder.epoxyRV.removeItemDecorationAt(0)
        }

        super.unbind(holder)
    }

    override fun getDefaultLayout() = R.layout.spacey_grid

    class Holder : BaseEpoxyHolder() {

        lateinit var epoxyRV: EpoxyRecyclerView

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            epoxyRV = itemView.findViewById(R.id.grid)
        }
    }
}
