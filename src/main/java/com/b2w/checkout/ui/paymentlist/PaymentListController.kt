/*
 * Renders a checkout payment list with Epoxy: setupCheckout stores a Payment, and buildModels
 * turns each of its sections into a header, one holder per option and an optional text row. Coupon
 * state (loading, applied code, error) lives in fields that the setup methods change before each
 * calls requestModelBuild, so every rebuild reads the latest values. User actions from the holders
 * go out through IPaymentListControllerContract rather than being handled here.
 */
package com.b2w.checkout.ui.paymentlist

import com.airbnb.epoxy.EpoxyController
import com.b2w.checkout.R
import com.b2w.checkout.model.PaymentType
import com.b2w.checkout.model.payment.Option
import com.b2w.checkout.model.payment.Payment
import com.b2w.checkout.ui.holder.headerTitleHolder
import com.b2w.checkout.ui.paymentlist.holder.couponItemHolder
import com.b2w.checkout.ui.paymentlist.holder.paymentItemHolder
import com.b2w.checkout.ui.paymentlist.holder.paymentSectionTextHolder

class PaymentListController(
    private val iPaymentListControllerContract: IPaymentListControllerContract
) : EpoxyController() {

    /**
     * Null until setupCheckout runs; while it is null, buildModels adds no models at all.
     */
    private var payment: Payment? = null
    private var isLoadingCoupon: Boolean = false
    /**
     * Cleared by setupIsLoadingCoupon and setupCouponApplied, so an error shows only until the
     * next loading change or apply result.
     */
    private var erroOnApplyCoupon: String? = null
    private var couponApplied: String? = null

    override fun buildModels() {
        loadPaymentHolders()
    }

    fun setupCheckout(payment: Payment) {
        this.payment = payment
        requestModelBuild()
    }

    private fun loadPaymentHolders() {
        // The section index goes into the ids of the header and text rows, which keeps them
        // distinct across sections; for example, the second section's header gets the id
        // payment_title_1.
        payment?.sections?.forEachIndexed { positionSection, section ->
            headerTitleHolder {
                id("payment_title_$positionSection")
                bgColor(R.color.transparent)
                title(section.title.capitalize())
                color(R.color.checkout_gray_light)
                size(R.dimen.checkout_text_size_default)
            }

            section.options.forEachIndexed { po, option ->
                if (option.id == PaymentType.COUPON) {
                    couponItemHolder {
                        id("payment_item_coupon_$po")
                        option(option)
                        onApplyCoupon {
                            iPaymentListControllerContract.onApplyCoupon(it)
                        }
                        onRemoveCoupon {
                            iPaymentListControllerContract.onRemoveCoupon()
                        }
                        couponApplied(couponApplied)
                        mIsLoading(isLoadingCoupon)
                        errorOnApplyCoupon(this@PaymentListController.erroOnApplyCoupon)
                        // Reports the adapter position of the toggled holder, if it is still in the adapter
                        onToggle { holderId ->
                            adapter.getModelById(holderId)?.let { model ->
                                iPaymentListControllerContract.onHolderToggle(adapter.getModelPosition(model))
                            }
                        }
                    }
                } else {
                    paymentItemHolder {
                        // Both the option index and the section index go into the id, so option 0
                        // of section 2 becomes payment_item_0_2.
                        id("payment_item_${po}_$positionSection")
                        option(option)
                        onPaymentClick {
                            iPaymentListControllerContract.onSelectPaymentClick(option)
                        }
                    }
                }
            }

            // A blank section text adds no row.
            if (section.text.isNotBlank()) {
                paymentSectionTextHolder {
                    id("payment_section_text_$positionSection")
                    text(section.text)
                    onSectionTextClick {
                        iPaymentListControllerContract.onSectionTextClick()
                    }
                }
            }
        }
    }

    interface IPaymentListControllerContract {
        fun onSelectPaymentClick(option: Option)
        fun onApplyCoupon(coupon: String)
        fun onRemoveCoupon()
        fun onSectionTextClick()
        fun onHolderToggle(position: Int)
    }

    /**
     * Starting a new load drops any coupon error that is shown.
     */
    fun setupIsLoadingCoupon(isLoading: Boolean) {
        isLoadingCoupon = isLoading
        erroOnApplyCoupon = null
        requestModelBuild()
    }

    fun setupCouponApplied(couponApplied: String?) {
        this.couponApplied = couponApplied
        erroOnApplyCoupon = null
        requestModelBuild()
    }

    /**
     * Unlike the other two setters, this one leaves the loading flag and the applied coupon as
     * they are.
     */
    fun setupErrorOnApplyCoupon(erroOnApplyCoupon: String?) {
        this.erroOnApplyCoupon = erroOnApplyCoupon
        requestModelBuild()
    }
}
