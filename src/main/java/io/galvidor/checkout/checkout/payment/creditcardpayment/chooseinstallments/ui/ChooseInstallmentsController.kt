/*
 * Epoxy controller that turns the installment list into one row model per installment, wiring each
 * row's tap to the selection callback. setupInstallments stores the list and callback, then
 * requests a model build.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.chooseinstallments.ui

import com.airbnb.epoxy.EpoxyController
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Installment
import io.galvidor.checkout.checkout.shared.ui.HeaderTitleHolder

class ChooseInstallmentsController : EpoxyController() {

    private var installments: List<Installment>? = null
    /**
     * Stays unset until setupInstallments, while the list stays null and buildModels adds nothing.
     */
    lateinit var action : ((installment: Installment) -> Unit)

    override fun buildModels() {
        installments?.forEach { installment ->
            installmentItemHolder {
                // Quantity is the model ID, so each quantity in the list must be distinct for
                // Epoxy to tell rows apart.
                id(installment.quantity)
                installment(installment)
                onSelectInstallment(action)
            }
        }
    }

    fun setupInstallments(installments: List<Installment>, onSelect : ((installment: Installment) -> Unit)) {
        this.installments = installments
        this.action = onSelect
        requestModelBuild()
    }

    /**
     * A row is pinned only when its model is a HeaderTitleHolder.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return adapter.getModelAtPosition(position) is HeaderTitleHolder
    }

}
