/*
 * Shows the add-on services offered for one product and lets the user submit a selection, with
 * every input coming from intent extras written by the companion's newIntent overloads. onCreate
 * reads those extras and gives the view model either a ready service list or the sku, seller and
 * price it needs to fetch one. It then restores earlier selections, starts collecting the submit
 * state and fills the product header. A successful submit logs an analytics event and closes the
 * screen. The only result this class sets is RESULT_CANCELED. The extra keys are private, so a
 * valid intent can only come from newIntent.
 */
package com.b2w.productpage.activity.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.dto.model.b2wapi.productservice.ProductService
import com.b2w.dto.model.productPage.utils.Status
import com.b2w.productpage.R
import com.b2w.productpage.databinding.ActivityProductServicesBinding
import com.b2w.productpage.viewmodel.ProductServicesViewModel
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.showToast
import java.io.Serializable

class ProductServicesV2Activity : BaseActionBarActivity() {

    private val viewModel: ProductServicesViewModel by viewModels()
    private lateinit var binding: ActivityProductServicesBinding
    lateinit var productSku: String
    lateinit var sellerId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds to the already present root_layout view instead of inflating, so the content view
        // must be set before this line runs.
        binding = ActivityProductServicesBinding.bind(findViewById(R.id.root_layout))

        // An intent without extras fails here with IllegalArgumentException.
        val bundle = requireNotNull(intent.extras)
        // Set first so that leaving through the toolbar exit or back reports a cancel.
        setResult(Activity.RESULT_CANCELED)

        setupServicesViewModel(bundle)
        setInitialServiceOptions(bundle)
        setupListeners()
        setProductHeader(bundle)
    }

    private fun setupServicesViewModel(bundle: Bundle) {
        // A missing or non-list value gives null and sends control to the fetch branch; list
        // entries that are not ProductService are dropped.
        val services =
            (bundle.get(EXTRA_SERVICES) as? List<*>)?.filterIsInstance<ProductService>()

        productSku = requireNotNull(bundle.getString(EXTRA_SKU))

        sellerId = requireNotNull(bundle.getString(EXTRA_SELLER_ID))

        val focusedServiceId = bundle.getString(EXTRA_FOCUSED_SERVICE_ID)

        // Assigned before either load call below, so it is already set when services are provided
        // or fetched.
        viewModel.initialFocusServiceId = focusedServiceId

        // Only the first ProductService's inner services are used; an empty list makes first()
        // throw NoSuchElementException.
        if (services != null) {
            viewModel.setAvailableServices(
                productSku,
                sellerId,
                services.first().services
            )
        } else {
            // Reached only for intents from the price overload, which is the one that writes
            // EXTRA_PRODUCT_PRICE; a missing price would read as 0.0.
            viewModel.fetchProductServices(
                productSku,
                sellerId,
                bundle.getDouble(EXTRA_PRODUCT_PRICE)
            )
        }
    }

    private fun setupListeners() {
        // Null states and states that are neither SUCCESS nor ERROR are ignored; on error the
        // screen stays open so the user can retry.
        lifecycleScope.launchWhenCreated {
            viewModel.submitServicesState.collect {
                when (it?.status) {
                    Status.SUCCESS -> {
                        trackServicesSubmitted(it.data)
                        finish()
                    }
                    Status.ERROR -> {
                        showToast(R.string.service_add_error)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * No event is sent for a null or blank selection; the category comes from the extra keyed by
     * EXTRA_SUBMIT_SERVICES_EVENT_CATEGORY.
     */
    internal fun trackServicesSubmitted(selectedService: String?) {
        if (!selectedService.isNullOrBlank()) {
            GoogleAnalytics.trackEvent(
                "adicionar-servico",
                intent.extras?.getString(EXTRA_SUBMIT_SERVICES_EVENT_CATEGORY),
                eventLabel = selectedService
            )
        }
    }

    private fun setInitialServiceOptions(bundle: Bundle) {
        // The key exists only when newIntent received a non-null map.
        if (bundle.containsKey(EXTRA_SELECTED_SERVICES)) {
            val selectedServices = when {
                // API 33 and later use the typed getSerializable; older versions use the untyped
                // call plus a cast.
                Build.VERSION.SDK_INT >= 33 -> bundle.getSerializable(
                    EXTRA_SELECTED_SERVICES,
                    HashMap::class.java
                )
                else -> bundle.getSerializable(EXTRA_SELECTED_SERVICES) as Map<*, *>
            }?.mapKeys { it.key.toString() }?.mapValues { it.value.toString() }

            if (selectedServices != null) {
                viewModel.setInitialSelectedServices(selectedServices)
            }
        }
    }


    private fun setProductHeader(bundle: Bundle) {
        bundle.getString(EXTRA_PRODUCT_IMAGE)?.let {
            binding.productImage.load(it)
        }
        binding.productNameText.text = bundle.getString(EXTRA_PRODUCT_NAME)
        // getInt returns 0 when the extra is absent. The count both picks the plural form and
        // fills the placeholder, so 2 selects the plural form and shows 2.
        val amount = bundle.getInt(EXTRA_PRODUCT_AMOUNT)
        binding.productAddedText.text =
            resources.getQuantityString(R.plurals.product_page_product_amount, amount, amount)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle(R.string.product_page_product_service_header_title)

        // The toolbar may be null, and then none of this is set up; the exit icon closes the
        // screen with the cancelled result.
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_exit)
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    override fun getActivityLayout(): Int? {
        return R.layout.activity_product_services
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false keeps the options menu from being shown.
        return false
    }

    companion object {
        private const val EXTRA_SERVICES = "product_services"
        private const val EXTRA_PRODUCT_PRICE = "product_price"
        private const val EXTRA_SUBMIT_SERVICES_EVENT_CATEGORY = "cesta"
        private const val EXTRA_SKU = "sku"
        private const val EXTRA_SELLER_ID = "seller_id"
        private const val EXTRA_PRODUCT_NAME = "product_name"
        private const val EXTRA_PRODUCT_IMAGE = "product_image"
        private const val EXTRA_PRODUCT_AMOUNT = "product_amount"
        private const val EXTRA_FOCUSED_SERVICE_ID = "focus_service_id"
        private const val EXTRA_SELECTED_SERVICES = "selected_services"

        /**
         * Writes no service list, so the activity takes the fetch path with this price.
         */
        fun newIntent(
            context: Context,
            productSku: String,
            sellerId: String,
            productName: String,
            productPrice: Double,
            productImageUrl: String?,
            focusedServiceId: String? = null,
            selectedServices: HashMap<String, String>? = null,
            amount: Int = 1,
            submitServicesEventCategory: String
        ): Intent {
            return Intent(context, ProductServicesV2Activity::class.java).apply {
                putExtras(
                    buildBaseIntentExtras(
                        productSku,
                        sellerId,
                        productName,
                        productImageUrl,
                        focusedServiceId,
                        selectedServices,
                        amount,
                        submitServicesEventCategory
                    ).apply {
                        putDouble(EXTRA_PRODUCT_PRICE, productPrice)
                    })
            }
        }

        /**
         * Writes no price. The list is cast to Serializable, so a list implementation that is not
         * serializable fails here with ClassCastException.
         */
        fun newIntent(
            context: Context,
            serviceList: List<ProductService>,
            productSku: String,
            sellerId: String,
            productName: String,
            productImageUrl: String?,
            focusedServiceId: String? = null,
            selectedServices: HashMap<String, String>? = null,
            amount: Int = 1,
            submitServicesEventCategory: String
        ): Intent {
            return Intent(context, ProductServicesV2Activity::class.java).apply {
                putExtras(
                    buildBaseIntentExtras(
                        productSku,
                        sellerId,
                        productName,
                        productImageUrl,
                        focusedServiceId,
                        selectedServices,
                        amount,
                        submitServicesEventCategory
                    ).apply {
                        putSerializable(EXTRA_SERVICES, serviceList as Serializable)
                    })
            }
        }

        /**
         * Optional values are put only when non-null, which lets readers use containsKey and null
         * checks. Sku and seller are nullable here, but the activity requires both.
         */
        private fun buildBaseIntentExtras(
            productSku: String?,
            sellerId: String?,
            productName: String,
            productImageUrl: String?,
            focusedServiceId: String?,
            selectedServices: HashMap<String, String>?,
            amount: Int,
            submitServicesEventCategory: String
        ): Bundle = Bundle().apply {
            putString(EXTRA_SKU, productSku)
            putString(EXTRA_SELLER_ID, sellerId)
            putString(EXTRA_PRODUCT_NAME, productName)
            putInt(EXTRA_PRODUCT_AMOUNT, amount)
            putString(EXTRA_SUBMIT_SERVICES_EVENT_CATEGORY, submitServicesEventCategory)
            productImageUrl?.let {
                putString(EXTRA_PRODUCT_IMAGE, it)
            }
            focusedServiceId?.let {
                putString(EXTRA_FOCUSED_SERVICE_ID, it)
            }
            selectedServices?.let {
                putSerializable(EXTRA_SELECTED_SERVICES, it)
            }
        }
    }
}
