/*
 * Epoxy model for the completed-order app review row; it only supplies a layout and binds nothing.
 */
package com.b2w.checkout.ui.completedorder.holder

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.utils.BaseEpoxyHolder

internal abstract class AppReviewHolder : EpoxyModelWithHolder<AppReviewHolder.Holder>() {

    override fun getDefaultLayout() = R.layout.completed_order_app_review_holder

    inner class Holder : BaseEpoxyHolder()
}
