/*
 * Epoxy model that shows the progress_indicator_holder layout and has no attributes. Its holder
 * binds nothing, so every instance renders the same static loading view.
 */
package com.b2w.myorders.holders

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.myorders.R

@EpoxyModelClass
abstract class LoadingCardHolder : EpoxyModelWithHolder<LoadingCardHolder.Holder>() {
    override fun getDefaultLayout(): Int = R.layout.progress_indicator_holder

    class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }
    }
}
