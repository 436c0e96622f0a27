/*
 * Builds the Epoxy screen where a customer asks to return or exchange an ordered product, and
 * passes the customer's choices to a ReturnOrExchangeContract. Public setters store server data or
 * picked values in private fields and call requestModelBuild. buildModels then rebuilds the whole
 * screen from those fields: a deadline message, a warning, an instruction card, or the product
 * card with the exchange and return choices and the form for the chosen one. Option, quantity and
 * carrier click listeners also write a field and trigger a rebuild, while text fields write
 * straight into their fields without one. The submit button validates the fields and then either
 * sends the full request or asks for return forms, depending on the method stored in buttonType.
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
import com.b2w.myorders.models.Reason
import com.b2w.myorders.models.ReturnOrExchangeContract
import com.b2w.myorders.models.asBankModel
import com.b2w.myorders.models.asOptionModel
import com.b2w.myorders.utils.MyOrdersConfigHelper
import com.b2w.network.response.myorders.tdc.BankAccountDTO
import com.b2w.network.response.myorders.tdc.ExchangeResultDTO
import com.b2w.network.response.myorders.tdc.InitialOptionDTO
import com.b2w.network.response.myorders.tdc.ModificationTypeDTO
import com.b2w.network.response.myorders.tdc.OriginalItemDTO
import com.b2w.network.response.myorders.tdc.ProductDTO
import com.b2w.network.response.myorders.tdc.QuantityOptionDTO
import com.b2w.network.response.myorders.tdc.RefundDTO
import com.b2w.network.response.myorders.tdc.RefundOptionsDTO
import com.b2w.network.response.myorders.tdc.ResultDevolutionDTO
import com.b2w.network.utils.HttpMethod
import com.b2w.uicomponents.B2WCarouselModel_
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.TextHolderV2_
import com.b2w.uicomponents.edittext.REDEditTextHolder_
import com.b2w.uicomponents.productcard.models.BestPrice
import com.b2w.uicomponents.productcard.models.ProductCard
import com.b2w.utils.extensions.setHorizontalMarginInPx
import com.b2w.utils.extensions.setVerticalMarginInPx
import com.b2w.utils.extensions.showToast
import org.koin.core.component.KoinComponent

/**
 * All screen state lives in the mutable fields below and survives every rebuild. Reason and bank
 * choices reach this controller only through setReasonSelected and setBankSelected, which are the
 * only writers of those fields.
 */
class ReturnOrExchangeController(
    private val returnOrExchangeContract: ReturnOrExchangeContract
) : EpoxyController(), KoinComponent {

    /**
     * Server response that drives almost every section. While it is null and
     * shouldOpenMessageSubmitForm is false, a build adds no models at all.
     */
    private var exchangeReturnModel: ExchangeResultDTO? = null
    private var reasonSelected: Reason? = null
    /**
     * Kept as text because it is compared with QuantityOptionDTO.value.toString(). The default "1"
     * preselects the option whose value prints as 1 and feeds getRefundOption and findRefundValue
     * before any tap.
     */
    private var quantityProductSelected: String = "1"
    /**
     * Outranks the normal form in buildModels, but not the message-instruction or warning cases.
     */
    private var shouldOpenMessageSubmitForm: Boolean = false
    /**
     * One field is shared by the exchange type cards and the refund cards, so switching between
     * exchange and return keeps the previous id. findExchangeValue and findRefundValue both match
     * against it.
     */
    private var returnOptionChecked: InitialOptionDTO? = null
    /**
     * Shown by the bank picker. setBankSelected also copies its id into bankAccount.id.
     */
    private var bankSelected: Reason? = null
    /**
     * Mutated in place by the edit-text callbacks and by setBankSelected, and never replaced.
     * Typed values therefore survive rebuilds and are sent as they stand with the POST request.
     */
    private var bankAccount: BankAccountDTO = BankAccountDTO()
    /**
     * first is a method name compared with HttpMethod.POST and GET in the submit click; second is
     * the button title. The empty default matches neither method, so a click after validation then
     * does nothing.
     */
    private var buttonType: Pair<String, String> = Pair("", "")
    /**
     * Chosen exchange or return card. Null hides the form; its id selects the form, the product
     * object and the modification lookup.
     */
    private var selectedOptionId: InitialOptionDTO? = null
    /**
     * Supplies the shipping title, the carrier rows, the POST button label and the id sent with
     * the request.
     */
    private var sendingTypeOptions: ResultDevolutionDTO? = null
    /**
     * Id of the tapped carrier row, matched against carrierOptions when posting.
     */
    private var sendingTypeChecked: String? = null
    private var comment: String? = null
    /**
     * Read by the submit button. Nothing here switches it off; only an outside call to
     * setLoading(false) does.
     */
    private var isLoading: Boolean = false
    /**
     * Assigned on attach. handleComment and validateFields read its context, so a build that
     * reaches a form before attachment throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so that string resources and the validation toast can use the view's context.
        this.recyclerView = recyclerView
    }

    /**
     * Checked top to bottom and the first match wins. A model with both messageTitle and
     * messageInstructions shows the deadline message even when warningText is also set. A model
     * with instructions but an empty title fails the first check and falls through to the warning
     * check.
     */
    override fun buildModels() {
        when {
            hasMessageInstructionsAndTitle() -> showInstructionMessage()
            hasExchangeReturnWarning() -> showExchangeReturnWarning()
            shouldOpenMessageSubmitForm -> openMessageSubmitForm()
            else -> {
                showProductInfoCard()
                showInitialOption()
                showForm()
            }
        }
    }

    /**
     * Adds no models and only hands texts to the contract, so this build leaves the list empty.
     * Missing texts become "" and a missing list becomes empty.
     */
    private fun showInstructionMessage() {
        val instructionTitle = exchangeReturnModel?.messageTitle ?: ""
        val instructionSubTitle = exchangeReturnModel?.buttonChatTitle ?: ""
        val instructionsList = exchangeReturnModel?.messageInstructions ?: listOf()
        // The configured chat prefix and buttonChatHref are joined directly with no separator; a
        // null href leaves only the prefix.
        val deeplinkHelp = "${MyOrdersConfigHelper.getChatOffDeeplink()}${exchangeReturnModel?.buttonChatHref ?: ""}"
        // toString on a null buttonBackTitle yields the text "null", unlike the ?: "" defaults
        // above.
        val deeplinkBack = exchangeReturnModel?.buttonBackTitle.toString()
        returnOrExchangeContract.showExchangeReturnOrCancelDeadlineReachedError(
            instructionTitle,
            instructionSubTitle,
            instructionsList,
            deeplinkHelp,
            deeplinkBack
        )
    }

    /**
     * Chosen only when warningText is non-empty, so the "" fallback for the message is never used
     * here. Like showInstructionMessage, it only calls the contract.
     */
    private fun showExchangeReturnWarning() {
        val warningMessage = exchangeReturnModel?.warningText ?: ""
        val warningTitle = exchangeReturnModel?.warningTitle ?: ""
        returnOrExchangeContract.showWarning(warningMessage, warningTitle)
    }

    /**
     * Used when shouldOpenMessageSubmitForm is set: a spacer, then one card group holding the
     * instruction title and body. Null texts are passed through unchanged.
     */
    private fun openMessageSubmitForm() {
        add(
            SpacingHolder_()
                .id("spacing_message_submit_form")
                .height(15)
        )
        val instructionGroup = GroupModel_()
            .id("group_instruction")
            .layout(R.layout.holder_card)
        instructionGroup.add(
            TextHolderV2_()
                .id("title")
                .textSize(16f)
                .textStyle(Typeface.BOLD)
                .textString(exchangeReturnModel?.instructionTitle)
                .overrideHorizontalMargin(true)
                .horizontalMargin(18)
                .verticalMargin(18)
        )
        instructionGroup.add(
            TextHolderV2_()
                .id("body")
                .textSize(16f)
                .textStyle(Typeface.BOLD)
                .textString(exchangeReturnModel?.instructionBody)
                .overrideHorizontalMargin(true)
                .horizontalMargin(18)
                .verticalMargin(18)
        )
        add(instructionGroup)
    }

    private fun showProductInfoCard() {
        // Guard so no product card is built from an absent model.
        if (exchangeReturnModel == null) return

        add(
            SpacingHolder_()
                .id("spacing_info_card")
                .height(15)
        )

        add(
            CardProductHolder_()
                .id("horizontalProductCard")
                .product(getInfoProduct())
                .shouldHideFastDeliveryStamp(false)
                .bottomMargin(10)
        )
    }

    private fun showInitialOption() {
        // A null list returns before the header is added. An empty list still shows the header and
        // an empty carousel.
        val initialOptions = exchangeReturnModel?.initialOptions ?: return

        add(
            TextHolderV2_()
                .id("id_text_initial_options")
                .textString(exchangeReturnModel?.initialOptionsLabel ?: "")
                .textSize(16f)
                .textStyle(Typeface.BOLD)
                .topMargin(15)
        )

        add(
            B2WCarouselModel_()
                .id("id_container_initial_options")
                .overScrollDisabled(true)
                .numViewsToShowOnScreen(2.0f)
                .models(initialOptions.map { initialOption ->
                    OptionHolder_()
                        .id(initialOption.id)
                        .optionModel(initialOption)
                        .optionType(OptionsType.fromString(initialOption.id))
                        .isChecked(checkSelectedItem(initialOption.id))
                        .clickOptionListener {
                            selectedOptionId = it
                            requestModelBuild()
                        }
                })
        )
    }

    private fun showForm() {
        // Nothing appears below the initial options until the user picks one.
        if (selectedOptionId == null) return

        add(
            SpacingHolder_()
                .id("spacing_form")
                .height(15)
        )

        // An id that is neither the EXCHANGE nor the RETURN type adds only the spacer and no form.
        selectedOptionId?.id?.let { optionId ->
            when (optionId) {
                OptionsName.EXCHANGE.type -> handleExchangeForm()
                OptionsName.RETURN.type -> handleReturnForm()
            }
        }
        // Runs on every build while an option is selected, not only on the tap, so the contract
        // hears it again after each rebuild. A null id is sent as the text "null".
        returnOrExchangeContract
            .clickInitialOptions(selectedOptionId?.id.toString(), isProductUnavailable())
    }

    private fun handleExchangeForm() {
        // When exchangeOption.typeProductOptions is non-empty, the full exchange form and submit
        // button are built. Otherwise only a card with typeProductLabel is shown, with no submit
        // button.
        if (isProductUnavailable()) {
            // Written during the build; handleSubmitButton may overwrite it later in the same
            // build.
            buttonType = Pair(
                exchangeReturnModel?.exchangeOption?.buttonType.toString(),
                exchangeReturnModel?.exchangeOption?.buttonLabel.toString()
            )

            val exchangeGroup = GroupModel_()
                .id("form_group_exchange")
                .layout(R.layout.holder_card)

            // Card order for exchange: quantity, type options, reason, comment, bank, shipping.
            exchangeGroup.handleQuantityProduct(
                exchangeReturnModel?.exchangeOption?.quantityOptionsLabel ?: "",
                exchangeReturnModel?.exchangeOption?.quantityOptions
            )

            exchangeGroup.handleExchangeOption()

            exchangeGroup.handleReasonContainer(
                exchangeReturnModel?.exchangeOption?.reasonOptionsLabel ?: "",
                exchangeReturnModel?.exchangeOption?.reasonOptionsSearch
            )

            exchangeGroup.handleComment()

            // Adds content only when the checked type id equals CREDIT_ACCOUNT.
            exchangeGroup.handleBankAccount()
            exchangeGroup.handleShippingMethod()

            add(exchangeGroup)

            // The submit button is added after the card, outside the group.
            handleSubmitButton(exchangeReturnModel?.exchangeOption?.productObj?.originalItems)
        } else {
            val availableGroup = GroupModel_()
                .id("form_group_available")
                .layout(R.layout.holder_card)

            availableGroup.handleProductUnavailable()

            add(availableGroup)
        }
    }

    /**
     * Always builds the full form, unlike the exchange case. The refund cards depend on the chosen
     * quantity, and the bank section comes before the reason.
     */
    private fun handleReturnForm() {
        buttonType = Pair(
            exchangeReturnModel?.returnOption?.buttonType.toString(),
            exchangeReturnModel?.returnOption?.buttonLabel.toString()
        )

        val returnGroup = GroupModel_()
            .id("form_group_return")
            .layout(R.layout.holder_card)

        returnGroup.handleQuantityProduct(
            exchangeReturnModel?.returnOption?.quantityOptionsLabel ?: "",
            exchangeReturnModel?.returnOption?.quantityOptions
        )

        returnGroup.handleReturnOption()

        returnGroup.handleBankAccount()

        returnGroup.handleReasonContainer(
            exchangeReturnModel?.returnOption?.reasonOptionsLabel ?: "",
            exchangeReturnModel?.returnOption?.reasonOptionsSearch
        )

        returnGroup.handleComment()

        returnGroup.handleShippingMethod()

        add(returnGroup)

        handleSubmitButton(exchangeReturnModel?.returnOption?.productObj?.originalItems)
    }

    private fun GroupModelBuilder.handleProductUnavailable() {
        add(
            TextHolderV2_()
                .id("product_unavailable")
                .textSize(16f)
                .textStyle(Typeface.BOLD)
                .textString(exchangeReturnModel?.exchangeOption?.typeProductLabel)
                .overrideHorizontalMargin(true)
                .horizontalMargin(18)
                .verticalMargin(18)
        )
    }

    /**
     * Always adds the top spacer, the title and the bottom spacer. The option carousel is added
     * only when the list is non-null.
     */
    private fun GroupModelBuilder.handleQuantityProduct(
        text: String,
        quantityOptionsLabel: List<QuantityOptionDTO>?
    ) {

        add(
            SpacingHolder_()
                .id("quantity_product_margin_top")
                .height(16)
        )

        add(
            TextHolderV2_()
                .id("quantity_product_title")
                .textSize(16f)
                .textStyle(Typeface.BOLD)
                .textString(text)
                .overrideHorizontalMargin(true)
                .horizontalMargin(18)
                .bottomMargin(10)
        )

        quantityOptionsLabel?.let { quantityOptions ->
            add(
                B2WCarouselModel_()
                    .id("quantity_product")
                    .numViewsToShowOnScreen(quantityOptions.size.toFloat())
                    .overScrollDisabled(true)
                    .horizontalMargin(10)
                    .models(quantityOptions.map { quantityOption ->
                        SelectQuantityHolder_()
                            .id(quantityOption.label)
                            .title(quantityOption.value.toString())
                            .isChecked(isQuantitySelected(quantityOption.value.toString()))
                            .clickQuantityProductsListener {
                                quantityProductSelected = it
                                requestModelBuild()
                            }
                    })
            )
        }
        add(
            SpacingHolder_()
                .id("quantity_product_margin_bottom")
                .height(16)
        )

    }

    private fun GroupModelBuilder.handleExchangeOption() {
        // Added only when typeProductOptions is non-null. Each ModificationTypeDTO is wrapped in
        // an InitialOptionDTO so that OptionHolder_ can render it; null id or label fields become
        // the text "null".
        exchangeReturnModel?.exchangeOption?.typeProductOptions?.let { items ->

            add(
                TextHolderV2_()
                    .id("return_option_title")
                    .textSize(16f)
                    .textStyle(Typeface.BOLD)
                    .textString(exchangeReturnModel?.exchangeOption?.typeProductLabel)
                    .overrideHorizontalMargin(true)
                    .horizontalMargin(18)
                    .bottomMargin(10)
            )

            add(
                B2WCarouselModel_()
                    .id("return_option")
                    .numViewsToShowOnScreen(items.size.toFloat())
                    .horizontalMargin(10)
                    .models(items.map { modificationTypeDTO ->
                        OptionHolder_()
                            .id(modificationTypeDTO.id)
                            .optionModel(
                                InitialOptionDTO(
                                    modificationTypeDTO.id.toString(),
                                    modificationTypeDTO.label.toString()
                                )
                            )
                            .optionType(OptionsType.fromString(modificationTypeDTO.id))
                            .isChecked(isReturnTypeChecked(modificationTypeDTO.id))
                            .clickOptionListener {
                                // Writes the field shared with the refund cards, then rebuilds so
                                // the bank section can appear or hide.
                                returnOptionChecked = it
                                requestModelBuild()
                            }
                    })
            )
        }

        // Added even when there are no type options.
        add(
            SpacingHolder_()
                .id("return_option_margin_bottom")
                .height(16)
        )

    }

    private fun GroupModelBuilder.handleReturnOption() {
        // The refund choices depend on the quantity. With quantityProductSelected "2" and option
        // values 1, 2 and 3, the refundOptions of the value-2 entry are used. With no match, only
        // the bottom spacer is added.
        val refundOptionsDTO = getRefundOption()

        refundOptionsDTO?.let { refundOption ->

            add(
                TextHolderV2_()
                    .id("return_option_title")
                    .textSize(16f)
                    .textStyle(Typeface.BOLD)
                    .textString(refundOption.label)
                    .overrideHorizontalMargin(true)
                    .horizontalMargin(18)
                    .bottomMargin(10)
            )

            // Changing quantity does not clear returnOptionChecked. If the new list lacks that id,
            // no card is checked and findRefundValue returns null.
            refundOption.refundValues?.let { items ->
                add(
                    B2WCarouselModel_()
                        .id("return_option")
                        .numViewsToShowOnScreen(items.size.toFloat())
                        .horizontalMargin(10)
                        .models(items.map { refundDTO ->
                            OptionHolder_()
                                .id(refundDTO.id)
                                .optionModel(
                                    InitialOptionDTO(
                                        refundDTO.id.toString(),
                                        refundDTO.label.toString()
                                    )
                                )
                                .optionType(OptionsType.fromString(refundDTO.id))
                                .isChecked(isReturnTypeChecked(refundDTO.id))
                                .clickOptionListener {
                                    returnOptionChecked = it
                                    requestModelBuild()
                                }
                        })
                )
            }
        }

        add(
            SpacingHolder_()
                .id("return_option_margin_bottom")
                .height(16)
        )

    }

    private fun GroupModelBuilder.handleBankAccount() {
        // The whole section shows only for CREDIT_ACCOUNT. Hiding it keeps anything already typed
        // in bankAccount.
        if (returnOptionChecked?.id == OptionsName.CREDIT_ACCOUNT.type) {
            add(
                TextHolderV2_()
                    .id("bank_title")
                    .textSize(16f)
                    .textStyle(Typeface.BOLD)
                    .textString(exchangeReturnModel?.returnOption?.bankTitle)
                    .overrideHorizontalMargin(true)
                    .horizontalMargin(18)
                    .bottomMargin(5)
            )

            add(
                TextHolderV2_()
                    .id("bank_description")
                    .textSize(14f)
                    .textString(exchangeReturnModel?.returnOption?.bankDescription)
                    .overrideHorizontalMargin(true)
                    .horizontalMargin(18)
            )

            // Formats the back_account_name string resource with customerName as its parameter.
            add(
                TextHolderV2_()
                    .id("bank_name")
                    .textSize(14f)
                    .text(R.string.back_account_name)
                    .textParams(listOf(exchangeReturnModel?.customerName))
                    .overrideHorizontalMargin(true)
                    .horizontalMargin(18)
            )

            add(
                TextHolderV2_()
                    .id("bank_cpf")
                    .textSize(14f)
                    .text(R.string.back_account_cpf)
                    .textParams(listOf(exchangeReturnModel?.customerCpf))
                    .overrideHorizontalMargin(true)
                    .horizontalMargin(18)
                    .bottomMargin(10)
            )

            // A tap hands the bank options, mapped to picker models, to the contract. The choice
            // returns through setBankSelected and is shown via reasonSelected(bankSelected).
            add(
                ReasonHolder_()
                    .id("bank_select")
                    .title(exchangeReturnModel?.returnOption?.bankOptionsLabel)
                    .clickReasonListener { reason ->
                        returnOrExchangeContract.clickBank(
                            reason,
                            exchangeReturnModel?.returnOption?.bankOptions?.map { it.asBankModel() }
                        )
                    }
                    .reasonSelected(bankSelected)
            )

            add(
                SpacingHolder_()
                    .id("margin_enter_bank")
                    .height(10)
            )

            // Numeric input limited to 5 characters. onChange writes into bankAccount without a
            // rebuild, and text(bankAccount.agencyId) restores the value on later builds.
            add(
                REDEditTextHolder_()
                    .id("bank_agency")
                    .marginHorizontal(16)
                    .label(exchangeReturnModel?.returnOption?.bankAgencyLabel)
                    .topMargin(5)
                    .maxLength(5)
                    .text(bankAccount.agencyId)
                    .showTextSupport(false)
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .onChange { bankAccount.agencyId = it }
            )

            // Account and digit fields sit side by side in a two-slot carousel, limited to 8 and 1
            // characters, and are written back the same way as the agency field.
            add(
                B2WCarouselModel_()
                    .id("container")
                    .numViewsToShowOnScreen(2f)
                    .horizontalMargin(10)
                    .models(
                        listOf(
                            REDEditTextHolder_()
                                .id("bank_account")
                                .label(exchangeReturnModel?.returnOption?.bankAccountLabel)
                                .showTextSupport(false)
                                .inputType(InputType.TYPE_CLASS_NUMBER)
                                .maxLength(8)
                                .text(bankAccount.account)
                                .onChange { bankAccount.account = it },
                            REDEditTextHolder_()
                                .id("bank_digit_number")
                                .label(exchangeReturnModel?.returnOption?.bankAgencyDigitLabel)
                                .showTextSupport(false)
                                .inputType(InputType.TYPE_CLASS_NUMBER)
                                .maxLength(1)
                                .text(bankAccount.digit)
                                .onChange { bankAccount.digit = it }
                        )
                    )
            )

            add(
                SpacingHolder_()
                    .id("margin_bottom")
                    .height(15)
            )

        }
    }

    /**
     * The title is always added, with empty text while sendingTypeOptions is null. Carriers are
     * rendered as separate rows in the card, not as a carousel.
     */
    private fun GroupModelBuilder.handleShippingMethod() {

        add(
            TextHolderV2_()
                .id("shipping_method_title")
                .textSize(16f)
                .textStyle(Typeface.BOLD)
                .textString(sendingTypeOptions?.label ?: "")
                .overrideHorizontalMargin(true)
                .horizontalMargin(18)
        )

        sendingTypeOptions?.carrierOptions?.let { carrierOptions ->

            add(
                SpacingHolder_()
                    .id("shipping_method_margin_bottom")
                    .height(10)
            )
            // A null carrier gives a null id. isOptionChecked(null) is true while
            // sendingTypeChecked is still null, so such a row shows as checked.
            carrierOptions.forEach { carrier ->
                add(
                    OptionHolder_()
                        .id(carrier?.id)
                        .optionModel(
                            InitialOptionDTO(
                                carrier?.id,
                                carrier?.label
                            )
                        )
                        .optionType(OptionsType.fromString(carrier?.id))
                        .isChecked(isOptionChecked(carrier?.id))
                        .clickOptionListener {
                            // Stores only the id; handlePostButtonClick looks the carrier up again
                            // by this id.
                            sendingTypeChecked = it.id
                            requestModelBuild()
                        }
                        .onBind { _, view, _ ->
                            view.setHorizontalMarginInPx(30)
                            // Margins are set in pixels on every bind of the row's view.
                            view.setVerticalMarginInPx(16)
                        }
                )
            }

            add(
                SpacingHolder_()
                    .id("shipping_method_margin_bottom")
                    .height(16)
            )
        }

    }

    /**
     * text is the section title and reasonOptionsSearch is the picker's title. A tap hands the
     * reason and the mapped options to the contract, and the choice returns through
     * setReasonSelected.
     */
    private fun GroupModelBuilder.handleReasonContainer(
        text: String,
        reasonOptionsSearch: String?
    ) {

        add(
            TextHolderV2_()
                .id("reason_title")
                .textSize(16f)
                .textStyle(Typeface.BOLD)
                .textString(text)
                .overrideHorizontalMargin(true)
                .horizontalMargin(18)
                .bottomMargin(10)
        )

        add(
            ReasonHolder_()
                .id("reason_holder")
                .title(reasonOptionsSearch)
                .clickReasonListener { reason ->
                    returnOrExchangeContract.clickReason(
                        reason,
                        exchangeReturnModel?.returnOption?.reasonOptions?.map { it.asOptionModel() }
                    )
                }
                .reasonSelected(reasonSelected)
        )

        add(
            SpacingHolder_()
                .id("reason_margin_bottom")
                .height(16)
        )
    }

    /**
     * The label is read through recyclerView.context, so the controller must be attached first.
     */
    private fun GroupModelBuilder.handleComment() {

        add(
            TextHolderV2_()
                .id("comment_title")
                .textSize(16f)
                .textStyle(Typeface.BOLD)
                .textString(exchangeReturnModel?.commentLabel)
                .overrideHorizontalMargin(true)
                .horizontalMargin(18)
                .bottomMargin(10)
        )

        // Up to 250 characters. Each change goes straight into comment without a rebuild, and
        // text(comment) restores it on later builds.
        add(
            REDEditTextHolder_()
                .id("comment_edit_text")
                .marginHorizontal(16)
                .label(recyclerView.context.getString(R.string.tdc_write_here))
                .showTextSupport(false)
                .multiline(true)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .maxLength(250)
                .text(comment)
                .onChange { text ->
                    comment = text
                }
        )

        add(
            SpacingHolder_()
                .id("comment_margin_bottom")
                .height(16)
        )
    }


    /**
     * Sends the full request. Loading is switched on first, so the rebuild it requests shows the
     * button's loading state.
     */
    private fun handlePostButtonClick() {
        setLoading(true)

        val selectedProductObject = getSelectedProductObject()
        // Exchange sends the matched ModificationTypeDTO and return sends the matched RefundDTO.
        // Any other id, or no match, sends null.
        val modification = when (selectedOptionId?.id) {
            OptionsName.EXCHANGE.type -> findExchangeValue()
            OptionsName.RETURN.type -> findRefundValue()
            else -> null
        }

        // carrierOptions is a one-element list holding the carrier whose id equals
        // sendingTypeChecked, or a null element when none matches.
        val sendingTypeOpt = ResultDevolutionDTO(
            id = sendingTypeOptions?.id,
            carrierOptions = mutableListOf(
                sendingTypeOptions?.carrierOptions?.find {
                    it?.id == sendingTypeChecked
                }
            )
        )

        // bankAccount is always sent with whatever it holds, even when the bank section is hidden.
        returnOrExchangeContract.clickRequestExchangeOrReturn(
            selectedProductObject,
            quantityProductSelected,
            modification,
            reasonSelected,
            comment,
            bankAccount,
            sendingTypeOpt
        )
    }

    /**
     * Null while no option is chosen. validateFields rejects on this first.
     */
    private fun getSelectedProductObject(): ProductDTO? {
        return when (selectedOptionId?.id) {
            OptionsName.EXCHANGE.type -> exchangeReturnModel?.exchangeOption?.productObj
            OptionsName.RETURN.type -> exchangeReturnModel?.returnOption?.productObj
            else -> null
        }
    }

    /**
     * When originalItems is null, loading is not switched on and no request is made.
     */
    private fun handleGetButtonClick(originalItems: List<OriginalItemDTO>?) {
        // Sends quantityProductSelected exactly as the stored string.
        originalItems?.let {
            setLoading(true)
            returnOrExchangeContract.clickReturnForms(quantityProductSelected, it)
        }
    }

    /**
     * Checks in order: product object, non-blank quantity, a matched modification, then a reason.
     * Comment, bank data and carrier are not checked. Any failure shows one generic toast.
     */
    private fun validateFields(): Boolean {
        val isValid = when {
            getSelectedProductObject() == null -> false
            quantityProductSelected.isBlank() -> false
            (findExchangeValue() == null && findRefundValue() == null) -> false
            reasonSelected == null -> false
            else -> true
        }

        if (!isValid) {
            recyclerView.context.showToast(
                recyclerView.context.getString(
                    R.string.return_or_exchange_generic_input_validation_error
                )
            )
        }

        return isValid
    }

    private fun handleSubmitButton(originalItems: List<OriginalItemDTO>?) {
        // Once sendingTypeOptions has a buttonLabel, the button becomes POST with that label.
        // Before that, it keeps the method set by the form handler.
        sendingTypeOptions?.buttonLabel?.let {
            buttonType = Pair(HttpMethod.POST.toString(), it)
        }
        add(
            SpacingHolder_()
                .id("submit_margin_bottom")
                .height(16)
        )
        add(
            SubmitButtonHolder_()
                .id("submit_button")
                .title(buttonType.second)
                .loading(isLoading)
                .clickButtonListener {
                    // Acts only after validation. A method that matches neither POST nor GET does
                    // nothing.
                    if (validateFields()) {
                        if (buttonType.first == HttpMethod.POST.toString()) {
                            handlePostButtonClick()
                        } else if (buttonType.first == HttpMethod.GET.toString()) {
                            handleGetButtonClick(originalItems)
                        }
                    }
                }
        )
    }

    /**
     * Returns the typeProductOptions entry whose id equals returnOptionChecked?.id, or null when
     * nothing is checked or no entry matches.
     */
    private fun findExchangeValue(): ModificationTypeDTO? {
        val typeProductOptionsDTO =
            exchangeReturnModel?.exchangeOption?.typeProductOptions?.find {
                it.id == returnOptionChecked?.id
            }
        return typeProductOptionsDTO
    }

    /**
     * Two-step lookup: the quantity entry by value string (the same first step as
     * getRefundOption), then its refundValues by returnOptionChecked?.id.
     */
    private fun findRefundValue(): RefundDTO? {
        val refundValue =
            exchangeReturnModel?.returnOption?.quantityOptions?.find {
                it.value.toString() == quantityProductSelected
            }?.refundOptions?.refundValues?.find {
                it.id == returnOptionChecked?.id
            }

        return refundValue
    }

    private fun hasMessageInstructionsAndTitle(): Boolean {
        val instructions = exchangeReturnModel?.messageInstructions
        val title = exchangeReturnModel?.messageTitle
        // Both must be non-empty; either one missing sends the build to the later branches.
        return !instructions.isNullOrEmpty() && !title.isNullOrEmpty()
    }

    private fun isQuantitySelected(quantityProduct: String) =
        quantityProduct == quantityProductSelected

    private fun getRefundOption(): RefundOptionsDTO? {
        return exchangeReturnModel?.returnOption?.quantityOptions?.find {
            it.value.toString() == quantityProductSelected
        }?.refundOptions
    }

    /**
     * Fills only name, image and bestPrice. Tilde characters are removed from the price text, and
     * a null price becomes the text "null".
     */
    private fun getInfoProduct(): ProductCard {
        val title = exchangeReturnModel?.productTitle ?: ""
        val imageUrl = exchangeReturnModel?.productImage ?: ""
        val bestPrice = BestPrice(
            headline = "<del>\$ #.###,##</del>",
            text = exchangeReturnModel?.productPrice.toString().replace("~", "")
        )
        val productToResell = ProductCard(
            name = title,
            image = imageUrl,
            bestPrice = bestPrice
        )
        return productToResell
    }

    private fun isReturnTypeChecked(option: String?): Boolean =
        option == returnOptionChecked?.id

    private fun checkSelectedItem(id: String?) =
        id == selectedOptionId?.id

    private fun isOptionChecked(option: String?): Boolean = option == sendingTypeChecked

    private fun hasExchangeReturnWarning() = !exchangeReturnModel?.warningText.isNullOrEmpty()

    /**
     * True only when exchangeOption.typeProductOptions is non-null and non-empty; any null along
     * the chain gives false.
     */
    private fun isProductUnavailable() =
        exchangeReturnModel?.exchangeOption?.typeProductOptions?.isNotEmpty() ?: false


    /**
     * Replacing the model keeps every selection, including selectedOptionId and
     * quantityProductSelected, so ids from the old model can still be checked.
     */
    fun setExchangeReturnModel(model: ExchangeResultDTO) {
        this.exchangeReturnModel = model
        requestModelBuild()
    }

    fun setReasonSelected(option: Reason) {
        this.reasonSelected = option
        requestModelBuild()
    }

    fun setBankSelected(option: Reason) {
        this.bankSelected = option
        // A null id is stored as "", so bankAccount.id is never null after this call.
        this.bankAccount.id = option.id.orEmpty()
        requestModelBuild()
    }

    /**
     * Triggers a rebuild, so during it handleSubmitButton switches the button to POST when a
     * buttonLabel is present.
     */
    fun setSendingTypeOptions(resultDevolution: ResultDevolutionDTO) {
        this.sendingTypeOptions = resultDevolution
        requestModelBuild()
    }

    fun setShouldOpenMessageSubmitForm(isShowInstruction: Boolean) {
        shouldOpenMessageSubmitForm = isShowInstruction
        requestModelBuild()
    }

    /**
     * Also called internally before both requests. The rebuild refreshes the submit button's
     * loading state.
     */
    fun setLoading(status: Boolean) {
        this.isLoading = status
        requestModelBuild()
    }

}
