/*
 * Drives a screen for cancelling, exchanging or returning one order line. Values passed to
 * newInstance are read back once through Args and used to ask the view model for the available
 * options. The view model's cancelModel and submissionFormResult LiveData decide what is shown.
 * The controller renders the form and calls back through the CancelContract methods, which open
 * reason or bank pickers, forward requests to the view model, or show warnings. The recycler, the
 * loading container and the error view share one layout, and each state changes their visibility.
 * onViewCreated registers observers and attaches the controller before the options request is
 * sent.
 */
package com.b2w.myorders.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.b2w.myorders.R
import com.b2w.myorders.controllers.CancelController
import com.b2w.myorders.databinding.FragmentCancelBinding
import com.b2w.myorders.models.CancelContract
import com.b2w.myorders.models.Reason
import com.b2w.myorders.result.CancelResult
import com.b2w.myorders.viewModel.ExchangeReturnOrCancelViewModel
import com.b2w.network.response.myorders.tdc.BankAccountDTO
import com.b2w.network.response.myorders.tdc.CancelResultDTO
import com.b2w.network.response.myorders.tdc.ModificationTypeDTO
import com.b2w.network.response.myorders.tdc.OriginalItemDTO
import com.b2w.network.response.myorders.tdc.ProductDTO
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import com.b2w.utils.extensions.openDeeplink
import org.koin.androidx.viewmodel.ext.android.viewModel

class CancelFragment : Fragment(), CancelContract {

    companion object {
        private const val ARG_ORDER_ID = "order_id"
        private const val ARG_TYPE = "type"
        private const val ARG_ACTION = "action"
        private const val ARG_ORDER_LINE_ID = "orderLineId"
        private const val ARG_DELIVERY_ID = "delivery_id"
        private const val ARG_DELIVERY_DATE = "deliveredDate"

        /**
         * Stores all six values in the arguments bundle under the ARG_ keys that Args reads back.
         */
        fun newInstance(
            orderId: String,
            deliveredDate: String,
            type: String,
            action: String,
            orderLineId: String,
            deliveryId: String
        ): CancelFragment {
            val fragment = CancelFragment()
            fragment.arguments = bundleOf(
                ARG_ORDER_ID to orderId,
                ARG_DELIVERY_DATE to deliveredDate,
                ARG_TYPE to type,
                ARG_ACTION to action,
                ARG_ORDER_LINE_ID to orderLineId,
                ARG_DELIVERY_ID to deliveryId,
            )
            return fragment
        }
    }

    private lateinit var binding: FragmentCancelBinding

    /**
     * Built lazily on first use and given this fragment as the CancelContract it calls back into.
     */
    private val controller by lazy { CancelController(this) }

    private val viewModel: ExchangeReturnOrCancelViewModel by viewModel()

    /**
     * When a key is missing, action falls back to "CANCEL" and every other field falls back to an
     * empty string, so a partly filled bundle still yields a request.
     */
    private data class Args(private val arguments: Bundle) {
        val action: String = arguments.getString(ARG_ACTION, "CANCEL")
        val orderLineId: String = arguments.getString(ARG_ORDER_LINE_ID, "")
        val orderId: String = arguments.getString(ARG_ORDER_ID, "")
        val deliveryId: String = arguments.getString(ARG_DELIVERY_ID, "")
        val type: String = arguments.getString(ARG_TYPE, "")
        val deliveredDate: String = arguments.getString(ARG_DELIVERY_DATE, "")
    }

    /**
     * requireArguments throws if the fragment was created without an arguments bundle, for example
     * not through newInstance.
     */
    private val args: Args by lazy {
        Args(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCancelBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observable()
        setupEpoxyRV()
        fetchReturnOrExchange()
    }

    private fun observable() {
        // Loading shows the container and hides the error view. Error goes to the Result-based
        // showError. Success hides the container and passes the response to the controller to
        // render.
        viewModel.cancelModel.observe(viewLifecycleOwner, { result ->
            when (result) {
                is CancelResult.Loading -> showLoading()
                is CancelResult.Error -> showError(result.response)
                is CancelResult.Success -> {
                    binding.container.visibility = View.GONE
                    controller.setExchangeReturnModel(result.response)
                }
            }
        })
        // On Success, the controller is only told when the success field is non-null. On Error,
        // the message is shown with a null title, so the current title text stays as it is.
        viewModel.submissionFormResult.observe(viewLifecycleOwner, {
            if (it is Success) it.data.success?.let { result ->
                controller.setShouldOpenMessageSubmitForm(result)
            }
            else if (it is Error) showError(null, it.message)
        })
    }

    /**
     * Visibility always switches to the error view, but the title, description and image are only
     * filled when the result is an Error.
     */
    private fun showError(result: Result<CancelResultDTO>) {
        binding.cancelRv.visibility = View.GONE
        binding.container.visibility = View.GONE
        binding.error.root.visibility = View.VISIBLE
        (result as? Error)?.let { error ->
            binding.error.errorTitle.text = error.errorCode
            binding.error.errorDescription.text = error.message
            binding.error.imageError.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_image)
        }
    }

    private fun showLoading() {
        binding.container.visibility = View.VISIBLE
        binding.error.root.visibility = View.GONE
    }

    private fun fetchReturnOrExchange() {
        // The options request gets the action in upper case, so "cancel" becomes "CANCEL".
        // clickReturnForms passes args.action as it is.
        val actionUpperCase = args.action.uppercase()
        viewModel.getReturnOrExchangeOptions(
            args.deliveredDate,
            args.orderId,
            args.type,
            actionUpperCase,
            args.orderLineId,
            args.deliveryId
        )
    }

    private fun setupEpoxyRV() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.cancelRv.layoutManager = linearLayoutManager
        binding.cancelRv.setController(controller)
    }

    /**
     * Both the reason picker and the bank picker use this helper with the same fragment tag. The
     * chosen Reason comes back through callback.
     */
    private fun showBottomSheet(
        reasonOption: Reason?,
        reasonList: List<Reason>?,
        callback: (Reason) -> Unit
    ) {
        (SelectListBottomSheetFragment.newInstance(callback, reasonList, reasonOption))
            .show(parentFragmentManager, "select_reason_fragment")
    }

    override fun clickReason(
        reasonOption: Reason?,
        reasonList: List<Reason>?
    ) {
        // The selection goes back to the controller so it can update the form.
        showBottomSheet(reasonOption, reasonList) {
            clickReasonOptionListener(it)
        }
    }

    override fun clickBank(
        bankOption: Reason?,
        bankList: List<Reason>?
    ) {
        showBottomSheet(bankOption, bankList) {
            clickBankOptionListener(it)
        }
    }

    fun clickReasonOptionListener(
        optionSelected: Reason,
    ) {
        controller.setReasonSelected(optionSelected)
    }

    fun clickBankOptionListener(
        optionSelected: Reason,
    ) {
        controller.setBankSelected(optionSelected)
    }


    /**
     * Quantity and items come from the controller's form, while action, deliveryId and orderLineId
     * come from the fragment arguments.
     */
    override fun clickReturnForms(
        quantity: String,
        originalItems: List<OriginalItemDTO>?
    ) {
        viewModel.getDeliveryMethod(
            args.action,
            quantity,
            args.deliveryId,
            originalItems,
            args.orderLineId
        )
    }

    override fun clickRequestExchangeOrReturn(
        action: ProductDTO?,
        quantityProductSelected: String,
        selectedValueForModification: ModificationTypeDTO?,
        reasonSelected: Reason?,
        comment: String,
        bankAccount: BankAccountDTO?
    ) {
        // Hands the form values straight to the view model. The result comes back through
        // submissionFormResult.
        viewModel.requestExchangeOrReturn(
            action,
            quantityProductSelected,
            selectedValueForModification,
            reasonSelected,
            comment,
            bankAccount
        )
    }

    override fun showWarning(warningText: String?, warningTitle: String?) {
        // The argument order is swapped on purpose to match showError(title, message):
        // warningTitle becomes the title and warningText becomes the message.
        showError(warningTitle, warningText)
    }

    /**
     * A null title or message leaves that text view unchanged. A blank one is replaced by a
     * default string, so a title of "" shows the resend-email dialog title and a message of "  "
     * shows the default network message.
     */
    private fun showError(title: String?, message: String?) =
        binding.apply {
            cancelRv.visibility = View.GONE
            container.visibility = View.GONE
            error.root.visibility = View.VISIBLE
            title?.let { errorTitle ->
                val titleText = if(errorTitle.isBlank()){
                    getString(R.string.my_account_resend_email_error_dialog_title)
                }
                else errorTitle
                error.errorTitle.text = titleText
            }
            message?.let { errorMessage ->
                val description = if(errorMessage.isBlank())
                    getString(R.string.default_error_network_message)
                else errorMessage
                error.errorDescription.text = description
            }
            error.imageError.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_image)
        }

    override fun showExchangeReturnOrCancelDeadlineReachedError(
        titleMessage: String,
        helpButtonText: String,
        bodyMessages: List<String>,
        chatOffDeeplink: String,
        buttonBackTitle: String?
    ) {
        // Fills the instructions overlay and makes it visible. Help opens chatOffDeeplink, and ok
        // finishes the hosting activity.
        binding.instructions.apply {
            title.text = titleMessage
            // The messages are separated by a blank line, so ["a", "b"] becomes "a\n\nb".
            body.text = bodyMessages.joinToString(separator = "\n\n")
            help.text = helpButtonText
            ok.text = buttonBackTitle
            help.setOnClickListener {
                requireContext().openDeeplink(chatOffDeeplink)
            }
            ok.setOnClickListener {
                requireActivity().finish()
            }
            root.visibility = View.VISIBLE
        }
    }

    override fun showToastInvalidFields() {
        // Called by the controller when the form fails its field checks. Nothing is sent to the
        // view model.
        Toast.makeText(context, getString(R.string.invalid_fields_error), Toast.LENGTH_SHORT).show()
    }
}
