/*
 * Renders the delivery address row. bind writes the recipient name and address into the Holder's
 * views and sends the change and add buttons to the two callbacks set on the model. The address
 * and both callbacks are lateinit, so the model must be fully built before Epoxy binds it.
 */
package com.b2w.checkout.ui.pickupreceive.holder

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.model.Address
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.setSafeOnClickListener

@EpoxyModelClass
abstract class ReceiveAddressHolder : EpoxyModelWithHolder<ReceiveAddressHolder.Holder>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var address: Address

    /**
     * Like the other attributes, this is excluded from hashing, so a new lambda instance on each
     * build does not mark the model changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onChangeAddressButtonClick: (() -> Unit)

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onAddAddressButtonClick: (() -> Unit)

    override fun bind(holder: Holder) {
        holder.run {
            // Inside holder.run, the bare name address means the holder's TextView, so the model's
            // address has to be reached through this@ReceiveAddressHolder.
            nameAddress.text = this@ReceiveAddressHolder.address.recipientName
            this.address.text = this@ReceiveAddressHolder.address.address

            changeAddressButton.setSafeOnClickListener {
                onChangeAddressButtonClick()
            }

            addAddressButton.setSafeOnClickListener {
                onAddAddressButtonClick()
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.receive_address_holder

    inner class Holder : BaseEpoxyHolder() {

        val nameAddress by bind<TextView>(R.id.name_address_pr_address_holder)

        val address by bind<TextView>(R.id.address_pr_address_holder)

        val changeAddressButton by bind<TextView>(R.id.change_address_button_pr_address_holder)

        val addAddressButton by bind<TextView>(R.id.add_address_button_pr_address_holder)
    }
}
