/*
 * Shows each address from a lookup result as a single title line, using a layout looked up by
 * name. Inflating rows, the stored list and click handling all come from BaseAddressSelectAdapter.
 */
package com.b2w.droidwork.adapter.addressSelect

import android.content.Context
import com.b2w.dto.model.b2wapi.address.Address
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.extensions.isReallyNotBlank

class AddressSelectCepResultAdapter(context: Context, listener: (address: Address) -> Unit) : BaseAddressSelectAdapter(context, listener) {

    private val mLayout : Int = IdentifierUtils.getInstance().getLayoutByIdentifier("item_npl_address_cep_result")

    override fun getMLayout() = mLayout

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.addressText.setTitle(this.formattedAddress(getMList()[position]))
    }

    /**
     * Street and neighborhood are skipped when blank; city and state are always appended. For
     * example, "Rua A", "Centro", "Niterói", "RJ" gives "Rua A - Centro. Niterói - RJ". With blank
     * street and neighborhood it gives "Niterói - RJ".
     */
    private fun formattedAddress(address: Address): String {
        val stringBuilder = StringBuilder()

        if (address.address.isReallyNotBlank()) {
            stringBuilder.append(address.address)
            stringBuilder.append(" - ")
        }
        if (address.neighborhood.isReallyNotBlank()) {
            stringBuilder.append(address.neighborhood)
            stringBuilder.append(". ")
        }
        return stringBuilder.append(address.city).append(" - ").append(address.state).toString()
    }
}
