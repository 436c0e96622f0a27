/*
 * Shows the return or exchange options for one order line and relays the user's choices to a
 * Koin-provided view model. On view creation it registers LiveData observers, wires the Epoxy
 * controller to the RecyclerView and then requests the options using the values passed in the
 * arguments bundle. View-model results come back through the observers and are pushed into the
 * controller, or shown on the error panel. The controller calls back through
 * ReturnOrExchangeContract when the user clicks something, and the fragment answers by opening
 * selection bottom sheets or by starting further view-model requests.
 */
package com.b2w.myorders.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants
import com.b2w.myorders.R
import com.b2w.myorders.analytics.TdcAnalytics
import com.b2w.myorders.controllers.ReturnOrExchangeController
import com.b2w.myorders.databinding.FragmentReturnOrExchangeBinding
import com.b2w.myorders.models.Reason
import com.b2w.myorders.models.ReturnOrExchangeContract
import com.b2w.myorders.result.ReturnOrExchangeResult
import com.b2w.myorders.viewModel.ExchangeReturnOrCancelViewModel
import com.b2w.network.response.myorders.tdc.BankAccountDTO
import com.b2w.network.response.myorders.tdc.ExchangeResultDTO
import com.b2w.network.response.myorders.tdc.ModificationTypeDTO
import com.b2w.network.response.myorders.tdc.OriginalItemDTO
import com.b2w.network.response.myorders.tdc.ProductDTO
import com.b2w.network.response.myorders.tdc.ResultDevolutionDTO
import com.b2w.utils.Error
import com.b2w.utils.Success
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReturnOrExchangeFragment : Fragment(), ReturnOrExchangeContract {

    private lateinit var binding: FragmentReturnOrExchangeBinding

    private val viewModel: ExchangeReturnOrCancelViewModel by viewModel()

    /**
     * Created on first use and given this fragment as its ReturnOrExchangeContract, so the
     * controller's click callbacks come back to the overrides below.
     */
    private val returnOrExchangeController by lazy {
        ReturnOrExchangeController(this)
    }

    /**
     * Lazy, so the bundle is only read after the fragment has been created; requireArguments
     * throws if the fragment was built without arguments, for example without going through
     * newInstance.
     */
    private val args by lazy {
        Args(requireArguments())
    }

    /**
     * Missing keys fall back to defaults: action becomes "CANCEL" and every other field becomes an
     * empty string, so none of these values is ever null.
     */
    private data class Args(private val arguments: Bundle) {
        val action: String = arguments.getString(ARG_ACTION, "CANCEL")
        val orderLineId: String = arguments.getString(ARG_ORDER_LINE_ID, "")
        val orderId: String = arguments.getString(ARG_ORDER_ID, "")
        val deliveryId: String = arguments.getString(ARG_DELIVERY_ID, "")
        val type: String = arguments.getString(ARG_TYPE, "")
        val deliveredDate: String = arguments.getString(ARG_DELIVERY_DATE, "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentReturnOrExchangeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before fetchReturnOrExchange runs, so the Loading state and the
        // later result are both delivered to them.
        setupObservers()
        setupEpoxyRV()
        setupUI()
        fetchReturnOrExchange()
    }

    override fun onResume() {
        super.onResume()
        TdcAnalytics.returnOrExchangeTrackPageView()
    }

    private fun setupObservers() {
        viewModel.returnOrExchangeResult.observe(viewLifecycleOwner) {
            // Only an Error result whose response is a utils Error reaches the error panel; any
            // other error payload leaves the screen as it is.
            if (it is ReturnOrExchangeResult.Loading) {
                showLoading()
            } else if (it is ReturnOrExchangeResult.Error) {
                when (val response = it.response) {
                    is Error -> showError(response.errorCode, response.message)
                    else -> Unit
                }
            } else if (it is ReturnOrExchangeResult.Success) {
                updateExchangeReturnModel(it.response)
            }
        }
        // Answers clickReturnForms: on success the sending options go to the controller and its
        // loading flag is cleared.
        viewModel.deliveryMethod.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Success -> {
                    returnOrExchangeController.setSendingTypeOptions(result.data)
                    returnOrExchangeController.setLoading(false)
                }
                is Error -> showError(message = result.message)
            }
        }
        viewModel.submissionFormResult.observe(viewLifecycleOwner) {
            when (it) {
                is Success -> {
                    // A successful response with a null success field does nothing, so neither the
                    // submit message nor the success analytics event is produced.
                    it.data.success?.let { message ->
                        returnOrExchangeController.setShouldOpenMessageSubmitForm(message)
                        TdcAnalytics.trackClickReturnProduct(GoogleAnalyticsConstants.ActionType.SUCCESS)
                    }
                }
                is Error -> {
                    showError(message = it.message)
                    TdcAnalytics.trackClickReturnProduct(GoogleAnalyticsConstants.ActionType.ERROR)
                }
            }
        }
    }

    /**
     * The layout manager and controller must be attached before any model arrives; the first build
     * runs before any options have been loaded.
     */
    private fun setupEpoxyRV() {
        val layoutManager = LinearLayoutManager(context)
        binding.returnOrExchange.layoutManager = layoutManager
        binding.returnOrExchange.setController(returnOrExchangeController)
        returnOrExchangeController.requestModelBuild()
    }

    private fun updateExchangeReturnModel(value: ExchangeResultDTO) {
        // Hides the container used by showLoading and shows the option list.
        binding.container.setVisible(false)
        binding.returnOrExchange.setVisible(true)
        returnOrExchangeController.setExchangeReturnModel(value)
    }

    private fun setupUI() {
        with(binding.error) {
            retry.setOnClickListener {
                fetchReturnOrExchange()
            }
            // Runs once per view creation, so pressing retry repeats the same request with the
            // same arguments.
            imageError.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_image)
        }
    }

    private fun fetchReturnOrExchange() {
        viewModel.getReturnOrExchangeOptions(args.deliveredDate, args.orderId, args.type, args.action, args.orderLineId, args.deliveryId)
    }

    /**
     * Fills the shared error panel and sets the visibility of the list, container and panel; with
     * the default hasError of true the list is hidden and the error panel is shown.
     */
    private fun showError(title: String? = null, message: String? = null, hasError: Boolean = true): FragmentReturnOrExchangeBinding {
        with(binding.error) {
            // A null title leaves the current title unchanged, while an empty title falls back to
            // the default string resource.
            title?.let {
                errorTitle.text = if (it.isEmpty()) getString(R.string.my_account_resend_email_error_dialog_title) else it
            }

            // The retry button's visibility is only updated when a message is given.
            message?.let {
                val newMessage = if (it.isEmpty()) getString(R.string.default_error_network_message) else it
                // The first '*' opens bold text, the closing tag is inserted after the last '*'
                errorDescription.setTextWithHtmlFormat(
                    newMessage
                        .replaceFirst("*", "<b>")
                        .let { s -> s.replaceAfterLast("*", "</b>" + s.substringAfterLast("*")) }
                        .replace("*", "")
                )
                retry.setVisible(hasError)
            }
        }
        // The container is set twice here and the second call wins, so it ends up visible only
        // when hasError is false.
        binding.container.setVisible(hasError)
        binding.returnOrExchange.setVisible(!hasError)
        binding.container.setVisible(!hasError)
        binding.error.root.visibility = if (!hasError) View.GONE else View.VISIBLE
        return binding
    }

    private fun showLoading() {
        binding.container.setVisible(true)
        binding.error.root.setVisible(false)
    }

    private fun showBottomSheet(
        reasonOption: Reason?,
        reasonList: List<Reason>?,
        click: (clickAction: Reason) -> Unit,
    ) {
        // The chosen Reason is passed to click, which forwards it to the controller.
        SelectListBottomSheetFragment.newInstance(click, reasonList, reasonOption).show(parentFragmentManager, "select_reason_fragment")
    }

    override fun clickReason(
        reasonOption: Reason?,
        reasonList: List<Reason>?,
    ) {
        // Reasons and banks share the same bottom sheet and only differ in which controller setter
        // receives the selection.
        showBottomSheet(reasonOption, reasonList) { clickReasonOptionListener(it) }
    }

    override fun clickBank(
        bankOption: Reason?,
        bankList: List<Reason>?,
    ) {
        showBottomSheet(bankOption, bankList) { clickBankOptionListener(it) }
    }

    override fun clickReturnForms(quantity: String, originalItems: List<OriginalItemDTO>?) {
        // The answer arrives through the deliveryMethod observer, which passes the options to the
        // controller.
        viewModel.getDeliveryMethod(
            action = args.action,
            quantity = quantity,
            deliveryId = args.deliveryId,
            originalItems = originalItems,
            orderLineId = args.orderLineId
        )
    }

    override fun clickRequestExchangeOrReturn(
        action: ProductDTO?,
        quantityProductSelected: String,
        selectedValueForModification: ModificationTypeDTO?,
        reasonSelected: Reason?,
        comment: String?,
        bankAccount: BankAccountDTO?,
        sendingTypeOptions: ResultDevolutionDTO
    ) {
        // The answer arrives through the submissionFormResult observer, which handles the success
        // message and tracks success or error.
        viewModel.requestExchangeOrReturn(
            obj = action,
            quantityProductSelected = quantityProductSelected,
            selectedValueForModification = selectedValueForModification,
            reasonSelected = reasonSelected,
            comment = comment,
            bankAccount = bankAccount,
            sendingTypeOptions = sendingTypeOptions
        )
    }

    override fun showExchangeReturnOrCancelDeadlineReachedError(
        titleMessage: String,
        helpButtonText: String,
        bodyMessages: List<String>,
        chatOffDeeplink: String,
        buttonBackTitle: String
    ) {
        with(binding.instructions) {
            title.text = titleMessage
            // Each body message becomes its own paragraph, separated by a blank line.
            body.text = bodyMessages.joinToString("\n\n")
            help.text = helpButtonText
            ok.text = buttonBackTitle
            help.setOnClickListener {
                // The help button opens the given deeplink, and the back button ends the whole
                // host activity rather than only this fragment.
                requireContext().openDeeplink(chatOffDeeplink)
            }
            ok.setOnClickListener {
                requireActivity().finish()
            }
            root.visibility = View.VISIBLE
            TdcAnalytics.trackPageViewError()
        }
    }

    override fun clickInitialOptions(
        selectedOptionId: String,
        productUnavailable: Boolean
    ) {
        TdcAnalytics.clickInitialOption(selectedOptionId, productUnavailable)
        TdcAnalytics.trackPageViewReturn()
    }

    override fun showWarning(warningText: String, warningTitle: String?) {
        // Warnings reuse the error panel with hasError left at true, so the list is hidden and the
        // retry button is shown.
        showError(warningTitle, warningText)
    }

    private fun clickReasonOptionListener(optionSelected: Reason) {
        returnOrExchangeController.setReasonSelected(optionSelected)
    }

    private fun clickBankOptionListener(optionSelected: Reason) {
        returnOrExchangeController.setBankSelected(optionSelected)
    }

    companion object {

        /**
         * These keys must match the ones Args reads; a mismatch makes Args silently fall back to
         * its defaults.
         */
        private const val ARG_ORDER_ID = "order_id"
        private const val ARG_DELIVERY_ID = "delivery_id"
        private const val ARG_DELIVERY_DATE = "deliveredDate"
        private const val ARG_TYPE = "type"
        private const val ARG_ACTION = "action"
        private const val ARG_ORDER_LINE_ID = "orderLineId"

        fun newInstance(
            orderId: String,
            deliveredDate: String,
            type: String,
            action: String,
            orderLineId: String,
            deliveryId: String
        ): ReturnOrExchangeFragment {
            // Every argument is stored as a String under the keys Args reads back.
            return ReturnOrExchangeFragment().apply {
                arguments = bundleOf(
                    ARG_ORDER_ID to orderId,
                    ARG_DELIVERY_DATE to deliveredDate,
                    ARG_TYPE to type,
                    ARG_ACTION to action,
                    ARG_ORDER_LINE_ID to orderLineId,
                    ARG_DELIVERY_ID to deliveryId,
                )
            }
        }
    }
}
