/*
 * Declares what an implementer must provide: showing a toast, a warning and a deadline-reached
 * error, and reacting to clicks on a reason, the bank, the return forms and the exchange-or-return
 * request.
 */
package com.b2w.myorders.models

import com.b2w.network.response.myorders.tdc.BankAccountDTO
import com.b2w.network.response.myorders.tdc.ModificationTypeDTO
import com.b2w.network.response.myorders.tdc.OriginalItemDTO
import com.b2w.network.response.myorders.tdc.ProductDTO

interface CancelContract {

    fun showToastInvalidFields()

    fun clickReason(reasonOptionsModel: Reason?, reasonList: List<Reason>?)

    /**
     * bankAccount defaults to null, so callers may omit it; the quantity and the comment arrive as
     * strings.
     */
    fun clickRequestExchangeOrReturn(
        action: ProductDTO?,
        quantityProductSelected: String,
        selectedValueForModification: ModificationTypeDTO?,
        reasonSelected: Reason?,
        comment: String,
        bankAccount: BankAccountDTO? = null
    )

    fun showWarning(warningText: String?, warningTitle: String?)

    fun clickBank(reasonOption: Reason?, reasonList: List<Reason>?)

    fun clickReturnForms(quantity: String, originalItems: List<OriginalItemDTO>?)

    fun showExchangeReturnOrCancelDeadlineReachedError(titleMessage:String, helpButtonText:String, bodyMessages: List<String>, chatOffDeeplink:String, buttonBackTitle:String?)
}
