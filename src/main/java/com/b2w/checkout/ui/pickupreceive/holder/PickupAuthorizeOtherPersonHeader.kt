/*
 * Draws the switch that turns authorizing another person on or off and reports each toggle through
 * onCheckedChangeListener.
 */
package com.b2w.checkout.ui.pickupreceive.holder

import androidx.appcompat.widget.SwitchCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.utils.BaseEpoxyHolder

@EpoxyModelClass
abstract class PickupAuthorizeOtherPersonHeader : EpoxyModelWithHolder<PickupAuthorizeOtherPersonHeader.Holder>() {

    @EpoxyAttribute
    var mIsChecked = false

    @EpoxyAttribute
    lateinit var onCheckedChangeListener: (isChecked: Boolean) -> Unit

    override fun getDefaultLayout() = R.layout.pickup_authorize_other_person_header

    override fun bind(holder: Holder) {
        // Removing the listener first stops the isChecked update on the next line from firing a
        // listener left over from an earlier bind, so only real user toggles reach the callback.
        holder.switch.setOnCheckedChangeListener(null)
        holder.switch.isChecked = mIsChecked

        holder.switch.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChangeListener(isChecked)
        }
    }

    inner class Holder : BaseEpoxyHolder() {
        val switch by bind<SwitchCompat>(R.id.pickup_authorize_switch)
    }
}
