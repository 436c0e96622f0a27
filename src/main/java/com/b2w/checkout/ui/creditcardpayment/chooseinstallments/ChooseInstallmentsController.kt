/*
 * Epoxy controller listing installment options: setupInstallments stores the list and selection
 * callback and requests a rebuild, after which buildModels emits one wired item per installment.
 */
package com.b2w.checkout.ui.creditcardpayment.chooseinstallments

import com.airbnb.epoxy.EpoxyController
import com.b2w.checkout.model.creditcard.Installment
import com.b2w.checkout.ui.holder.HeaderTitleHolder

class ChooseInstallmentsController: EpoxyController() {

    private var installments: List<Installment>? = null

    /**
     * Set together with the list, so buildModels never reads it uninitialized.
     */
    lateinit var action: (Installment) -> Unit

    override fun buildModels() {
        installments?.forEach {
            installmentItemHolder {
                // Quantity is the model id, so it should be unique per list.
                id(it.quantity)
                installment(it)
                onSelectInstallment(action)
            }
        }
    }

    fun setupInstallments(installments: List<Installment>, onSelect: (Installment) -> Unit) {
        this.installments = installments
        this.action = onSelect
        requestModelBuild()
    }

    override fun isStickyHeader(position: Int): Boolean {
        return adapter.getModelAtPosition(position) is HeaderTitleHolder
    }
}
