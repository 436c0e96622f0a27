/*
 * Epoxy model for one selectable store row in a list. Holder looks up every child view once in
 * bindView, and bind then fills the text views from store with HTML formatting. It mirrors
 * mIsChecked into the radio button, shows or hides the bottom divider, and sends taps on the whole
 * card to onStoreClick along with this row's store. Selection is owned by the caller: a tap does
 * not change mIsChecked here. The caller must build the model again with the new value so that the
 * radio state updates.
 */
package com.b2w.productpage.viewholder.stores

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.model.product.Store
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class StoreCardHolder : B2WBaseEpoxyModelWithHolder<StoreCardHolder.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.holder_store_card

    @EpoxyAttribute
    public lateinit var store: Store

    @EpoxyAttribute
    public lateinit var onStoreClick: (Store) -> Unit

    /**
     * Epoxy attribute, so a change marks the model as changed and triggers a rebind that updates
     * the radio button.
     */
    @EpoxyAttribute
    var mIsChecked: Boolean = false

    /**
     * When false, the row's bottom divider is hidden.
     */
    @EpoxyAttribute
    var showLastDivider: Boolean = false

    inner class Holder : BaseEpoxyHolder() {
        lateinit var mRadioButton: RadioButton
        lateinit var storeCard: ConstraintLayout
        lateinit var storeName: TextView
        lateinit var storeAddress: TextView
        lateinit var storeFreight: TextView
        lateinit var storeDistance: TextView
        lateinit var bottomDivider: View
        lateinit var mContext: Context

        override fun bindView(itemView: View) {
            // The base holder setup runs first, before this class looks up its own child views.
            super.bindView(itemView)

            mRadioButton =
                itemView.findViewById(R.id.store_radio)
            storeCard =
                itemView.findViewById(R.id.store_card)
            storeName =
                itemView.findViewById(R.id.store_name)
            storeAddress =
                itemView.findViewById(R.id.store_address_info)
            storeFreight =
                itemView.findViewById(R.id.store_freight)
            storeDistance =
                itemView.findViewById(R.id.store_distance)
            bottomDivider =
                itemView.findViewById(R.id.bottom_divider)
            mContext = itemView.context
        }
    }

    public override fun bind(holder: Holder) {
        super.bind(holder)
        holder.storeName.setTextWithHtmlFormat(store.title)
        holder.storeAddress.setTextWithHtmlFormat(store.address)
        // storeFreight is nullable, so a store without freight info passes null text on to the
        // formatter.
        holder.storeFreight.setTextWithHtmlFormat(store.storeFreight?.text)
        holder.storeDistance.setTextWithHtmlFormat(store.distance)
        // The click target is the whole card rather than the radio button. The lambda receives the
        // store bound at that moment.
        holder.storeCard.setSafeOnClickListener {
            onStoreClick.invoke(store)
        }
        // Set on every bind so a recycled view doesn't keep the checked state of the row it showed
        // before.
        holder.mRadioButton.isChecked = mIsChecked
        holder.bottomDivider.setVisible(showLastDivider)
    }
}
