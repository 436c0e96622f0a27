/*
 * Shows a product's payment options as a tab strip over a ViewPager2, with one page and one tab
 * per option. Once the view exists, the fragment asks the shared view model for options using the
 * product held by the base view model. It then switches a loading placeholder, the pager and tabs,
 * or a connection-error view with retry, according to each UIState it observes. Tab icons come
 * from drawable names built from each option's id.
 */
package com.b2w.productpage.fragment.paymentoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.b2w.droidwork.customview.ConnectionError
import com.b2w.productpage.R
import com.b2w.productpage.adapter.paymentoptions.PaymentOptionsPageAdapter
import com.b2w.productpage.fragment.BaseFragment
import com.b2w.productpage.model.paymentoptions.PaymentOption
import com.b2w.productpage.model.paymentoptions.PaymentOptions
import com.b2w.productpage.utils.setupPDPTabLayout
import com.b2w.productpage.viewmodel.PaymentOptionsViewModel
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.data
import com.b2w.utils.extensions.setVisible
import com.google.android.material.tabs.TabLayout
import io.galvidor.util.UIState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PaymentOptionsFragment : BaseFragment() {

    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity rather than to
     * this fragment.
     */
    private val paymentOptionsViewModel: PaymentOptionsViewModel by sharedViewModel()
    /**
     * Looked up in the current view on each access, so this must not be read before onCreateView
     * has returned a view.
     */
    private val viewPager: ViewPager2 get() = requireView().findViewById(R.id.view_pager)
    private val tabLayout: TabLayout get() = requireView().findViewById(R.id.tab_layout)

    private var toolbarTitleValue: String? = null
    /**
     * Backed by toolbarTitleValue and assigned in onCreateView, so the title is set before the
     * view is returned.
     */
    override var toolbarTitle: String?
        get() = toolbarTitleValue
        set(value) {
            toolbarTitleValue = value
        }

    override fun getPageviewName(): String = "PaymentOptions"

    /**
     * All three are assigned in onViewCreated, and the observer in setupViewModel reads them, so
     * they must stay initialised before setupViewModel runs.
     */
    lateinit var adapterV2: PaymentOptionsPageAdapter
    lateinit var loadingPlaceholderPaymentInstallmentView: FrameLayout
    lateinit var errorPlaceholder: ConnectionError

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        toolbarTitle = resources.getString(R.string.payment_installment_activity_title)
        return inflater.inflate(R.layout.activity_payment_installment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterV2 = PaymentOptionsPageAdapter(this)
        // The viewPager getter needs requireView(), which works here because onCreateView has
        // already returned the view.
        viewPager.adapter = adapterV2
        loadingPlaceholderPaymentInstallmentView = view.findViewById(R.id.shimmer_loading)
        errorPlaceholder = view.findViewById(R.id.payment_options_connection_error)

        setupViewModel()
    }

    private fun setupViewModel() {
        // The product is read once, and the retry listener reuses it. If it is null at this point,
        // nothing is fetched and retrying does nothing.
        val product = baseFragmentViewModel.product.value?.data()

        if (product != null) {
            paymentOptionsViewModel.getPaymentOptions(product.id, product.offer?.id)
        }

        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so the
        // lateinit views are not touched after that.
        paymentOptionsViewModel.paymentOptions.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UIState.Loading -> loadingPlaceholderPaymentInstallmentView.setVisible(true)
                is UIState.Success -> {
                    val data: PaymentOptions = state.data
                    // Tabs are built from the same list that the adapter receives, so tab i and
                    // page i describe the same option.
                    handleViewPager(data.paymentOption)
                    adapterV2.setItems(data.paymentOption)
                    // Rebinds every page, since setItems replaces the whole list.
                    adapterV2.notifyDataSetChanged()
                    loadingPlaceholderPaymentInstallmentView.setVisible(false)
                }
                is UIState.Error -> {
                    errorPlaceholder.setVisible(true)
                    loadingPlaceholderPaymentInstallmentView.setVisible(false)
                    // Registered on every Error state. Pressing retry hides the error view, shows
                    // loading again and refetches for the same product and offer.
                    errorPlaceholder.setOnTryAgainListener {
                        errorPlaceholder.setVisible(false)
                        loadingPlaceholderPaymentInstallmentView.setVisible(true)
                        if (product != null) paymentOptionsViewModel.getPaymentOptions(product.id, product.offer?.id)
                    }
                }
            }
        }
    }

    private fun handleViewPager(paymentOption: List<PaymentOption>) {
        // Icons and titles are mapped from the list in the same order, so their indices line up
        // with the pages.
        tabLayout.setupPDPTabLayout(
            viewpager = viewPager,
            customView = R.layout.view_payment_options_tab,
            icons = getTabsDrawable(paymentOption),
            titles = paymentOption.map { it.name },
            itensToShow = 3.7F,
        )
        // A null ripple colour removes the touch ripple from the tabs.
        tabLayout.tabRippleColor = null
    }

    private fun getTabsDrawable(paymentOption: List<PaymentOption>): List<Int> {
        // For example, id "BOLETO" gets suffix "bank_slip", so the lookup name is
        // "v2_ic_payment_option_tab_bank_slip".
        return paymentOption.map { paymentOption ->
            IdentifierUtils.getInstance().getDrawableIdByIdentifier("v2_ic_payment_option_tab_${getIconNameSuffix(paymentOption.id)}")
        }
    }

    private fun getIconNameSuffix(paymentId: String): String {
        // Several ids share one suffix. Any id not listed gives an empty suffix, which leaves the
        // drawable name ending in "tab_".
        return when (paymentId) {
            "PIX" -> "pix"
            "CREDIT_CARD" -> "credit_card"
            "BOLETO" -> "bank_slip"
            "BILL" -> "bank_slip"
            "BANK_SLIP" -> "bank_slip"
            "WALLET" -> "ame"
            "BPAY" -> "ame"
            "CARTAO_SHOP_VISA" -> "credit_card"
            "CARTAO_SHOP_MASTERCARD" -> "ame_card"
            "CARTAO_ACOM_MASTERCARD" -> "ame_card"
            "CARTAO_SUBA_MASTERCARD" -> "ame_card"
            "CARTAO_ACOM_VISA" -> "credit_card"
            "CARTAO_VISA" -> "credit_card"
            "CARTAO_SUBA_VISA" -> "credit_card"
            else -> {
                ""
            }
        }
    }
}
