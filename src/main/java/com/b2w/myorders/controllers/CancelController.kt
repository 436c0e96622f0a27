/*
 * Builds the Epoxy model list for a screen that requests a cancel, exchange or return of a
 * product, using a CancelResultDTO and the user's choices. buildModels shows one of four things,
 * checked in order: an instruction error handed to CancelContract, a warning handed to
 * CancelContract, an instruction card, or the full form. The form's choices (quantity, refund
 * option, bank, reason, comment, account fields) live in controller fields. Click listeners and
 * the public setters change those fields and call requestModelBuild, so the whole list is redrawn
 * from that state. On submit, those fields are read and passed to CancelContract.
 */
package com.b2w.myorders.controllers

import android.graphics.Typeface
import android.text.InputType
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModelBuilder
import com.airbnb.epoxy.GroupModel_
import com.b2w.myorders.R
import com.b2w.myorders.datatypes.OptionsName
import com.b2w.myorders.datatypes.OptionsType
import com.b2w.myorders.holders.CardProductHolder_
import com.b2w.myorders.holders.OptionHolder_
import com.b2w.myorders.holders.ReasonHolder_
import com.b2w.myorders.holders.SelectQuantityHolder_
import com.b2w.myorders.holders.SubmitButtonHolder_
import com.b2w.myorders.models.CancelContract
import com.b2w.myorders.models.Reason
import com.b2w.myorders.models.asBankModel
import com.b2w.myorders.models.asOptionModel
import com.b2w.myorders.utils.MyOrdersConfigHelper
import com.b2w.network.response.myorders.tdc.BankAccountDTO
import com.b2w.network.response.myorders.tdc.CancelResultDTO
import com.b2w.network.response.myorders.tdc.InitialOptionDTO
import com.b2w.network.response.myorders.tdc.ModificationTypeDTO
import com.b2w.network.response.myorders.tdc.QuantityOptionDTO
import com.b2w.network.response.myorders.tdc.RefundOptionsDTO
import com.b2w.uicomponents.B2WCarouselModel_
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.TextHolderV2_
import com.b2w.uicomponents.edittext.REDEditTextHolder_
import com.b2w.uicomponents.productcard.models.BestPrice
import com.b2w.uicomponents.productcard.models.ProductCard

/**
 * CancelContract receives every action that needs UI outside this list: reason and bank pickers,
 * warnings, toasts and the final request.
 */
class CancelController(private val cancelContract: CancelContract) : EpoxyController() {

    /**
     * Stays null until setExchangeReturnModel runs. Every section reads its labels through safe
     * calls on it.
     */
    private var cancelModel: CancelResultDTO? = null
    /**
     * Set on attach and used only for its context to load string resources. Code that reads it
     * fails if a build runs before attachment.
     */
    private lateinit var recyclerView: RecyclerView
    private var isLoading = false
    private var reasonSelected: Reason? = null
    /**
     * Typed as Reason because the bank picker reuses the same ReasonHolder_ and contract round
     * trip as the reason picker.
     */
    private var bankSelected: Reason? = null
    /**
     * Its id is compared with the refundValues ids and with OptionsName.CREDIT_ACCOUNT.type. While
     * it is null, submission is refused.
     */
    private var refundOptionChecked: InitialOptionDTO? = null
    private var shouldOpenMessageSubmitForm = false
    /**
     * Changed in place by the bank edit text callbacks without a rebuild, so typing never redraws
     * the list.
     */
    private var bankAccount: BankAccountDTO = BankAccountDTO()
    /**
     * Kept as a string and compared with QuantityOptionDTO.value.toString(). With the default "1",
     * the option whose value prints as "1" starts checked, and its refund options are the ones
     * shown.
     */
    private var quantityProductSelected = "1"
    private var comment: String = ""

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Only one screen is produced per build. The early returns stop the form from being drawn
     * under an instruction, a warning or the instruction card.
     */
    override fun buildModels() {
        // When this branch runs, no models are added and the contract shows the error screen
        // instead.
        if (hasMessageInstructionsAndTitle()) {
            showInstructionMessage()
            return
        }

        if (hasExchangeReturnWarning()) {
            showExchangeReturnWarning()
            return
        }

        if (shouldOpenMessageSubmitForm) {
            openMessageSubmitForm()
            return
        }

        showProductInfoCard()
        SpacingHolder_()
            .id("margin_form")
            .height(15)
            .addTo(this)
        handleForm()
    }

    /**
     * Collects the instruction strings with empty fallbacks, except the back button title, which
     * may stay null.
     */
    private fun showInstructionMessage() {
        val title = cancelModel?.messageTitle.orEmpty()
        val buttonChatTitle = cancelModel?.buttonChatTitle ?: ""
        val messagesInstruction = cancelModel?.messageInstructions ?: listOf()
        // The config prefix is joined with the href. A null href gives the prefix alone.
        val deeplinkButton = MyOrdersConfigHelper.getChatOffDeeplink() + cancelModel?.buttonChatHref.orEmpty()
        val titleButtonBack = cancelModel?.buttonBackTitle
        cancelContract.showExchangeReturnOrCancelDeadlineReachedError(
            title,
            buttonChatTitle,
            messagesInstruction,
            deeplinkButton,
            titleButtonBack
        )
    }

    private fun showExchangeReturnWarning() {
        // Falls back to the cancel_error string resource when the warning text is null or empty.
        if (cancelModel?.warningText.isNullOrEmpty()) {
            cancelContract.showWarning(recyclerView.context.getString(R.string.cancel_error), cancelModel?.warningTitle)
        } else {
            cancelContract.showWarning(cancelModel?.warningText, cancelModel?.warningTitle)
        }
    }

    /**
     * Shows the instruction title and body as two bold texts inside one card-layout group.
     */
    private fun openMessageSubmitForm() {
        SpacingHolder_()
            .id("spacing_message_submit_form")
            .height(15)
            .addTo(this)

        GroupModel_()
            .id("group_instruction")
            .layout(R.layout.holder_card)
            .apply {
                add(
                    TextHolderV2_()
                        .id("title")
                        .textSize(16f)
                        .textStyle(Typeface.BOLD)
                        .textString(cancelModel?.instructionTitle)
                        .overrideHorizontalMargin(true)
                        .horizontalMargin(18)
                        .verticalMargin(18)
                )
                add(
                    TextHolderV2_()
                        .id("body")
                        .textSize(16f)
                        .textStyle(Typeface.BOLD)
                        .textString(cancelModel?.instructionBody)
                        .overrideHorizontalMargin(true)
                        .horizontalMargin(18)
                        .verticalMargin(18)
                )
            }.addTo(this)
    }

    /**
     * The leading spacing is always added. The product card appears only once a model is present.
     */
    private fun showProductInfoCard() {
        spacing()
        cancelModel?.let {
            val productName = it.productTitle.toString()
            val productImage = it.productImage.orEmpty()
            // Strips every "~" from the price text, so "~99,90" becomes "99,90".
            val productPrice = it.productPrice.toString().replace("~", "")
            val bestPrice =
                BestPrice(recyclerView.context.getString(R.string.tdc_product_price), productPrice, "", "")

            CardProductHolder_()
                .id("horizontalProductCard")
                .product(
                    ProductCard(
                        name = productName,
                        bestPrice = bestPrice,
                        image = productImage
                    )
                )
                .shouldHideFastDeliveryStamp(false)
                .bottomMargin(10)
                .addTo(this)
        }
    }

    /**
     * The order of these calls sets the vertical order of the sections inside the card. The submit
     * button goes after the card, outside the group.
     */
    private fun handleForm() {
        GroupModel_()
            .id("form_group")
            .layout(R.layout.holder_card)
            .apply {
                handleQuantityProduct(this, cancelModel?.quantityOptionsLabel.toString(), cancelModel?.quantityOptions)
                handleReturnOption(this)
                handleBankAccount(this)
                handleReasonContainer(this, cancelModel?.reasonOptionsLabel.toString())
                handleComment(this)
            }
            .addTo(this)

        handleSubmitButton()
    }

    private fun handleQuantityProduct(groupModel: GroupModelBuilder, text: String, quantityOptionsLabel: List<QuantityOptionDTO>?) {
        SpacingHolder_()
            .id("quantity_product_margin_top")
            .height(16)
            .let { groupModel.add(it) }
        TextHolderV2_()
            .id("quantity_product_title")
            .textSize(16f)
            .textStyle(Typeface.BOLD)
            .textString(text)
            .overrideHorizontalMargin(true)
            .horizontalMargin(18)
            .bottomMargin(10)
            .let { groupModel.add(it) }
        // The carousel is built only when options exist. Its visible count equals the list size,
        // so all options fit at once; with 3 options, each takes a third of the width.
        quantityOptionsLabel?.let {
            B2WCarouselModel_()
                .id("quantity_product")
                .numViewsToShowOnScreen(it.size.toFloat())
                .overScrollDisabled(true)
                .horizontalMargin(10)
                .models(it.map { quantityOption ->
                    SelectQuantityHolder_().id(quantityOption.label)
                        .title(quantityOption.value.toString())
                        .isChecked(isQuantitySelected(quantityOption.value.toString()))
                        .clickQuantityProductsListener { quantityProduct ->
                            quantityProductSelected = quantityProduct!!
                            // A rebuild is needed because getRefundOption depends on the selected
                            // quantity, so picking another quantity can change which refund
                            // options are shown.
                            requestModelBuild()
                        }
                }).let { carousel -> groupModel.add(carousel) }
        }
        SpacingHolder_()
            .id("quantity_product_margin_bottom")
            .height(16)
            .let { groupModel.add(it) }
    }

    private fun handleReturnOption(groupModel: GroupModelBuilder) {
        // The whole refund block, title included, is skipped when the selected quantity has no
        // matching option or no refundOptions. The bottom spacing is still added.
        getRefundOption()?.let { optionsDTO ->
            TextHolderV2_()
                .id("return_option_title")
                .textSize(16f)
                .textStyle(Typeface.BOLD)
                .textString(optionsDTO.label)
                .overrideHorizontalMargin(true)
                .horizontalMargin(18)
                .bottomMargin(10)
                .let { groupModel.add(it) }
            // Each option's id serves as the model id, the OptionsType and the checked-state key.
            // The listener stores the tapped option and rebuilds, which updates the checks and may
            // show or hide the bank section.
            optionsDTO.refundValues?.let { returnOptions ->
                val optionHolder = returnOptions.map { option ->
                    OptionHolder_().id(option.id)
                        .optionModel(InitialOptionDTO(option.id.toString(), option.label.toString()))
                        .optionType(OptionsType.fromString(option.id))
                        .isChecked(isReturnTypeChecked(option.id))
                        .clickOptionListener { optionChecked ->
                            refundOptionChecked = optionChecked
                            requestModelBuild()
                        }
                }
                B2WCarouselModel_()
                    .id("return_option")
                    .numViewsToShowOnScreen(optionHolder.size.toFloat())
                    .horizontalMargin(10)
                    .models(optionHolder)
                    .let { groupModel.add(it) }
            }
        }
        SpacingHolder_()
            .id("return_option_margin_bottom")
            .height(16)
            .let { groupModel.add(it) }
    }

    private fun handleBankAccount(groupModel: GroupModelBuilder) {
        // The bank section appears only while the checked refund option is the credit-account
        // type. Any other choice removes it on the next build.
        if (refundOptionChecked?.id == OptionsName.CREDIT_ACCOUNT.type) {
            TextHolderV2_()
                .id("bank_title")
                .textSize(16f)
                .textStyle(Typeface.BOLD)
                .textString(cancelModel?.bankTitle)
                .overrideHorizontalMargin(true)
                .horizontalMargin(18)
                .bottomMargin(5)
                .let { groupModel.add(it) }
            TextHolderV2_()
                .id("bank_description")
                .textSize(14f)
                .textString(cancelModel?.bankDescription)
                .overrideHorizontalMargin(true)
                .horizontalMargin(18)
                .let { groupModel.add(it) }
            TextHolderV2_()
                .id("bank_name")
                .textSize(14f)
                .text(R.string.back_account_name)
                .textParams(listOf(cancelModel?.customerName))
                .overrideHorizontalMargin(true)
                .horizontalMargin(18)
                .let { groupModel.add(it) }
            TextHolderV2_()
                .id("bank_cpf")
                .textSize(14f)
                .text(R.string.back_account_cpf)
                .textParams(listOf(cancelModel?.customerCpf))
                .overrideHorizontalMargin(true)
                .horizontalMargin(18)
                .bottomMargin(10)
                .let { groupModel.add(it) }
            // A tap opens the bank list through the contract with the bank options mapped to
            // models. The choice comes back through setBankSelected and is shown from
            // bankSelected.
            ReasonHolder_().id("bank_select")
                .title(cancelModel?.bankOptionsLabel)
                .clickReasonListener { bankSelected ->
                    cancelContract.clickBank(bankSelected, cancelModel?.bankOptions?.map { it.asBankModel() })
                }
                .reasonSelected(bankSelected)
                .let { groupModel.add(it) }
            SpacingHolder_()
                .id("margin_enter_bank")
                .height(10)
                .let { groupModel.add(it) }
            // The agency field is bound to bankAccount.agencyId, so the typed value reappears
            // after each rebuild. Its onChange writes back with no rebuild.
            REDEditTextHolder_()
                .id("bank_agency")
                .marginHorizontal(16)
                .label(cancelModel?.bankAgencyLabel)
                .topMargin(5)
                .maxLength(5)
                .text(bankAccount.agencyId)
                .showTextSupport(false)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .onChange {
                    bankAccount.agencyId = it!!
                }
                .let { groupModel.add(it) }
            // Places the account and digit fields side by side by showing exactly two views per
            // screen. Each field writes straight into bankAccount.
            B2WCarouselModel_()
                .id("container")
                .numViewsToShowOnScreen(2f)
                .horizontalMargin(10)
                .models(listOf(
                    REDEditTextHolder_()
                        .id("bank_account")
                        .label(cancelModel?.bankAccountLabel)
                        .showTextSupport(false)
                        .inputType(InputType.TYPE_CLASS_NUMBER)
                        .maxLength(8)
                        .onChange { bankAccountInput ->
                            bankAccount.account = bankAccountInput!!
                        },
                    REDEditTextHolder_()
                        .id("bank_digit_number")
                        .label(cancelModel?.bankAgencyDigitLabel)
                        .showTextSupport(false)
                        .inputType(InputType.TYPE_CLASS_NUMBER)
                        .maxLength(1)
                        .onChange { digit ->
                            bankAccount.digit = digit!!
                        }
                ))
                .let { groupModel.add(it) }

            SpacingHolder_().id("margin_bottom")
                .height(15)
                .let { groupModel.add(it) }
        }
    }

    private fun handleReasonContainer(groupModel: GroupModelBuilder, text: String) {
        TextHolderV2_()
            .id("reason_title")
            .textSize(16f)
            .textStyle(Typeface.BOLD)
            .textString(text)
            .overrideHorizontalMargin(true)
            .horizontalMargin(18)
            .bottomMargin(10)
            .let { groupModel.add(it) }

        // Works like the bank picker. The contract opens the reason list, and the chosen reason
        // returns through setReasonSelected.
        ReasonHolder_().id("reason_holder")
            .title(cancelModel?.reasonOptionsSearch)
            .clickReasonListener { reason ->
                cancelContract.clickReason(reason, cancelModel?.reasonOptions?.map { it.asOptionModel() })
            }
            .reasonSelected(reasonSelected)
            .let { groupModel.add(it) }

        SpacingHolder_().id("reason_margin_bottom")
            .height(16)
            .let { groupModel.add(it) }
    }

    private fun handleComment(groupModel: GroupModelBuilder) {
        TextHolderV2_()
            .id("comment_title")
            .textSize(16f)
            .textStyle(Typeface.BOLD)
            .textString(cancelModel?.commentLabel)
            .overrideHorizontalMargin(true)
            .horizontalMargin(18)
            .bottomMargin(10)
            .let { groupModel.add(it) }

        // Stores the text in comment on each change, without a rebuild, and limits input to 250
        // characters.
        REDEditTextHolder_().id("comment_edit_text")
            .marginHorizontal(16)
            .label(cancelModel?.commentLabel)
            .onChange {
                comment = it!!
            }
            .showTextSupport(false)
            .multiline(true)
            .inputType(InputType.TYPE_CLASS_TEXT)
            .maxLength(250)
            .let { groupModel.add(it) }

        SpacingHolder_().id("comment_margin_bottom")
            .height(16)
            .let { groupModel.add(it) }
    }

    private fun handleSubmitButton() {
        SpacingHolder_()
            .id("submit_margin_bottom")
            .height(16)
            .addTo(this)

        // The button shows a loading state while isLoading is true. The click listener reads the
        // current fields when tapped, not when built.
        SubmitButtonHolder_()
            .id("submit_button")
            .title(cancelModel?.buttonLabel ?: "")
            .loading(isLoading)
            .clickButtonListener {
                // Only the reason and the refund option are checked here. The bank fields,
                // quantity and comment pass through as they are.
                if (isValidFields()) {
                    onSubmitClick()
                } else {
                    cancelContract.showToastInvalidFields()
                }
            }.addTo(this)
    }

    /**
     * Sets loading first so the button redraws in its busy state, then sends the current state to
     * the contract.
     */
    private fun onSubmitClick() {
        handleLoading()
        // getRefundValue turns the checked option back into its full ModificationTypeDTO from the
        // current quantity's refund values.
        cancelContract.clickRequestExchangeOrReturn(
            cancelModel?.productObj,
            quantityProductSelected,
            getRefundValue(refundOptionChecked),
            reasonSelected,
            comment,
            bankAccount
        )
    }

    private fun isValidFields(): Boolean {
        return reasonSelected != null
                && refundOptionChecked != null
    }

    private fun isQuantitySelected(quantityProduct: String): Boolean {
        return quantityProduct == quantityProductSelected
    }

    /**
     * Picks the refundOptions of the quantity option whose printed value equals the selection.
     * With values 1 and 2 and "2" selected, the second option's refundOptions are returned; with
     * no match, null.
     */
    private fun getRefundOption(): RefundOptionsDTO? {
        return cancelModel?.quantityOptions?.firstOrNull { it.value.toString() == quantityProductSelected }?.refundOptions
    }

    /**
     * Returns null when nothing is checked or the checked id is not among the current quantity's
     * refund values.
     */
    private fun getRefundValue(optionSelected: InitialOptionDTO?): ModificationTypeDTO? {
        return getRefundOption()?.refundValues?.firstOrNull {
            optionSelected?.id == it.id
        }
    }

    private fun isReturnTypeChecked(option: String?): Boolean {
        return option == refundOptionChecked?.id
    }

    /**
     * The instruction screen needs both a non-empty instruction list and a non-empty title. Either
     * one alone falls through to the next check.
     */
    private fun hasMessageInstructionsAndTitle() = !cancelModel?.messageInstructions.isNullOrEmpty() &&
            !cancelModel?.messageTitle.isNullOrEmpty()

    private fun hasExchangeReturnWarning() = !(cancelModel?.warningText.isNullOrEmpty())

    private fun spacing() {
        SpacingHolder_()
            .id("margin")
            .height(15)
            .addTo(this)
    }

    /**
     * Each public setter stores its value and triggers a rebuild, so buildModels always reflects
     * the latest state.
     */
    fun setExchangeReturnModel(model: CancelResultDTO) {
        this.cancelModel = model
        requestModelBuild()
    }

    fun setReasonSelected(option: Reason) {
        this.reasonSelected = option
        requestModelBuild()
    }

    /**
     * Copies the chosen bank id into bankAccount, using an empty string when the id is null, so
     * the submitted account carries it.
     */
    fun setBankSelected(option: Reason) {
        this.bankSelected = option
        this.bankAccount.id = option.id.orEmpty()
        requestModelBuild()
    }

    /**
     * When true, and neither the instruction nor the warning case applies, the form is replaced by
     * the instruction card.
     */
    fun setShouldOpenMessageSubmitForm(isShowInstruction: Boolean) {
        this.shouldOpenMessageSubmitForm = isShowInstruction
        requestModelBuild()
    }

    /**
     * isLoading is changed only here in this class.
     */
    private fun handleLoading() {
        this.isLoading = true
        requestModelBuild()
    }
}
