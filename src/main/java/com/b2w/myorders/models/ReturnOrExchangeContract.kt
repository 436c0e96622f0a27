/*
 * Declares the callbacks that a return or exchange form uses to report user choices, and the
 * screens it asks its host to show.
 */
package com.b2w.myorders.models

import com.b2w.network.response.myorders.tdc.BankAccountDTO
import com.b2w.network.response.myorders.tdc.ModificationTypeDTO
import com.b2w.network.response.myorders.tdc.OriginalItemDTO
import com.b2w.network.response.myorders.tdc.ProductDTO
import com.b2w.network.response.myorders.tdc.ResultDevolutionDTO

interface ReturnOrExchangeContract {

    /**
     * Carries everything collected in the form for the final request, including the selected
     * quantity as a String.
     */
    fun clickRequestExchangeOrReturn(
        action: ProductDTO?,
        quantityProductSelected: String,
        selectedValueForModification: ModificationTypeDTO?,
        reasonSelected: Reason?,
        comment: String?,
        bankAccount: BankAccountDTO?,
        sendingTypeOptions: ResultDevolutionDTO
    )

    /**
     * Reports which initial option was chosen and whether the product is unavailable.
     */
    fun clickInitialOptions(
        selectedOptionId: String,
        productUnavailable: Boolean
    )

    fun clickBank(bankOption: Reason?, bankList: List<Reason>?)

    fun clickReturnForms(
        quantity: String,
        originalItems: List<OriginalItemDTO>?
    )

    fun showWarning(warningText: String, warningTitle: String?)

    /**
     * Asks the host to show the deadline-reached error with the given title, body lines, help
     * button, chat deeplink and back button text.
     */
    fun showExchangeReturnOrCancelDeadlineReachedError(
        titleMessage: String,
        helpButtonText: String,
        bodyMessages: List<String>,
        chatOffDeeplink: String,
        buttonBackTitle: String
    )

    /**
     * Passes the chosen reason along with the full list it came from, and either value may be
     * null.
     */
    fun clickReason(reasonOption: Reason?, reasonList: List<Reason>?)
}
