/*
 * Epoxy model used by PaginatedController as its trailing loading row; it binds no data and only
 * exposes the progress_container view.
 */
package com.b2w.uicomponents

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.progress_indicator_holder)
abstract class ProgressIndicatorHolder : B2WBaseEpoxyModelWithHolder<ProgressIndicatorHolder.Holder>() {
    override fun bind(holder: Holder) {
        super.bind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.progress_indicator_holder

    inner class Holder : BaseEpoxyHolder() {
        lateinit var container: View
        /**
         * The base class runs first, then container is looked up in the same item view.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            container = itemView.findViewById(R.id.progress_container)
        }
    }
}
