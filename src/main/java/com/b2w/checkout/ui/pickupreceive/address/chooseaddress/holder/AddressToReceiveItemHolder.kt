/*
 * Epoxy model for one address row in the choose-address list. It fills in the recipient, the
 * street line, the masked zip code and the city/state line, and shows the address's first alert if
 * there is one. All four attributes must be set before bind runs, because three of them are
 * lateinit. Row taps go to onSelectAddress and edit taps go to onEditAddress. canSelectItem
 * controls both the greyed-out colours and whether a row tap does anything.
 */
package com.b2w.checkout.ui.pickupreceive.address.chooseaddress.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.model.Address
import com.b2w.utils.mask.MaskEditUtil
import com.b2w.utils.mask.MaskFormat
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.addRipple
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass
abstract class AddressToReceiveItemHolder : EpoxyModelWithHolder<AddressToReceiveItemHolder.Holder>() {

    @EpoxyAttribute
    var canSelectItem: Boolean = true

    @EpoxyAttribute
    lateinit var address: Address

    @EpoxyAttribute
    lateinit var onSelectAddress: () -> Unit

    @EpoxyAttribute
    lateinit var onEditAddress: () -> Unit

    override fun bind(holder: Holder) {
        with(holder) {
            setTextDescription(addressDescription, getAddressDescription())
            setTextDescription(
                zipCode,
                MaskEditUtil.mask(address.zipCode, MaskFormat.ZIPCODE)
            )
            setTextDescription(cityAndState, getCityAndStateDescription())
            nameAddress.text = address.recipientName
            nameAddress.setTextColor(
                ContextCompat.getColor(
                    nameAddress.context,
                    if (canSelectItem) R.color.gray else R.color.checkout_disable_color
                )
            )
            // Only the first alert is checked. When the alert list is null or empty, levelNotError
            // defaults to true, so the row stays selectable.
            val alert = (address.alerts?.firstOrNull())
            val levelNotError: Boolean = alert?.let { it.levelNotError } ?: true

            // A tap selects the address only when both conditions hold. For example, with
            // canSelectItem true but a first alert whose levelNotError is false, the tap is
            // ignored, while the edit button below still works.
            constraintAddress.setOnClickListener {
                if (canSelectItem && levelNotError) {
                    onSelectAddress()
                }
            }

            // The alert view is shown, tinted by the alert's level colour and given its message,
            // only when a first alert exists. Otherwise it is hidden, so a reused row does not
            // keep the previous address's alert.
            address.alerts?.firstOrNull()?.let { alert ->
                alertView.setVisible(true)
                alertView?.apply {
                    backgroundTintList = alert.getLevelColor(context)
                    findViewById<TextView>(R.id.title_checkout_alert_view)?.let { textMessage ->
                        textMessage.text = alert.message
                    }
                } ?: alertView.setVisible(false)
            } ?: alertView.setVisible(false)

            editButton.addRipple()
            editButton.setSafeOnClickListener {
                onEditAddress()
            }
        }
    }

    /**
     * Joins the fields as "street, number - reference, neighborhood"; for example, fields S, N, R
     * and B give "S, N - R, B".
     */
    private fun getAddressDescription(): String {
        return StringBuilder()
            .append(address.street).append(", ")
            .append(address.number).append(" - ")
            .append(address.reference).append(", ")
            .append(address.neighborhood)
            .toString()

    }

    private fun getCityAndStateDescription(): String {
        return StringBuilder()
            .append(address.city).append(" - ")
            .append(address.state)
            .toString()

    }

    /**
     * Used for the three secondary lines so they share one colour rule, unlike the recipient name,
     * which uses a different gray.
     */
    private fun setTextDescription(textView: TextView, text: String) {
        with(textView) {
            this.text = text
            setTextColor(ContextCompat.getColor(context, textColorDisable()))
        }
    }

    /**
     * Returns a colour resource id, not a resolved colour; callers pass it through
     * ContextCompat.getColor.
     */
    private fun textColorDisable(): Int {
        return if (canSelectItem) R.color.checkout_gray_darker else R.color.checkout_disable_color
    }

    override fun getDefaultLayout() = R.layout.address_to_receive_item_holder

    /**
     * Each view is looked up by its id in the row layout.
     */
    class Holder : BaseEpoxyHolder() {
        val nameAddress: TextView by bind(R.id.name_address_to_receive_item)
        val addressDescription: TextView by bind(R.id.description_address_to_receive_item)
        val zipCode: TextView by bind(R.id.zipcode_address_to_receive_item)
        val cityAndState: TextView by bind(R.id.city_and_state_address_to_receive_item)
        val constraintAddress: ConstraintLayout by bind(R.id.constraint_address_to_receive_item)
        val alertView: View by bind(R.id.checkout_alert_view)
        val editButton: TextView by bind(R.id.edit_button_address_to_receive_item)
    }

}
