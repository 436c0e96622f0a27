/*
 * Renders one pickup store row in an Epoxy list. bind copies the store's address, name and
 * distance into the views that the inner Holder looks up, and it connects the two buttons to
 * callbacks supplied by whoever builds the model. All three attributes are lateinit, so each must
 * be assigned before bind runs.
 */
package com.b2w.checkout.ui.pickupreceive.holder

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.model.store.Store
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class PickupStoreHolder : EpoxyModelWithHolder<PickupStoreHolder.Holder>() {

    /**
     * DoNotHash leaves the store out of the model's equality check, so swapping in a different
     * store does not by itself make Epoxy treat the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var store: Store

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onChangeStoreButtonClick: (() -> Unit)

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onShowSchedulesClick: ((Store) -> Unit)

    override fun bind(holder: Holder) {
        holder.run {
            address.text = store.address
            nameAddress.text = store.name

            buttonShowSchedules.setSafeOnClickListener {
                // The bound store is passed back so the callback knows whose schedules to show.
                onShowSchedulesClick(store)
            }

            with(distanceBadge) {

                val distance = store.distance.distance

                // The visibility flag is whether the distance is non-blank, so "" or "  " hides
                // the badge. The text is assigned either way.
                setVisible(distance.isNotBlank())
                text = distance
            }

            changeStoreButton.setOnClickListener {
                onChangeStoreButtonClick()
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.pickup_address_holder

    inner class Holder : BaseEpoxyHolder() {

        val nameAddress by bind<TextView>(R.id.name_address_pr_address_holder)

        val address by bind<TextView>(R.id.address_pr_address_holder)

        val changeStoreButton by bind<TextView>(R.id.change_address_button_pr_address_holder)

        val distanceBadge by bind<TextView>(R.id.distance_badge_pr_addres_holder)

        val buttonShowSchedules by bind<View>(R.id.button_show_schedules)

    }
}
