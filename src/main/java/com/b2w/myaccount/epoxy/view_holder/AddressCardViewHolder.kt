/*
 * Builds an Epoxy card that shows one saved address with edit and delete actions. The Address and
 * two callbacks are set on the model. The Holder looks up its child views once in bindView, and
 * bind fills them from the current Address each time the card is shown. A main address is marked
 * by a visible label, and its delete action is drawn in a muted color.
 */
package com.b2w.myaccount.epoxy.view_holder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.myaccount.R
import com.b2w.myaccount.domain.Address
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.mask.formatZipcode

@EpoxyModelClass
abstract class AddressCardViewHolder : EpoxyModelWithHolder<AddressCardViewHolder.Holder>() {

    /**
     * All three attributes are lateinit, so each must be assigned before bind runs or it throws.
     */
    @EpoxyAttribute
    lateinit var address: Address

    @EpoxyAttribute
    lateinit var onEditClick: () -> Unit

    @EpoxyAttribute
    lateinit var onDeleteClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.card_address

    override fun bind(holder: Holder) {
        // The label shows only when isMain is true.
        holder.mainAddressLabel.setVisible(address.isMain)

        // The format resource sets the layout; this line passes street then number.
        holder.addressLine1.text = holder.addressLine1.context.getString(R.string.my_account_address_card_address_line1,
                                                                         address.street,
                                                                         address.number)

        // The arguments go in a fixed order to match the format resource: neighborhood, city,
        // state, the zip code after formatZipcode, then the recipient's name.
        holder.addressLine2.text = holder.addressLine2.context.getString(R.string.my_account_address_card_address_line2,
                                                                         address.neighborhood,
                                                                         address.city,
                                                                         address.state,
                                                                         formatZipcode(address.zipCode),
                                                                         address.recipientName)

        holder.edit.setOnClickListener { onEditClick() }

        holder.delete.apply {
            // The main address cannot be deleted
            isClickable = !address.isMain
            // The color follows the isClickable value set just above, so a main address gets
            // my_account_gray_medium and any other address gets color_primary.
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isClickable) R.color.color_primary else R.color.my_account_gray_medium
                )
            )
            setOnClickListener { onDeleteClick() }
        }
    }

    /**
     * bindView looks up these views once per inflated layout, and bind then reuses them for
     * whichever address the view is showing.
     */
    class Holder : EpoxyHolder() {

        lateinit var mainAddressLabel: View
        lateinit var addressLine1: TextView
        lateinit var addressLine2: TextView
        lateinit var edit: View
        lateinit var delete: TextView

        override fun bindView(view: View) {
            mainAddressLabel = view.findViewById(R.id.main_address_label)
            addressLine1 = view.findViewById(R.id.address_line1)
            addressLine2 = view.findViewById(R.id.address_line2)
            edit = view.findViewById(R.id.edit)
            delete = view.findViewById(R.id.delete)
        }
    }
}
