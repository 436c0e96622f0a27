/*
 * Renders one product line of the order summary as an Epoxy model: image, name, quantity, seller
 * and shipper text, and a nested EpoxyRecyclerView of OrderSummaryServiceHolder rows built from
 * the product's services. It also draws a chevron and a "see all" label for expanding the product
 * list, but holds no expansion state of its own. The caller passes the current state in
 * expandedProducts and gets the requested new state through onSeeAllProductsClick, and is expected
 * to rebuild the models with it.
 */
package com.b2w.checkout.ui.ordersummary.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.checkout.R
import com.b2w.checkout.model.Line
import com.b2w.droidwork.extensions.load
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.SellerUtils
import com.b2w.utils.extensions.extendTouchableArea
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class OrderSummaryProductHolder : EpoxyModelWithHolder<OrderSummaryProductHolder.Holder>() {

    @EpoxyAttribute
    lateinit var product: Line
    @EpoxyAttribute
    var onSeeAllProductsClick: ((Boolean) -> Unit)? = null
    @EpoxyAttribute
    var showSeeAllProducts: Boolean = false
    @EpoxyAttribute
    var expandedProducts: Boolean = false
    @EpoxyAttribute
    var backgroundColor: Int? = null

    override fun bind(holder: Holder) {
        with(holder) {
            productImage.load(product.image)
            productName.text = product.name
            // For example, a quantity of 3 shows "3 un".
            productQuantity.text = "${product.quantity} un"
            productDeliveryBy.text =
                SellerUtils.getSellerInfo(productDeliveryBy.context, product.soldBy, product.shippedBy)
            // Nested model ids come from the list index, such as service_holder_0 and
            // service_holder_1; a null services list builds no rows.
            ervServices.withModels {
                product.services?.forEachIndexed { index, service ->
                    add(OrderSummaryServiceHolder_().id("service_holder_$index").service(service))
                }
            }
            itemView.run {
                backgroundColor?.let { color -> setBackgroundColor(ContextCompat.getColor(context, color)) }
            }
            // Without a callback, both the label and the chevron are hidden and the click listener
            // is cleared.
            val hasSeeAllClick = onSeeAllProductsClick != null
            // The label shows only while collapsed. With showSeeAllProducts true, a callback set
            // and expandedProducts false it is visible; once expandedProducts becomes true it
            // hides, while the chevron stays visible and turns to -180 degrees.
            seeAllProducts.setVisible(showSeeAllProducts && !expandedProducts && hasSeeAllClick)
            icChevron.rotation = if (expandedProducts) REVERSE_POSITION else BASE_POSITION
            icChevron.setVisible(showSeeAllProducts && hasSeeAllClick)
            // Widens the chevron's touch area by a dimension resource offset.
            icChevron.extendTouchableArea(
                holder.itemView.resources.getDimensionPixelOffset(R.dimen.order_summary_chevron_touch_offset)
            )
            icChevron.setOnClickListener(
                if (hasSeeAllClick) View.OnClickListener { onSeeAllProductsClick?.invoke(!expandedProducts) } else null
            )
        }
    }

    override fun getDefaultLayout(): Int = R.layout.order_summary_product_holder

    inner class Holder : BaseEpoxyHolder() {
        val itemView: View by bind(R.id.order_summary_product_holder)
        val productImage: ImageView by bind(R.id.order_summary_product_image)
        val productName: TextView by bind(R.id.order_summary_product_name)
        val productQuantity: TextView by bind(R.id.order_summary_product_quantity)
        val productDeliveryBy: TextView by bind(R.id.order_summary_product_delivery_by)
        val ervServices: EpoxyRecyclerView by bind(R.id.erv_services)
        val seeAllProducts: TextView by bind(R.id.order_summary_see_all_products)
        val icChevron: ImageView by bind(R.id.order_summary_chevron)
    }

    companion object {
        /**
         * Chevron rotations in degrees: upright when collapsed, flipped when expanded.
         */
        private const val BASE_POSITION = 0f
        private const val REVERSE_POSITION = -180f
    }
}
