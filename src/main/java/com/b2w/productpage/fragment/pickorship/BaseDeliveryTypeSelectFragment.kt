/*
 * Provides the shared screen for a delivery-type tab. Subclasses supply the Epoxy controller, the
 * buy-button title and the click and freight callbacks. This base inflates the layout, wires the
 * buy button and drives the controller from the view model's o2oFreightOption state. onCreateView
 * must run before onViewCreated, because the latter uses the recycler view captured there.
 * Loading, success and error states each update controller flags, and success also hands the
 * freight to the subclass.
 */
package com.b2w.productpage.fragment.pickorship

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.productpage.R
import com.b2w.productpage.controller.BaseDeliverySelectorController
import com.b2w.productpage.fragment.BaseBuyButtonFragment
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.model.product.StoresFreight
import com.b2w.uicomponents.basic.B2WButton
import io.galvidor.util.UIState
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope

abstract class BaseDeliveryTypeSelectFragment : BaseBuyButtonFragment() {

    override var toolbarTitle: String? = null
    /**
     * Resolved from the Koin scope on first use only, which is the first freight error.
     */
    private val configHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getKoinScope().get<PDPConfigHelper>()
    }

    /**
     * Called on every state change as well as at setup, so the flags reach the attached recycler
     * view only if the same controller is returned each time.
     */
    abstract fun getBaseDeliverySelectorEpoxyController(): BaseDeliverySelectorController

    @StringRes
    abstract fun getBuyButtonTitleResource(): Int

    abstract fun onFreightLoad(storesFreight: StoresFreight)

    abstract fun onBuyButtonClick()

    private lateinit var mEpoxyRecyclerView: EpoxyRecyclerView

    override fun getPageviewName() = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_delivery_selector_tab, container, false)
        mEpoxyRecyclerView = view.findViewById(R.id.epoxy_rv)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBuyButton(view)

        mEpoxyRecyclerView.setController(getBaseDeliverySelectorEpoxyController())

        baseFragmentViewModel.o2oFreightOption.observe(viewLifecycleOwner) { result ->
            when (result) {
                is UIState.Loading -> {
                    getBaseDeliverySelectorEpoxyController().setIsLoadingFreight(true)
                }

                is UIState.Success -> {
                    // Success clears both the loading and error flags before setting options, so
                    // an earlier error does not linger.
                    getBaseDeliverySelectorEpoxyController().setIsLoadingFreight(false)
                    getBaseDeliverySelectorEpoxyController().setHasFreightError(false)
                    getBaseDeliverySelectorEpoxyController().setFreightOptions(result.data)
                    onFreightLoad(result.data)
                }

                is UIState.Error -> {
                    // The alert shows the server message only when its error code is in the
                    // configured freightErrorCodes, otherwise a generic unavailable text.
                    getBaseDeliverySelectorEpoxyController().setHasFreightError(true)
                    if (configHelper.freightErrorCodes.contains(result.errorData?.errorCode)) {
                        getBaseDeliverySelectorEpoxyController().setFreightAlertText(
                            result.errorData?.message
                        )
                    } else {
                        getBaseDeliverySelectorEpoxyController().setFreightAlertText(
                            getString(R.string.freight_error_unavailable_message)
                        )
                    }
                }
            }
        }
    }

    private fun setupBuyButton(view: View) {
        view.findViewById<B2WButton>(R.id.buy_button).apply {
            setTitle(context.getString(getBuyButtonTitleResource()))
            setOnClickListener {
                onBuyButtonClick()
            }
        }
    }
}
