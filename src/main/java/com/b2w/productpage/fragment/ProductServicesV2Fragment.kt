/*
 * Shows a product's optional services in an Epoxy list, with a bottom bar for the price, terms and
 * "go to cart". Flows from the activity-scoped view model are collected and pushed into controller
 * properties and the bottom bar. The controller reports user actions back through the listener
 * methods, which forward them to the view model or open links from the remote config feature.
 * setupEpoxy must run before setupObservers, because the collectors write to the lateinit
 * controller.
 */
package com.b2w.productpage.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.b2w.dto.model.b2wapi.productservice.Service
import com.b2w.dto.model.productPage.utils.Status
import com.b2w.productpage.R
import com.b2w.productpage.controller.ProductServicesController
import com.b2w.productpage.databinding.FragmentProductServicesV2Binding
import com.b2w.productpage.utils.IProductServicesAnalyticsHelper
import com.b2w.productpage.viewmodel.ProductServicesViewModel
import com.b2w.uicomponents.utils.viewBinding
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.openDeeplink
import io.galvidor.core.config.IConfigProvider
import org.koin.android.ext.android.inject

class ProductServicesV2Fragment : Fragment(R.layout.fragment_product_services_v2),
    ProductServicesController.ProductServicesListener {

    /**
     * Each extra key names a URL extra inside the config feature read under FEATURE_KEY.
     */
    companion object {
        const val FEATURE_KEY = "productServiceV2"
        const val INSTALLATION_LINK_EXTRA_KEY = "serviceElectroInstallationUrl"
        const val AIR_INSTALLATION_LINK_EXTRA_KEY = "serviceInstallationUrl"
        const val MOUNTING_LINK_EXTRA_KEY = "serviceMountingUrl"
        const val INSURANCE_LINK_EXTRA_KEY = "serviceInsuranceUrl"
        const val WARRANTY_LINK_EXTRA_KEY = "serviceWarrantyUrl"
        const val TERMS_CONDITIONS_LINK_EXTRA_KEY = "serviceTermsAndConditionsUrl"

        @JvmStatic
        fun newInstance(): ProductServicesV2Fragment = ProductServicesV2Fragment()
    }

    private val configProvider: IConfigProvider by inject()
    private val analyticsHelper: IProductServicesAnalyticsHelper by inject()
    /**
     * Scoped to the host activity, so this fragment shares selections, price and submit state with
     * it, and they outlive a fragment view recreation.
     */
    private val viewModel: ProductServicesViewModel by activityViewModels()
    private val binding by viewBinding(FragmentProductServicesV2Binding::bind)
    /**
     * Assigned only in setupEpoxy; any access before that throws.
     */
    private lateinit var controller: ProductServicesController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEpoxy()
        setupObservers()
        binding.bottomBar.setTermsAndConditionsClickListener {
            openTermsAndConditions()
        }
        binding.bottomBar.setGoToCartClickListener {
            viewModel.submitServices()
        }
    }

    private fun setupEpoxy() {
        controller = ProductServicesController(this)
        // Read once at setup and handed to the controller; it is not observed afterwards.
        controller.initialFocusedServiceId = viewModel.initialFocusServiceId
        binding.epoxyRv.setController(controller)
    }

    private fun setupObservers() {
        // Tied to the view lifecycle, so each collector is cancelled when the view is destroyed
        // and never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.selectedOptionByService.collect {
                controller.selectedOptionByServiceId = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.legalInfoExpanded.collect {
                controller.isLegalCardExpanded = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.currentPrice.collect {
                updateBottomBar(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.submitServicesState.collect {
                // A null state counts as not loading. This collector and handleUiState both write
                // isLoading, so the latest emission from either flow wins.
                binding.bottomBar.isLoading = it?.status == Status.LOADING
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.services.collect {
                handleUiState(it)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleUiState(state: StateResponse<List<Service>>) {
        // On non-success states the controller keeps its previous list, but the list view is
        // hidden. The error layout shows only for StateError.
        val isSuccess = state is StateSuccess
        if (isSuccess) {
            // The cast is unchecked because StateSuccess carries its data generically; the flow's
            // type is what guarantees a List<Service>.
            controller.services = (state as StateSuccess).data as List<Service>
        }
        binding.epoxyRv.isVisible = isSuccess
        binding.bottomBar.isLoading = state is StateLoading
        binding.errorLayout.isVisible = state is StateError
    }

    override fun onLegalCardClicked() {
        viewModel.toggleLegalInfo()
    }

    override fun onServiceDetailsLinkClicked(serviceId: String) {
        analyticsHelper.trackSeeCompleteCoverage()
        val feature = configProvider.getFeatureByKey(FEATURE_KEY)
        // The service id picks the extra: for example, "ROUBO_FURTO" reads serviceInsuranceUrl.
        // Any id not listed, including the electro installation one, falls back to
        // serviceElectroInstallationUrl.
        val link = when (serviceId) {
            "INSTALACAO_AR_CONDICIONADO" -> {
                feature.getStringExtraValue(AIR_INSTALLATION_LINK_EXTRA_KEY, "")
            }
            "MONTAGEM_MOVEL" -> {
                feature.getStringExtraValue(MOUNTING_LINK_EXTRA_KEY, "")
            }
            "ROUBO_FURTO" -> {
                feature.getStringExtraValue(INSURANCE_LINK_EXTRA_KEY, "")
            }
            "GARANTIA_ESTENDIDA" -> {
                feature.getStringExtraValue(WARRANTY_LINK_EXTRA_KEY, "")
            }
            else -> {
                feature.getStringExtraValue(INSTALLATION_LINK_EXTRA_KEY, "")
            }
        }
        // A missing extra yields the "" default, so nothing is opened rather than an empty
        // deeplink.
        if (link.isNotEmpty()) {
            requireContext().openDeeplink(link)
        }
    }

    override fun onServiceOptionSelected(serviceId: String, optionId: String?) {
        // A null optionId is passed through unchanged; the view model decides what it means.
        viewModel.setSelectedServiceOption(serviceId, optionId)
    }

    private fun openTermsAndConditions() {
        analyticsHelper.trackTermsAndConditions()
        val feature = configProvider.getFeatureByKey(FEATURE_KEY)
        val termsAndConditionsUrl =
            feature.getStringExtraValue(TERMS_CONDITIONS_LINK_EXTRA_KEY, "")
        requireContext().openDeeplink(termsAndConditionsUrl)
    }

    /**
     * The price comes from the view model's currentPrice flow on every emission.
     */
    private fun updateBottomBar(price: Float) {
        binding.bottomBar.price = price
    }
}
