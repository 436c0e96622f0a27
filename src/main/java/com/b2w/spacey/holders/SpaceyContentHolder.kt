/*
 * Hosts a nested vertical EpoxyRecyclerView that lists grid.items. On bind it creates a new
 * one-column SpaceyController and a new LinearLayoutManager, then has the controller build its
 * models into the inner list. On unbind it drops both references, clears the list and removes the
 * first item decoration, so a recycled holder starts empty. Holder finds the inner list by
 * R.id.content when its view is bound.
 */
package com.b2w.spacey.holders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.spacey.R
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyController
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.model.SpaceyContent
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass
abstract class SpaceyContentHolder : B2WBaseEpoxyModelWithHolder<SpaceyContentHolder.Holder>() {

    @EpoxyAttribute
    lateinit var contract: SpaceyComponentsContract

    @EpoxyAttribute
    lateinit var grid: SpaceyContent

    /**
     * Both are recreated on each bind and set to null on unbind. No instance outlives one bind.
     */
    private var mLayoutManager: LinearLayoutManager? = null
    private var epoxyController: SpaceyController? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // A new controller on every bind means the inner list always reflects the current
        // grid.items. It never reuses models from an earlier grid.
        epoxyController = SpaceyController(
            listener = contract,
            columns = 1,
            mSpaceyComponents = grid.items
        ).apply {
            customMargins = SpaceyMargins(0, 12)
        }

        mLayoutManager =
            LinearLayoutManager(holder.epoxyRV.context, RecyclerView.VERTICAL, false)

        holder.epoxyRV.apply {
            // Removals then disappear at once. If the list has no item animator, this step is
            // skipped.
            itemAnimator?.removeDuration = 0
            layoutManager = mLayoutManager
            // The non-null assertion holds because epoxyController was assigned a few lines above.
            setControllerAndBuildModels(epoxyController!!)
        }
    }

    override fun unbind(holder: Holder) {
        mLayoutManager = null
        epoxyController = null

        holder.epoxyRV.clear()

        // The count check keeps removeItemDecorationAt from throwing when no decoration is
        // attached. Only the decoration at index 0 is removed.
        if (holder.epoxyRV.itemDecorationCount > 0) {
            holder.epoxyRV.removeItemDecorationAt(0)
        }

        // The parent unbind runs after the inner list has been cleaned up.
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.spacey_content

    class Holder : BaseEpoxyHolder() {
        lateinit var epoxyRV: EpoxyRecyclerView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            epoxyRV = itemView.findViewById(R.id.content)
        }
    }
}
