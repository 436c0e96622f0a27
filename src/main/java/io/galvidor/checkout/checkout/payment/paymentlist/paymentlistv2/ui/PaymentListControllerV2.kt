/*
 * Turns a Payment's sections into an Epoxy list: a header above each section after the first, one
 * row per option, and an optional text row after a section's options. Each setup method stores
 * state in the controller's fields and calls requestModelBuild. Epoxy then calls buildModels,
 * which rebuilds every model from those fields. The holder type for each option row depends on its
 * id: coupon, new AME credit card or the generic V2 row. User actions are forwarded to the
 * IPaymentListControllerContract passed in, and nothing is drawn until setupCheckout supplies a
 * payment.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.paymentlistv2.ui

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.payment.paymentlist.paymentlist.ui.PaymentItemHolderBuilder
import io.galvidor.checkout.checkout.payment.paymentlist.paymentlist.ui.PaymentItemHolder_
import io.galvidor.checkout.checkout.payment.paymentlist.shared.ui.CouponItemHolderBuilder
import io.galvidor.checkout.checkout.payment.paymentlist.shared.ui.CouponItemHolder_
import io.galvidor.checkout.checkout.payment.paymentlist.shared.ui.PaymentSectionTextHolderBuilder
import io.galvidor.checkout.checkout.payment.paymentlist.shared.ui.PaymentSectionTextHolder_
import io.galvidor.checkout.checkout.shared.domain.model.PaymentType
import io.galvidor.checkout.checkout.shared.domain.model.payment.KnowMoreAlert
import io.galvidor.checkout.checkout.shared.domain.model.payment.Option
import io.galvidor.checkout.checkout.shared.domain.model.payment.Payment
import io.galvidor.checkout.checkout.shared.domain.model.payment.Section
import io.galvidor.checkout.checkout.shared.ui.HeaderTitleHolderBuilder
import io.galvidor.checkout.checkout.shared.ui.HeaderTitleHolder_

import org.koin.core.component.KoinComponent

class PaymentListControllerV2(
        private val iPaymentListControllerContract: IPaymentListControllerContract
): EpoxyController(), KoinComponent {
    /**
     * Null until setupCheckout is called, and while it is null buildModels adds no models.
     */
    private var payment: Payment? = null
    private var isLoadingCoupon = false
    /**
     * Both setupIsLoadingCoupon and setupCouponApplied clear this, so an error stays visible only
     * until the next loading or applied update.
     */
    private var onApplyCouponError: String? = null
    private var couponApplied: String? = null
    private var selectedOption: Option? = null

    override fun buildModels() {
        loadPaymentHolders()
    }

    fun setupCheckout(payment: Payment) {
        this.payment = payment
        requestModelBuild()
    }

    private fun loadPaymentHolders() {
        // hasCoupon is worked out before the option rows are added, so the text check after the
        // loop sees a coupon at any position in the section.
        payment?.sections?.forEachIndexed { indexSection, section: Section ->
            val couponItemOnSection = section.options.indexOfFirst { it.id == PaymentType.COUPON }
            val hasCoupon = couponItemOnSection > -1

        // The first section gets no header; with three sections, headers go above sections 1 and 2
        // only.
        if (indexSection > 0) {
            val headerTitle: HeaderTitleHolderBuilder = HeaderTitleHolder_()
            headerTitle.apply {
                id("payment_title_$indexSection")
                bgColor(R.color.transparent)
                title(section.title)
                color(R.color.checkout_gray_light)
                size(R.dimen.checkout_text_size_default)
            }
            add(headerTitle as EpoxyModel<*>)
        }

            section.options.forEachIndexed { indexOption, option ->
                if (option.id == PaymentType.COUPON) {
                // The coupon row reads its loading flag and error text from the controller's
                // fields, so it changes only when a setup method triggers a rebuild.
                val couponItem: CouponItemHolderBuilder = CouponItemHolder_()
                couponItem.apply {
                    id("payment_item_coupon_$indexOption")
                    option(option)
                    onApplyCoupon { coupon -> iPaymentListControllerContract.onApplyCoupon(coupon) }
                    onRemoveCoupon { iPaymentListControllerContract.onRemoveCoupon() }
                    showLoading(isLoadingCoupon)
                    errorText(onApplyCouponError)
                    // Gets a model id, looks that model up in the adapter and reports its adapter
                    // position; if no model has that id, nothing is reported.
                    onToggle { modelId ->
                        adapter.getModelById(modelId)?.let { model ->
                                adapter.getModelPosition(model).let { modelPosition ->
                                    iPaymentListControllerContract.onHolderToggle(modelPosition)
                                }
                            }
                        }
                    }
                add(couponItem as EpoxyModel<*>)
                } else if(option.id == PaymentType.NEW_AME_CREDIT_CARD) {
                    val paymentItem: PaymentItemHolderBuilder = PaymentItemHolder_()
                    paymentItem.apply {
                        // The id combines the section and option indexes, so option 2 of section 1
                        // gives "payment_item_1_2", and ids stay distinct across sections.
                        id("payment_item_${indexSection}_$indexOption")
                        option(option)
                        hideImagePaymentNext(true)
                        onPaymentClick { iPaymentListControllerContract.onSelectPaymentClick(indexSection,option) }
                    }
                    add(paymentItem as EpoxyModel<*>)
                } else {
                val paymentItemV2: PaymentItemHolderV2Builder = PaymentItemHolderV2_()
                paymentItemV2.apply {
                id("payment_item_${indexSection}_$indexOption")
                option(option)
                    overrideWithGenericCreditCardIcon(shouldUseGenericCreditCardIcon(option))
                // Selection is compared with ==, so it follows Option's equality, and a null
                // selectedOption marks no row.
                selected(option == selectedOption)
                onPaymentClick { iPaymentListControllerContract.onSelectPaymentClick(indexSection,option) }
                }
                add(paymentItemV2 as EpoxyModel<*>)
            }
        }

            // The section text is only shown for sections that offer a coupon
            if (hasCoupon && !section.text.isBlank()) {
            val sectionText: PaymentSectionTextHolderBuilder = PaymentSectionTextHolder_()
            sectionText.apply {
                id("payment_section_text_$indexSection")
                text(section.text)
                onSectionTextClick { iPaymentListControllerContract.onSectionTextClick(section.knowMoreAlert) }
                }
            add(sectionText as EpoxyModel<*>)
            }
        }
    }

    /**
     * True only for CARTAO_VISA options where both ameCreditCardId and creditCardId are null,
     * meaning the Visa entry is tied to no stored card.
     */
    private fun shouldUseGenericCreditCardIcon(option: Option): Boolean {
        return option.id == PaymentType.CARTAO_VISA && option.ameCreditCardId == null && option.creditCardId == null
    }

    fun setupIsLoadingCoupon(isLoading: Boolean) {
        this.isLoadingCoupon = isLoading
        onApplyCouponError = null
        requestModelBuild()
    }

    fun setupCouponApplied(couponApplied: String?) {
        this.couponApplied = couponApplied
        onApplyCouponError = null
        requestModelBuild()
    }

    /**
     * Leaves isLoadingCoupon unchanged, so the loading state stays until
     * setupIsLoadingCoupon(false) is called.
     */
    fun setupErrorOnApplyCoupon(onApplyCouponError: String?) {
        this.onApplyCouponError = onApplyCouponError
        requestModelBuild()
    }

    /**
     * Passing null clears the selection on the next build.
     */
    fun onSelectPayment(option: Option?) {
        selectedOption = option
        requestModelBuild()
    }

    interface IPaymentListControllerContract {
        fun onApplyCoupon(couponApplied: String)
        fun onRemoveCoupon()
        /**
         * sectionId receives the section's index in payment.sections, not an id taken from the
         * section itself.
         */
        fun onSelectPaymentClick(sectionId: Int ,selectedOption: Option)
        fun onSectionTextClick(knowMoreAlert: KnowMoreAlert?)
        fun onHolderToggle(position: Int)
    }
}
