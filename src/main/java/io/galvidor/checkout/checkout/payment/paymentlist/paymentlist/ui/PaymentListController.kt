/*
 * Builds the checkout payment list as Epoxy models from a Payment and sends every user action to
 * an IPaymentListControllerContract. setupCheckout stores the payment and requests a build; until
 * it runs, buildModels adds nothing. Each section produces a header first. It then adds one model
 * per option: a coupon holder for COUPON, or a payment item otherwise. An optional footer text
 * comes last. The coupon loading flag and error text persist between builds, and each setup method
 * changes them and then requests a rebuild.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.paymentlist.ui

import com.airbnb.epoxy.EpoxyController
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.payment.paymentlist.shared.ui.CouponItemHolder_
import io.galvidor.checkout.checkout.payment.paymentlist.shared.ui.PaymentSectionTextHolder_
import io.galvidor.checkout.checkout.shared.domain.model.PaymentType
import io.galvidor.checkout.checkout.shared.domain.model.payment.KnowMoreAlert
import io.galvidor.checkout.checkout.shared.domain.model.payment.Option
import io.galvidor.checkout.checkout.shared.domain.model.payment.Payment
import io.galvidor.checkout.checkout.shared.ui.HeaderTitleHolder_
import io.galvidor.red.models.DialogData

class PaymentListController(
    private val iPaymentListControllerContract: IPaymentListControllerContract
) : EpoxyController() {

    /**
     * Null until setupCheckout is called. A null payment or null sections gives an empty list.
     */
    private var payment: Payment? = null
    private var isLoadingCoupon: Boolean = false
    private var couponApplied: String? = null
    private var onApplyCouponError: String? = null

    override fun buildModels() {
        loadPaymentHolders()
    }

    fun setupCheckout(payment: Payment) {
        this.payment = payment
        requestModelBuild()
    }

    private fun loadPaymentHolders() {
        payment?.let { checkoutPayment ->
            checkoutPayment.sections?.forEachIndexed { sectionIndex, section ->
                add(HeaderTitleHolder_().apply {
                    // The section index keeps headers distinct, as in payment_title_0 and
                    // payment_title_1.
                    id("payment_title_$sectionIndex")
                    bgColor(R.color.transparent)
                    title(section.title)
                    color(R.color.checkout_gray_light)
                    size(R.dimen.checkout_text_size_default)
                })
                section.options.forEachIndexed { optionIndex, option ->
                    if (option.id == PaymentType.COUPON) {
                        add(CouponItemHolder_().apply {
                            id("payment_item_coupon_$optionIndex")
                            option(option)
                            onApplyCoupon {
                                iPaymentListControllerContract.onApplyCoupon(it!!)
                            }
                            onRemoveCoupon {
                                iPaymentListControllerContract.onRemoveCoupon()
                            }
                            // Loading and error values are copied in at build time, so a change
                            // reaches the holder only through a rebuild.
                            showLoading(isLoadingCoupon)
                            errorText(onApplyCouponError)
                            // The holder returns a model id. The controller converts it to that
                            // model's adapter position before calling onHolderToggle, and does
                            // nothing when no model has that id.
                            onToggle { id ->
                                this@PaymentListController.adapter.getModelById(id!!)?.let { model ->
                                    val position = this@PaymentListController.adapter.getModelPosition(model)
                                    iPaymentListControllerContract.onHolderToggle(position)
                                }
                            }
                        })
                    } else {
                        paymentItemHolder {
                            // Combines the option and section indexes. For example, the second
                            // option of the first section gets payment_item_1_0.
                            id("payment_item_${optionIndex}_$sectionIndex")
                            option(option)
                            onPaymentClick {
                                iPaymentListControllerContract.onSelectPaymentClick(option)
                            }
                            onAdditionalInfoClick {
                                iPaymentListControllerContract.onAdditionalInfoClick(it!!)
                            }
                        }
                    }
                }
                // A blank text adds no footer. A tap passes the section's knowMoreAlert, which may
                // be null.
                if (section.text.isNotBlank()) {
                    add(PaymentSectionTextHolder_().apply {
                        id("payment_section_text_$sectionIndex")
                        text(section.text)
                        onSectionTextClick {
                            iPaymentListControllerContract.onSectionTextClick(section.knowMoreAlert)
                        }
                    })
                }
            }
        }
    }

    fun setupIsLoadingCoupon(isLoading: Boolean) {
        isLoadingCoupon = isLoading
        // A new loading state drops any earlier error text, so that text stops showing after the
        // rebuild.
        onApplyCouponError = null
        requestModelBuild()
    }

    fun setupCouponApplied(couponApplied: String?) {
        this.couponApplied = couponApplied
        // Setting or clearing the applied coupon also clears the error text.
        onApplyCouponError = null
        requestModelBuild()
    }

    /**
     * Unlike the other two setters, this one leaves isLoadingCoupon unchanged.
     */
    fun setupErrorOnApplyCoupon(onApplyCouponError: String?) {
        this.onApplyCouponError = onApplyCouponError
        requestModelBuild()
    }

    /**
     * Receives every list action. onHolderToggle gets an adapter position; the other methods get
     * data taken from the tapped model.
     */
    interface IPaymentListControllerContract {
        fun onSelectPaymentClick(option: Option)
        fun onSectionTextClick(knowMoreAlert: KnowMoreAlert?)
        fun onApplyCoupon(coupon: String)
        fun onRemoveCoupon()
        fun onHolderToggle(position: Int)
        fun onAdditionalInfoClick(dialog: DialogData)
    }
}
