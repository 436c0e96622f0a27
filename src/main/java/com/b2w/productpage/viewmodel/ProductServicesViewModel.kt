/*
 * Holds the state of a product-services screen: which services a product offers, the option picked
 * for each, their summed price, the legal-info toggle and the result of sending the picks to the
 * cart. Services arrive either from fetchProductServices, which asks the repository inside
 * viewModelScope, or straight through setAvailableServices. The picked option ids are combined
 * with the service list into a map of resolved options, and both the price and submission read
 * that map. submitServices loads the cart, finds the product's line and chains one add or remove
 * call per service type. The lateinit sku and seller are only read once services hold a non-empty
 * success, which is only set together with them in setAvailableServices.
 */
package com.b2w.productpage.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.dto.model.b2wapi.cart.CartLine
import com.b2w.dto.model.b2wapi.productservice.Service
import com.b2w.dto.model.b2wapi.productservice.ServiceOption
import com.b2w.dto.model.b2wapi.productservice.ServiceType
import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.dto.model.b2wapi.response.ErrorResponse
import com.b2w.dto.model.productPage.utils.Resource
import com.b2w.network.utils.HttpStatus
import com.b2w.productpage.repository.ProductServicesRepository
import com.b2w.productpage.utils.IProductServicesAnalyticsHelper
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import com.b2w.utils.data
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.service.ICartApiService
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.java.KoinJavaComponent.inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProductServicesViewModel : ViewModel() {
    private val cartManager: ICartManager by inject(ICartManager::class.java)
    private val cartApiService: ICartApiService by inject(ICartApiService::class.java)
    private val servicesRepository: ProductServicesRepository by inject(ProductServicesRepository::class.java)
    private val analyticsHelper: IProductServicesAnalyticsHelper by inject(
        IProductServicesAnalyticsHelper::class.java
    )

    /**
     * Stays loading until services are set or the fetch fails.
     */
    private val _services =
        MutableStateFlow<StateResponse<List<Service>>>(StateLoading())
    /**
     * Keyed by service id. A null value or a missing key means no explicit pick, so the resolved
     * map falls back to the service's default option.
     */
    private val _selectedOptionIdByService = MutableStateFlow<Map<String, String?>>(emptyMap())

    val services: StateFlow<StateResponse<List<Service>>>
        get() = _services
    /**
     * Recomputed whenever the service list or the picks change. SharingStarted.Lazily starts the
     * upstream at the first collector and keeps it running for viewModelScope; until then the
     * value is the empty map.
     */
    val selectedOptionByService = services.combine(_selectedOptionIdByService, ::generateSelectedOptionsMap)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyMap())


    /**
     * Null before any submission, then loading, then success or error.
     */
    private val _submitServicesState = MutableStateFlow<Resource<String>?>(null)

    val submitServicesState: StateFlow<Resource<String>?>
        get() = _submitServicesState


    private val _legalInfoExpanded = MutableStateFlow(false)
    val legalInfoExpanded: StateFlow<Boolean>
        get() = _legalInfoExpanded

    var initialFocusServiceId: String? = null

    private lateinit var productSku: String
    private lateinit var sellerId: String

    /**
     * Adds the price amount of each resolved option, counting a missing price as 0. For example,
     * options priced 10.0 and 5.5 plus one without a price give 15.5, and an empty map gives 0
     * through reduceOrNull.
     */
    val currentPrice: Flow<Float> get() =
            selectedOptionByService.map {
                it.values.map {
                    it.optionPrice?.amount?.toFloat() ?: 0f
                }.reduceOrNull { first, second -> first + second } ?: 0f
            }

    /**
     * Builds a new map instead of changing the current one in place, because MutableStateFlow
     * emits only when the new value is not equal to the old one.
     */
    fun setSelectedServiceOption(serviceId: String, selectedOptionId: String?) {
        _selectedOptionIdByService.value = _selectedOptionIdByService.value.toMutableMap().also {
            it[serviceId] = selectedOptionId
        }
    }

    /**
     * Analytics are tracked on every call, including the one made after a successful fetch.
     */
    fun setAvailableServices(productSku:String, sellerId:String, services: List<Service>) {
        this.productSku = productSku
        this._services.value = StateSuccess(services)
        this.sellerId = sellerId

        analyticsHelper.trackProductServicesOpened(services)
    }

    fun toggleLegalInfo() {
        _legalInfoExpanded.value = !_legalInfoExpanded.value
    }

    private fun getSelectedOptions() = selectedOptionByService.value

    /**
     * Tracking runs before any checks, so it happens even when nothing is sent. servicesAdded
     * keeps only the services whose resolved option is not the default.
     */
    fun submitServices() {
        val cart = cartManager.cart
        val optionsSelected = selectedOptionByService.value
        val services = (this.services.value as? StateSuccess<List<Service>>)?.data
        var cartLine: CartLine? = null

        val servicesAdded = optionsSelected.filter {
            !it.value.isDefaultOption
        }
        analyticsHelper.trackSelectedProductServices(servicesAdded.keys)

        // With no cart, no resolved picks or no loaded services, the else branch reports success
        // with null right away and makes no network call.
        if (cart != null && optionsSelected.isNotEmpty() && !services.isNullOrEmpty()) {
            _submitServicesState.value = Resource.loading(null)
            val cartId: String = cart.id
            // Finds the product's cart line, then adds or removes each service type on it in sequence
            cartApiService.getCart(cartId)
                .observeOn(Schedulers.io())
                .flatMap { Observable.from(it.cartLines) }
                .filter { line ->
                    line.sku == productSku && (line.storeId == sellerId || (line.storeId.isEmpty() && line.type == "B2W"))
                }
                .flatMap { line ->
                    cartLine = line
                    // Each later flatMap starts the next service type only after the previous call
                    // emits. If several cart lines match, the whole chain runs once for each line.
                    updateLineService(ServiceType.WARRANTY, cartLine)
                }
                .flatMap { updateLineService(ServiceType.INSURANCE, cartLine) }
                .flatMap { updateLineService(ServiceType.INSTALLATION, cartLine) }
                .flatMap { updateLineService(ServiceType.MOUNTING, cartLine) }
                .flatMap {
                    updateLineService(
                        ServiceType.ELECTRO_INSTALLATION_TV_UNDER_46,
                        cartLine
                    )
                }
                .flatMap {
                    updateLineService(
                        ServiceType.ELECTRO_INSTALLATION_TV_OVER_46,
                        cartLine
                    )
                }
                .flatMap {
                    updateLineService(
                        ServiceType.ELECTRO_INSTALLATION_CLOTHWAHSER,
                        cartLine
                    )
                }
                .flatMap {
                    updateLineService(
                        ServiceType.ELECTRO_INSTALLATION_WASH_AND_CLEAN,
                        cartLine
                    )
                }
                .flatMap {
                    updateLineService(
                        ServiceType.ELECTRO_INSTALLATION_FRIDGE,
                        cartLine
                    )
                }
                .flatMap {
                    updateLineService(
                        ServiceType.ELECTRO_INSTALLATION_SIDE_BY_SIDE,
                        cartLine
                    )
                }
                .flatMap {
                    updateLineService(
                        ServiceType.ELECTRO_INSTALLATION_CLOTHES_DRYER,
                        cartLine
                    )
                }
                .flatMap {
                    updateLineService(
                        ServiceType.ELECTRO_INSTALLATION_HOME_THEATER,
                        cartLine
                    )
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                        // Runs once for each final response, so once per matching line. It builds
                        // "serviceId_optionId" for every pick whose option id is not "NO_SERVICE",
                        // joined by " + "; for example, two picks give "12_3 + 40_7".
                        val servicesAddedIds = getSelectedOptions().filter {
                            it.value.optionId != "NO_SERVICE"
                        }.map {
                            "${it.value.serviceId}_${it.value.optionId}"
                        }
                        _submitServicesState.value = Resource.success(servicesAddedIds.joinToString(" + "))
                    },
                    {
                        // A failure in any call ends the chain, so the remaining service types are
                        // not sent.
                        _submitServicesState.value = Resource.error()
                    },
                    {
                        // No matching cart line means nothing was updated.
                        if (cartLine == null) {
                            _submitServicesState.value = Resource.error()
                        }
                    }
                )
        } else {
            _submitServicesState.value = Resource.success(null)
        }
    }

    /**
     * Replaces every earlier pick rather than merging with it.
     */
    fun setInitialSelectedServices(optionIdsPerService: Map<String, String>) {
        _selectedOptionIdByService.value = optionIdsPerService
    }

    /**
     * Looks up the resolved option for this type by its service id. A non-default option is added
     * to the line and a default option is removed, so going back to the default clears the
     * service. When there is no line, or the product has no service of this type, a NotFound
     * response is emitted instead, so the chain goes on to the next type instead of stopping.
     */
    private fun updateLineService(
        service: ServiceType,
        cartLine: CartLine?
    ): Observable<BaseApiResponse> {
        val serviceId = service.serviceId
        val option = getSelectedOptions()[serviceId]
        return if (cartLine != null && option != null) {
            if (!option.isDefaultOption) {
                cartApiService.addService(cartLine, cartManager.cartId, option)
            } else {
                cartApiService.removeService(cartLine, cartManager.cartId, option)
            }
        } else {
            Observable.just(
                BaseApiResponse(
                    ErrorResponse(
                        HttpStatus.NotFound.code,
                        "",
                        "",
                        null
                    )
                )
            )
        }
    }

    /**
     * For each service, it uses the explicit pick if it matches one of the service's options,
     * otherwise the option flagged as default, otherwise the first option. Every service must
     * therefore have at least one option, because first() throws on an empty list.
     */
    private fun generateSelectedOptionsMap(
        services: StateResponse<List<Service>>,
        selectedOptionIdMap: Map<String, String?>
    ): Map<String, ServiceOption> =
        (services.data() ?: emptyList()).associate { service ->
            val selectedOptionId = selectedOptionIdMap[service.id]
            val option =
                selectedOptionId?.let { service.serviceOptions.firstOrNull { option -> option.optionId == selectedOptionId } }
                    ?: service.serviceOptions.firstOrNull { it.isDefaultOption }
                    ?: service.serviceOptions.first()
            service.id to option
        }

    /**
     * The launch is tied to viewModelScope, so it is cancelled when the ViewModel is cleared. A
     * success goes through setAvailableServices, so the sku, seller and analytics are set the same
     * way as a direct call, while an error replaces the list with StateError.
     */
    fun fetchProductServices(productSku: String, sellerId: String, prodPrice: Double) {
        viewModelScope.launch {
            when (val resource = servicesRepository.getProductServices(productSku, sellerId, prodPrice)) {
                is Success -> setAvailableServices(productSku, sellerId, resource.data)
                is Error -> _services.value = StateError()
            }
        }
    }
}
