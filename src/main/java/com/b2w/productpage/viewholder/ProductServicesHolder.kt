/*
 * Renders one optional service offer on the product page as an Epoxy model. bind writes the
 * service's name and price as HTML-formatted text into views that the inner Holder looks up from
 * the layout. It also picks a local icon from serviceId and wires the checkbox and "see more"
 * views to the two callbacks. The Holder's bindView has to run before bind so its lateinit view
 * fields exist, and the service and serviceId attributes must be set before binding.
 */
package com.b2w.productpage.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.R
import com.b2w.productpage.model.services.ServiceOptionBFF
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setTextWithHtmlFormat

abstract class ProductServicesHolder : B2WBaseEpoxyModelWithHolder<ProductServicesHolder.Holder>() {
    /**
     * Receives the checkbox's state when its click handler runs. It is only read inside that
     * handler, so it must be set before the user taps rather than before bind.
     */
    @EpoxyAttribute
    lateinit var onProductServicesCheckBoxListener: (isChecked: Boolean) -> Unit
    @EpoxyAttribute
    lateinit var onProductServicesSeeMoreCLickListener: () -> Unit

    @EpoxyAttribute
    lateinit var service: ServiceOptionBFF

    @EpoxyAttribute
    lateinit var serviceId: String

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.servicesText.setTextWithHtmlFormat(service.name)
        holder.servicesPrice.setTextWithHtmlFormat(service.price)
        // Any serviceId other than the three listed, including an unexpected one, falls back to
        // the electronic-installation icon. The same keys pick the text in
        // ProductServicesMessageHolder.
        val icon = when (serviceId) {
            "ROUBO_FURTO" -> R.drawable.ic_service_robbery
            "MONTAGEM_MOVEL" -> R.drawable.ic_service_installation_furniture
            "INSTALACAO_AR_CONDICIONADO" -> R.drawable.ic_service_installation_air
            else -> R.drawable.ic_service_installation_eletronic
        }

        holder.servicesIcon.load(
            ContextCompat.getDrawable(
                holder.servicesIcon.context,
                icon
            )
        )

        // isChecked is read inside the handler instead of at bind, so the callback gets the box's
        // state at click time rather than a value captured when the row was bound.
        holder.servicesCheckBox.setSafeOnClickListener {
            onProductServicesCheckBoxListener(
                holder.servicesCheckBox.isChecked
            )
        }

        holder.servicesSeeMore.setSafeOnClickListener {
            onProductServicesSeeMoreCLickListener()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.holder_product_services

    inner class Holder : BaseEpoxyHolder() {
        lateinit var servicesCheckBox: CheckBox
        lateinit var servicesIcon: ImageView
        lateinit var servicesText: TextView
        lateinit var servicesPrice: TextView
        lateinit var servicesSeeMore: TextView

        /**
         * Each lookup expects holder_product_services to contain that id with a matching view
         * type; otherwise the assignment fails during view binding.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            servicesCheckBox = itemView.findViewById(R.id.product_services_check_box)
            servicesIcon = itemView.findViewById(R.id.product_services_icon)
            servicesText = itemView.findViewById(R.id.product_services_text)
            servicesPrice = itemView.findViewById(R.id.product_services_price)
            servicesSeeMore = itemView.findViewById(R.id.product_services_see_more)
        }
    }
}
