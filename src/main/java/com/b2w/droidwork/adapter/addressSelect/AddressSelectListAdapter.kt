/*
 * Shows the user's saved addresses. The recipient name is the title and street plus number the
 * subtitle. The main address gets a "principal" flag, and the row matching the app's current user
 * address is checked. List storage and clicks come from BaseAddressSelectAdapter.
 */
package com.b2w.droidwork.adapter.addressSelect

import android.content.Context
import com.b2w.droidwork.R
import com.b2w.droidwork.application.B2WApplication
import com.b2w.dto.model.b2wapi.address.Address
import org.apache.commons.lang3.StringUtils

class AddressSelectListAdapter (context: Context, listener: (address: Address) -> Unit) : BaseAddressSelectAdapter(context, listener) {

    private val mLayout : Int = R.layout.b2wkit_item_address

    override fun getMLayout() = mLayout

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val address = getMList()[position]

        holder.addressText.setTitle(address.recipientName)
        holder.addressText.setSubtitle(this.formattedAddress(address))

        if (address.isMain()) {
            holder.addressText.setFlag("principal")
        } else {
            // Setting an empty flag is needed because holders are recycled; otherwise a reused row
            // could keep another address's "principal" flag.
            holder.addressText.setFlag("")
        }
        // The check view is optional in the layout, so the check state is only set when the row
        // has one.
        holder.addressSelected?.let{
            it.isChecked = address.id == B2WApplication.mCurrentUserAddress?.addressId
        }
    }

    /**
     * The street and separator are left out when blank. For example, "Rua A" with number "10"
     * gives "Rua A, 10", and a blank street gives just "10".
     */
    private fun formattedAddress(address: Address): String {
        val stringBuilder = StringBuilder()

        if (StringUtils.isNotBlank(address.address)) {
            stringBuilder.append(address.address)
            stringBuilder.append(", ")
        }

        return stringBuilder.append(address.number).toString()
    }
}
