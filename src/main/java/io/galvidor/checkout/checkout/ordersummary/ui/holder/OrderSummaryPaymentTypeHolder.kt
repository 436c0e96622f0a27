/*
 * Epoxy model that binds the payment method row of the order summary. bind fills the name,
 * description, icon and optional additional info of paymentOption into the view binding, shows the
 * description and additional info views only when they have content, and applies an optional
 * background color. paymentOption is lateinit and must be set before bind runs.
 */
package io.galvidor.checkout.checkout.ordersummary.ui.holder

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.PaymentOption
import io.galvidor.checkout.databinding.OrderSummaryPaymentTypeHolderBinding

@EpoxyModelClass(layout = R.layout.order_summary_payment_type_holder)
abstract class OrderSummaryPaymentTypeHolder :
  BindingEpoxyModel<OrderSummaryPaymentTypeHolderBinding>(
    OrderSummaryPaymentTypeHolderBinding::inflate
  ) {

  @EpoxyAttribute @ColorRes var backgroundColor: Int? = null
  @EpoxyAttribute var showHeaderTitle: Boolean? = false
  @EpoxyAttribute lateinit var paymentOption: PaymentOption

  override fun bind(binding: OrderSummaryPaymentTypeHolderBinding) {
    // A null showHeaderTitle counts as false, so the header stays hidden.
    binding.orderSummaryPaymentTypeHeaderTitle.setVisible(showHeaderTitle == true)

    binding.orderSummaryPaymentName.text = paymentOption.name

    binding.orderSummaryPaymentDescription.apply {
      // Visible when either htmlText or text is non-empty. htmlText is preferred as the
      // source, and text is used only when htmlText is null.
      setVisible(
        !paymentOption.htmlText.isNullOrEmpty() ||
          !paymentOption.text.isNullOrEmpty()
      )
      setTextWithHtmlFormat(paymentOption.htmlText ?: paymentOption.text)
    }

    // The icon comes from the resource id carried by paymentOption.id.
    binding.orderSummaryPaymentIcon.setImageResource(paymentOption.id.iconResource)

    // The view is made visible only for a non-null additionalInfo. A null value hides it.
    binding.orderSummaryPaymentAdditionalInfo.setVisible(false)
    // Hiding the view first means that when this view is reused from an earlier bind that had
    // additionalInfo, it does not stay visible once additionalInfo is null.
    paymentOption.additionalInfo?.let {
      binding.orderSummaryPaymentAdditionalInfo.apply {
        text = it
        setVisible(true)
      }
    }

    binding.orderSummaryPaymentTypeHolder.apply {
      // A null value leaves the background untouched; otherwise the color resource is resolved
      // with the view's context.
      backgroundColor?.let { setBackgroundColor(ContextCompat.getColor(context, it)) }
    }
  }
}
