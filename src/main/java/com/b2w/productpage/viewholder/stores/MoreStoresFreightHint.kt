/*
 * A static row with no attributes, and its holder looks up no views, so binding only inflates
 * more_stores_freight_hint.
 */
package com.b2w.productpage.viewholder.stores

import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass
abstract class MoreStoresFreightHint : B2WBaseEpoxyModelWithHolder<MoreStoresFreightHint.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.more_stores_freight_hint

    inner class Holder : BaseEpoxyHolder()
}
