/*
 * Binds a service card. ServiceCardFactory first fills the card from the service, then the model
 * attaches the link and purchase-option listeners, turns off handleStateInternally and sets the
 * selected option id. Both listeners are optional attributes forwarded at event time, so clicks
 * and option changes do nothing when they are null.
 */
package com.b2w.productpage.viewholder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.dto.model.b2wapi.productservice.Service
import com.b2w.productpage.R
import com.b2w.productpage.databinding.HolderServiceCardBinding
import com.b2w.productpage.utils.ServiceCardFactory
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.uicomponents.servicecard.ServiceCard

@EpoxyModelClass(layout = R.layout.holder_service_card)
open class ServiceCardHolder : BindingEpoxyModel<HolderServiceCardBinding>(HolderServiceCardBinding::inflate) {

    @EpoxyAttribute
    lateinit var service: Service

    @EpoxyAttribute
    var selectedOptionId: String? = null

    @EpoxyAttribute
    var onLinkClicked: View.OnClickListener? = null

    @EpoxyAttribute
    var onOptionChange: ServiceCard.OnPurchaseOptionChangeListener? = null

    override fun bind(binding: HolderServiceCardBinding) {
        ServiceCardFactory.setupServiceCard(binding.serviceCard, service)

        binding.serviceCard.apply {
            // The wrapper reads onLinkClicked when a click happens rather than at bind time, and
            // the safe call skips it when null.
            setOnLinkClickListener(View.OnClickListener { view -> onLinkClicked?.onClick(view) })
            setOnPurchaseOptionChangeListener {
                onOptionChange?.onPurchaseOptionChanged(it)
            }
            handleStateInternally = false
            // The qualified this reads the model's attribute instead of the card's own property
            // with the same name.
            selectedOptionId = this@ServiceCardHolder.selectedOptionId
        }
    }
}
