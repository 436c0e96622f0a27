/*
 * Full-screen dialog that lists saved cards and reports the chosen one back as a fragment result.
 * newInstance packs the cards, a preselected index and a card order into the arguments.
 * onViewCreated reads the cards and index back and hands them to the controller. A tap reaches
 * cardSelect, which dismisses the dialog and publishes the position under
 * REQUEST_KEY_SAVED_CARD_LIST with the key ARG_POSITION.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.choosecreditcard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardOrder
import io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard.SavedCreditCard
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsPages
import io.galvidor.checkout.checkout.shared.util.analytics.ICheckoutAnalyticsHelper
import io.galvidor.checkout.databinding.FragmentSavedCardsListBinding

import org.koin.android.ext.android.inject

class SavedCardsListDialogFragment : DialogFragment(),
    SavedCardsListController.ISalvedCardsListControllerContract {

    companion object {
        const val REQUEST_KEY_SAVED_CARD_LIST: String = "saved_card_list"
        const val ARG_POSITION = "position"
        const val SELECTED_CARD_DIALOG_FRAGMENT = "SELECTED_CARD_DIALOG_FRAGMENT"
        private const val CREDIT_CARDS = "credit_cards"
        private const val SELECTED_CARD_INDEX = "selected_card_index"
        private const val CREDIT_CARD_ORDER = "credit_card_order"


        @JvmStatic
        fun newInstance(
            creditCards: List<SavedCreditCard>?,
            selectedCardIndex: Int,
            creditCardOrder: CreditCardOrder = CreditCardOrder.FIRST
        ) =
            SavedCardsListDialogFragment().apply {
                arguments = Bundle().apply {
                    // A null list stores no entry, so onViewCreated finds none and builds no rows.
                    creditCards?.let { putParcelableArrayList(CREDIT_CARDS, ArrayList(it)) }
                    putInt(SELECTED_CARD_INDEX, selectedCardIndex)
                    putSerializable(CREDIT_CARD_ORDER, creditCardOrder)
                }
            }
    }

    /**
     * Created with the fragment and given it as the contract, so card taps call cardSelect on this
     * instance.
     */
    private val savedCardsListController = SavedCardsListController(contract = this)

    /**
     * Set in onCreateView, so reading it any earlier throws.
     */
    private lateinit var viewBindings: FragmentSavedCardsListBinding

    private val analyticsHelper: ICheckoutAnalyticsHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the full-screen style is applied to it.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBindings = FragmentSavedCardsListBinding.inflate(inflater)
        return viewBindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBindings.apply {
            // Navigating back only dismisses the dialog, so no fragment result is set.
            toolbar.setNavigationOnClickListener { dismissAllowingStateLoss() }

            val creditCards =
                arguments?.getParcelableArrayList<SavedCreditCard>(CREDIT_CARDS)
            // A missing bundle and a missing key both give -1, which the controller replaces with
            // the main card's index.
            val selectedCardIndex = arguments?.getInt(SELECTED_CARD_INDEX, -1) ?: -1

            salvedCardsListErv.setController(savedCardsListController)
            creditCards?.let {
                savedCardsListController.setupSalvedCards(it, selectedCardIndex)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning to the dialog counts as another page view.
        analyticsHelper.trackPageView(CheckoutAnalyticsPages.PAYMENT_CREDIT_CARD_LIST)
    }

    override fun cardSelect(position: Int) {
        dismissAllowingStateLoss()
        // The position is the card's index in the list passed to newInstance.
        setFragmentResult(REQUEST_KEY_SAVED_CARD_LIST, bundleOf(ARG_POSITION to position))
    }
}
