/*
 * Epoxy model for a coupon row that can expand and collapse: the header toggles a group holding a
 * text input and an apply/remove button. Non-blank text in option.input counts as an applied
 * coupon. In that state the button removes the coupon and the input shows a success message.
 * Otherwise the button sends the typed text to onApplyCoupon. The expansion state is local to the
 * view and is carried across rebinds. A header click flips it and reports the model id through
 * onToggle.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.shared.ui

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.getFromHtml
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.payment.Option
import io.galvidor.checkout.databinding.CheckoutItemCouponBinding

@EpoxyModelClass(layout = R.layout.checkout_item_coupon)
abstract class CouponItemHolder : BindingEpoxyModel<CheckoutItemCouponBinding>(CheckoutItemCouponBinding::inflate) {

    @EpoxyAttribute
    lateinit var option: Option

    @EpoxyAttribute
    lateinit var onApplyCoupon: (value: String) -> Unit

    @EpoxyAttribute
    lateinit var onRemoveCoupon: () -> Unit

    @EpoxyAttribute
    var errorText: String? = null

    @EpoxyAttribute
    var showLoading: Boolean = false

    /**
     * DoNotHash leaves this lambda out of equals and hashCode, so passing a new lambda instance
     * does not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onToggle: ((id: Long) -> Unit)? = null

    /**
     * This is not an EpoxyAttribute, so it is left out of model equality. bind reapplies it to the
     * views, a rebuilt model takes it over from the model it replaces, and toggleExpansion changes
     * it together with the views.
     */
    private var isExpanded: Boolean = false

    /**
     * Null and whitespace-only input both count as no coupon, so " " gives false.
     */
    private val hasCouponApplied: Boolean get() = !option.input.isNullOrBlank()

    /**
     * Epoxy calls this overload when a diff replaces a bound model with a changed one.
     */
    override fun bind(binding: CheckoutItemCouponBinding, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? CouponItemHolder)?.let { isExpanded = it.isExpanded }
        bind(binding)
    }

    override fun bind(binding: CheckoutItemCouponBinding) = with(binding) {
        couponHeader.setText(option.name)
        couponHeader.setChecked(isExpanded)
        couponGroupExpanded.isVisible = isExpanded
        setupTextInput()
        couponApply.apply {
            setText(if (hasCouponApplied) R.string.remove else R.string.apply)
            isLoading = showLoading
        }
        // The listener is set again on every bind so that it reads the callbacks and applied state
        // of the current model.
        couponApply.setOnClickListener {
            when {
                hasCouponApplied -> onRemoveCoupon()
                else -> couponTextInput.text?.toString()?.takeIf { it.isNotBlank() }?.also {
                    onApplyCoupon(it)
                }
            }
        }
        couponHeader.setOnClickListener {
            toggleExpansion()
            // id() is the Epoxy model id, so the owner can tell which row was toggled.
            onToggle?.invoke(id())
        }
    }

    private fun CheckoutItemCouponBinding.toggleExpansion() = apply {
        isExpanded = !isExpanded
        couponHeader.setChecked(isExpanded)
        couponGroupExpanded.isVisible = isExpanded
    }

    private fun CheckoutItemCouponBinding.setupTextInput() = couponTextInputLayout.apply {
        // On every bind this overwrites any text the user typed with option.input. A null value
        // leaves the field empty.
        editText?.setText(option.input)
        // The field stays locked while a coupon is applied or a request is loading.
        isEnabled = !hasCouponApplied && !showLoading
        when {
            // Success wins over an error. The HTML in option.text is rendered, and the stock
            // applied message is used when option.text is null.
            hasCouponApplied -> success = option.text?.getFromHtml() ?: context.getString(R.string.coupon_applied)
            // The error is shown only when no coupon is applied. Otherwise state is reset to null,
            // which clears whatever a recycled view showed before.
            errorText.isNullOrEmpty().not() -> setError(errorText)
            else -> state = null
        }
    }
}
