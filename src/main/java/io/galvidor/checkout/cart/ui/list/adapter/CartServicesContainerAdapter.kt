/*
 * Shows each cart service as one row of a RecyclerView. onCreateViewHolder inflates a
 * CartServicesComponentBinding for each row, and onBindViewHolder hands the service at that
 * position to the holder. The holder fills in the image, title, subtitle and button, and sends
 * clicks to the onClick callback given at construction.
 */
package io.galvidor.checkout.cart.ui.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setTextWithHtmlFormat
import io.galvidor.checkout.cart.domain.model.ServiceCart
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.ServiceType
import io.galvidor.checkout.databinding.CartServicesComponentBinding

/**
 * The adapter only reads services, so the item count and positions always match the list it was
 * given.
 */
class CartServicesContainerAdapter(
    private val services: List<ServiceCart>,
    private var onClick: (serviceCart: ServiceCart) -> Unit,
) : RecyclerView.Adapter<CartServicesContainerAdapter.CartServicesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartServicesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CartServicesComponentBinding.inflate(inflater, parent, false)
        return CartServicesViewHolder(binding)
    }

    override fun getItemCount() = services.size

    override fun onBindViewHolder(holder: CartServicesViewHolder, position: Int) {
        holder.bind(services[position])
    }

    inner class CartServicesViewHolder(
        val binding: CartServicesComponentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(service: ServiceCart) = binding.apply {
            // The icon is a drawable resource, not a URL. It comes from the ServiceType that
            // ServiceType.getOrDefault resolves for the service id.
            cartInsuranceImage.load(getServiceImage(serviceId = service.id))

            cartInsuranceTitle.setTextWithHtmlFormat(service.title)

            cartInsuranceSubtitle.setTextWithHtmlFormat(htmlText = service.subtitle)
            // The subtitle text is set first, and the view is then hidden when the subtitle is
            // null or empty, so no blank line takes up space.
            cartInsuranceSubtitle.isVisible = !service.subtitle.isNullOrEmpty()

            cartInsuranceAction.text = service.buttonText
            // The button and the whole content area both report the same bound service, so a tap
            // anywhere on the row acts alike.
            cartInsuranceAction.setOnClickListener { onClick(service) }
            cartInsuranceContent.setOnClickListener { onClick(service) }
        }

        private fun getServiceImage(serviceId: String): Int {
            return ServiceType.getOrDefault(serviceId).icon
        }

    }

}
