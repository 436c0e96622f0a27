/*
 * Binds one checkout line into an order summary row: image, name, SKU differences, quantity,
 * seller text, a nested list of service rows and an optional background. A chevron and a "see all
 * products" label take their visibility and rotation from three attributes together. Clicking the
 * chevron reports the toggled expansion state through the callback. The caller owns the expanded
 * state, and this model only reads it on each bind.
 */
package io.galvidor.checkout.checkout.ordersummary.ui.holder

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.SellerUtils
import com.b2w.utils.extensions.extendTouchableArea
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.Line
import io.galvidor.checkout.databinding.OrderSummaryProductHolderBinding

abstract class OrderSummaryProductHolder :
    BindingEpoxyModel<OrderSummaryProductHolderBinding>({ inflater, parent, attachToParent ->
    OrderSummaryProductHolderBinding.inflate(inflater, parent, attachToParent)
}) {
    // Must be set before bind, because reading an unset lateinit property throws.
    @EpoxyAttribute
    lateinit var product: Line

    // Receives the requested new expansion state; while null, the chevron and label stay hidden
    // and the chevron gets no click listener.
    @EpoxyAttribute
    var onSeeAllProductsClick: ((Boolean) -> Unit)? = null

    @EpoxyAttribute
    var showSeeAllProducts: Boolean = false

    @EpoxyAttribute
    var expandedProducts: Boolean = false

    // A color resource id, not a color value, resolved in bind; when null the row background is
    // not touched.
    @EpoxyAttribute
    var backgroundColor: Int? = null

    override fun bind(binding: OrderSummaryProductHolderBinding) {
        binding.orderSummaryProductImage.load(
            product.image,
        )
        binding.orderSummaryProductName.setText(product.name)
        binding.orderSummaryProductSkuDiff.setText(product.skuDiffs)
        // The SKU label shows only for a non-empty skuDiffs string.
        val hasSkuDiff = product.skuDiffs.isNotEmpty()
        binding.orderSummaryProductSkuDiff.setVisible(hasSkuDiff)
        binding.orderSummaryProductQuantity.setText("${product.quantity} un")
        binding.orderSummaryProductDeliveryBy.setText(
            SellerUtils.getSellerInfo(
                binding.orderSummaryProductDeliveryBy.context,
                product.soldBy,
                product.shippedBy
            )
        )

        binding.ervServices.clear()
        binding.ervServices.withModels {
            // Ids come from the index, for example "service_holder_0" and "service_holder_1"; a
            // null services list adds no rows.
            product.services?.forEachIndexed { index, service ->
                add(
                    OrderSummaryServiceHolder_()
                        .id("service_holder_$index")
                        .service(service)
                )
            }
        }
        binding.orderSummaryProductHolder.apply {
            backgroundColor?.let {
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        it
                    )
                )
            }
        }
        // The label shows only while collapsed: with showSeeAllProducts true, a callback set and
        // expandedProducts false it is visible, and once expandedProducts turns true it hides
        // while the chevron stays.
        val seeAllProductsIsVisible =
            showSeeAllProducts && !expandedProducts && onSeeAllProductsClick != null
        binding.orderSummarySeeAllProducts.setVisible(seeAllProductsIsVisible)
        val chevronIsVisible = showSeeAllProducts && onSeeAllProductsClick != null
        // Collapsed keeps the chevron at 0 degrees; expanded turns it to -180, flipping it.
        val chevronReadyPosition =
            if (expandedProducts) REVERSE_POSITION else BASE_POSITION
        binding.orderSummaryChevron.apply {
            rotation = chevronReadyPosition
            setVisible(chevronIsVisible)
            extendTouchableArea(
                resources.getDimensionPixelOffset(
                    R.dimen.order_summary_chevron_touch_offset
                )
            )
            setOnClickListener(
                if (onSeeAllProductsClick != null) {
                    {
                        // Sends the negation of expandedProducts as read at click time, so a
                        // collapsed row asks for true.
                        onSeeAllProductsClick?.invoke(!expandedProducts)
                    }
                } else {
                    null
                }
            )
        }
    }

    companion object {
        /**
         * Rotation values in degrees, applied to the chevron's rotation property.
         */
        private const val BASE_POSITION = 0f
        private const val REVERSE_POSITION = -180f
    }
}
