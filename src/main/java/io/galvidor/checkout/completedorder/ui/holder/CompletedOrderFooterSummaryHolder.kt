/*
 * Epoxy model for the completed-order price summary footer. bind writes the freight price as
 * HTML-formatted text and the order total as plain text. When a coupon is present, it shows the
 * coupon label and value and colours the value from the coupon's colour string; otherwise it hides
 * both coupon views.
 */
package io.galvidor.checkout.completedorder.ui.holder

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.uicomponents.summarypreview.model.LineSummaryPreview
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.databinding.CompletedOrderFooterSummaryHolderBinding

@EpoxyModelClass
abstract class CompletedOrderFooterSummaryHolder :
    BindingEpoxyModel<CompletedOrderFooterSummaryHolderBinding>(CompletedOrderFooterSummaryHolderBinding::inflate) {

    /**
     * Null means no coupon line, and both coupon views are then hidden.
     */
    @EpoxyAttribute
    var couponUsed: LineSummaryPreview? = null

    @EpoxyAttribute
    lateinit var freightPrice: String

    @EpoxyAttribute
    lateinit var totalOrder: String

    override fun bind(binding: CompletedOrderFooterSummaryHolderBinding) {
        with(binding) {
            orderFooterSummaryFreightPriceValue.setTextWithHtmlFormat(freightPrice)
            orderFooterSummaryTotalOrderValue.setText(totalOrder)
            // Every bind sets coupon visibility explicitly, so a reused view that once showed a
            // coupon is hidden again when this model has none.
            couponUsed?.let { coupon ->
                showHideCouponFields(
                    this,
                    true
                )
                orderFooterSummaryCouponLabel.setText(coupon.name)
                orderFooterSummaryCouponValue.apply {
                    setText(coupon.value)
                    setTextColor(getColorFromString(context, coupon.color))
                }
            } ?: showHideCouponFields(this, false)
        }
    }

    /**
     * A blank string falls back to the module's green resource; any other string goes to
     * Color.parseColor, which accepts forms such as "#RRGGBB" and throws IllegalArgumentException
     * on text it cannot parse.
     */
    private fun getColorFromString(context: Context, colorStr: String) =
        if (colorStr.isNotBlank()) {
            Color.parseColor(colorStr)
        } else {
            ContextCompat.getColor(context, R.color.checkout_completed_order_green_color)
        }

    private fun showHideCouponFields(
        binding: CompletedOrderFooterSummaryHolderBinding,
        show: Boolean
    ) = with(binding) {
        orderFooterSummaryCouponLabel.setVisible(show)
        orderFooterSummaryCouponValue.setVisible(show)
    }
}
