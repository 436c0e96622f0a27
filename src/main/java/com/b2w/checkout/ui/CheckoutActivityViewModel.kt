/*
 * Keeps the checkout screen's state in LiveData streams and moves it forward through repository
 * calls that create the checkout, change the address, choose a receive or pickup freight, and
 * apply coupons or a virtual voucher. fetchCheckout creates the checkout and stores its id in
 * checkoutConfig. Address and modality updates check that id: they either fall back to
 * fetchCheckout or return early when it is blank. Each request runs inside launch and posts its
 * result to the summary preview, freight list, receive and pickup states, and a selected-freight
 * state kept per modality. The mutable fields mZipcode and the preferred freight option ids carry
 * context from one call to the next: the zip code used by getFreight and the option id each
 * modality last confirmed.
 */
package com.b2w.checkout.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.b2w.checkout.core.CheckoutBaseViewModel
import com.b2w.checkout.core.CheckoutConfig
import com.b2w.checkout.mapper.toLegacyAddressDto
import com.b2w.checkout.model.Address
import com.b2w.checkout.model.CantDeliverError
import com.b2w.checkout.model.Checkout
import com.b2w.checkout.model.DeliveryType
import com.b2w.checkout.model.Freight
import com.b2w.checkout.model.NonRegisteredZipCodeError
import com.b2w.checkout.model.SelectedFreight
import com.b2w.checkout.model.freight.FreightModalityType
import com.b2w.checkout.model.payment.Payment
import com.b2w.checkout.model.scheduledelivery.DayScheduleDelivery
import com.b2w.checkout.model.scheduledelivery.PartsOfDayScheduleDelivery
import com.b2w.checkout.model.scheduledelivery.ScheduleSlotsSelected
import com.b2w.checkout.model.store.Store
import com.b2w.checkout.model.store.StoreFreight
import com.b2w.checkout.model.summarypreview.SummaryPreview
import com.b2w.checkout.model.summarypreview.SummaryPreviewState
import com.b2w.checkout.model.virtualVoucher.VirtualVoucher
import com.b2w.checkout.repository.ICheckoutRepository
import com.b2w.checkout.ui.coupon.StateCartCoupon
import com.b2w.checkout.ui.coupon.StateCartCouponApplied
import com.b2w.checkout.ui.coupon.StateCartCouponError
import com.b2w.checkout.ui.coupon.StateCartCouponLoading
import com.b2w.checkout.ui.coupon.StateCartCouponRemoved
import com.b2w.checkout.ui.pickupreceive.pickup.AuthorizeOtherPersonState
import com.b2w.checkout.ui.pickupreceive.pickup.PickupState
import com.b2w.checkout.ui.pickupreceive.receive.ReceiveState
import com.b2w.checkout.ui.virtualvoucher.VirtualVoucherState
import com.b2w.dto.model.b2wapi.address.Address as B2wApiAddress
import com.b2w.network.request.FreightStoreRequest
import com.b2w.network.request.Recipient
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success

import kotlinx.coroutines.launch

/**
 * checkoutConfig is shared state. This class writes checkoutId and deliveryType into it, and reads
 * checkoutId to decide whether a checkout exists yet.
 */
class CheckoutActivityViewModel(
    internal val checkoutRepository: ICheckoutRepository,
    private val checkoutConfig: CheckoutConfig
) : CheckoutBaseViewModel() {

    /**
     * Holds the outcome of the most recent fetchCheckout. getHasDeliveryTypeVirtualVoucher reads
     * its data.
     */
    private val _state = MutableLiveData<StateResponse<Checkout>>()
    val state = _state as LiveData<StateResponse<Checkout>>

    private val _summaryPreviewState = MutableLiveData<SummaryPreviewState>()
    val summaryPreviewState = _summaryPreviewState as LiveData<SummaryPreviewState>

    /**
     * Set by the freight and voucher requests, and from outside through loadingSummaryPreview and
     * setSummaryPreviewLoading, which both write the same value.
     */
    internal val _isSummaryPreviewLoading = MutableLiveData<Boolean>()
    val isSummaryPreviewLoading = _isSummaryPreviewLoading as LiveData<Boolean>

    private val _isSummaryPreviewShown = MutableLiveData<Boolean>()
    val isSummaryPreviewShown = _isSummaryPreviewShown as LiveData<Boolean>

    private val _checkoutStep = MutableLiveData<CheckoutStep>()
    /**
     * Unlike the other pairs, this exposes the MutableLiveData itself, so holders of
     * checkoutStepLiveData can also set the step.
     */
    val checkoutStepLiveData = _checkoutStep

    private val _cartCouponState = MutableLiveData<StateCartCoupon>()
    val cartCouponState = _cartCouponState as LiveData<StateCartCoupon>

    private val _freightList = MutableLiveData<List<Freight>>()
    val freightList = _freightList as LiveData<List<Freight>>

    private val _currentStore = MutableLiveData<Store>()
    val currentStore = _currentStore as LiveData<Store>

    private val _currentAddress = MutableLiveData<Address>()
    val currentAddress = _currentAddress as LiveData<Address>

    /**
     * The zip code passed to getFreight in updateCheckout. fetchCheckout first stores its argument
     * here, then replaces it with the checkout address zip when that is not blank. A successful
     * updateAddress also overwrites it. For example, fetchCheckout("", null) stores "", and a
     * returned address zip of "20000-000" then replaces it.
     */
    private var mZipcode = ""

    // One selected-freight state per modality, created on first access
    private val _selectedFreightState = object {
        // getOrPut returns the same LiveData instance for a modality on every call, so observers
        // and later writers share one object.
        private val states = HashMap<FreightModalityType, MutableLiveData<StateResponse<SelectedFreight>>>()

        fun get(modalityType: FreightModalityType): MutableLiveData<StateResponse<SelectedFreight>> =
            states.getOrPut(modalityType) { MutableLiveData() }
    }
    /**
     * Exposed as a function so callers write selectedFreightState(type). Calling it creates the
     * entry on first use, so observing before any selection gives a LiveData with no value yet.
     */
    val selectedFreightState: (FreightModalityType) -> LiveData<StateResponse<SelectedFreight>> =
        { _selectedFreightState.get(it) }

    private val _pickupState = MutableLiveData<PickupState>()
    val pickupState = _pickupState as LiveData<PickupState>

    private val _receiveState = MutableLiveData<ReceiveState>()
    val receiveState = _receiveState as LiveData<ReceiveState>

    /**
     * Starts at Nothing and returns to it through resetAuthorizeOtherPerson.
     */
    private val _authorizeOtherPersonLiveData =
        MutableLiveData<AuthorizeOtherPersonState>(AuthorizeOtherPersonState.Nothing)
    val authorizeOtherPersonLiveData = _authorizeOtherPersonLiveData as LiveData<AuthorizeOtherPersonState>

    internal val _virtualVoucherState = MutableLiveData<VirtualVoucherState>()
    val virtualVoucherState = _virtualVoucherState as LiveData<VirtualVoucherState>

    /**
     * Yields the SelectedFreight only when the modality's state is StateSuccess. Loading, error or
     * never-set states all give null.
     */
    val selectedFreight: (FreightModalityType) -> SelectedFreight? = { modalityType: FreightModalityType ->
        (selectedFreightState(modalityType).value as? StateSuccess)?.data as? SelectedFreight
    }

    private val _paymentState = MutableLiveData<StateResponse<Payment>>()
    val paymentState = _paymentState as LiveData<StateResponse<Payment>>

    fun getSummaryPreview() {
        // Loading is posted before the coroutine starts, so observers see it before the request is
        // made.
        _summaryPreviewState.value = SummaryPreviewState.Loading
        launch {
            when (val response = checkoutRepository.getSummaryPreview()) {
                is Success -> {
                    val summaryPreview = response.data
                    _summaryPreviewState.value = SummaryPreviewState.Success(summaryPreview)

                    // Restores the applied-coupon state when the preview carries a coupon. With no
                    // coupon, the cart coupon state is left as it was.
                    summaryPreview.couponApplyed()?.let { coupon ->
                        _cartCouponState.value = StateCartCouponApplied(coupon)
                    }
                }
                is Error -> {
                    _summaryPreviewState.value = SummaryPreviewState.Error
                }
            }
        }
    }

    fun fetchCheckout(zipCode: String, freightOptionId: String?) {
        // A blank argument falls back to the current address zip, read through the legacy DTO, and
        // then to the blank argument itself. For example, zipCode "" with a current address zip
        // "20000-000" posts "20000-000".
        val zipCodeToUse = zipCode.takeIf { it.isNotBlank() } ?: getLegacyCheckoutAddress()?.zipCode ?: zipCode
        mZipcode = zipCode
        // Remembered so updateAddress can run the same fetch again with this option when no
        // checkout id exists yet.
        firstPreferredFreightOptionId = freightOptionId

        launch {
            _state.value = StateLoading()
            _receiveState.value = ReceiveState.Loading
            _pickupState.value = PickupState.Loading

            when (val checkoutResponse = checkoutRepository.postNewCheckout(
                zipCodeToUse,
                freightOptionId ?: ""
            )) {
                is Success -> {
                    val checkout = checkoutResponse.data
                    // Stored so updateAddress, updateCheckoutForReceive and
                    // updateCheckoutForPickup can tell that a checkout exists.
                    checkoutConfig.checkoutId = checkout.id
                    checkout.summaryPreview.couponApplyed()?.let { coupon ->
                        _cartCouponState.value = StateCartCouponApplied(coupon)
                    }
                    // This suspends until the selected freight has been posted. Its own summary
                    // preview and receive/pickup writes are then replaced by the assignments
                    // below, which take the checkout's summaryPreview and the freight-list check.
                    setupSelectedFreight(checkout)

                    _state.value = StateSuccess(checkoutResponse.data)

                    _summaryPreviewState.value = SummaryPreviewState.Success(checkout.summaryPreview)

                    _freightList.value = checkout.freight

                    _currentStore.value = checkout.store

                    _currentAddress.value = checkout.address

                    // A blank address zip keeps the zip code passed in.
                    if (checkout.address.zipCode.isNotBlank()) {
                        mZipcode = checkout.address.zipCode
                    }

                    // No freight counts as a delivery failure only when the cart also holds
                    // physical products. A virtual-only checkout with an empty freight list takes
                    // the success branch.
                    if (checkout.freight.isNullOrEmpty() && !checkout.checkoutHasOnlyVirtualProducts()) {
                        _receiveState.value = ReceiveState.ZipcodeError.CantDeliveryError
                        _pickupState.value = PickupState.Error

                        _summaryPreviewState.value = SummaryPreviewState.Hidden
                    } else {
                        _pickupState.value = PickupState.Success
                        _receiveState.value = ReceiveState.Success
                    }
                }
                is Error -> {
                    // Only a non-registered zip changes the receive and pickup states here. Other
                    // errors leave both at the Loading set above, and _state carries the error.
                    if (checkoutResponse is NonRegisteredZipCodeError) {
                        _receiveState.value = ReceiveState.ZipcodeError.NoAddressWithZipcodeError
                        _pickupState.value = PickupState.EmptyState
                    }
                    _state.value = StateError(checkoutResponse)
                }
            }
        }
    }

    fun updateSummaryPreview(summaryPreview: SummaryPreview) {
        _summaryPreviewState.value = SummaryPreviewState.Success(summaryPreview)
    }

    fun loadingSummaryPreview(loading: Boolean) {
        _isSummaryPreviewLoading.value = loading
    }

    /**
     * Reuses the current address zip. With no current address the call does nothing.
     */
    fun updateAddress(newAddressId: String) {
        getCheckoutAddress()?.apply {
            updateAddress(newAddressId, this.zipCode)
        }
    }

    fun updateAddress(address: Address) {
        updateAddress(address.id, address.zipCode)
    }

    fun updateAddress(addressId: String, zipCode: String) {
        // Without a checkout id a full fetchCheckout runs instead, and addressId is not used on
        // that path.
        if (checkoutConfig.checkoutId.isNullOrBlank()) {
            fetchCheckout(zipCode, firstPreferredFreightOptionId)
            return
        }

        launch {
            // Only the receive state goes to Loading. The pickup state is not touched by an
            // address change.
            _receiveState.value = ReceiveState.Loading

            when (val checkoutResult = checkoutRepository.updateCheckoutAddress(addressId, zipCode)) {
                is Success -> {
                    val checkout = checkoutResult.data
                    checkout.summaryPreview.couponApplyed()?.let { coupon ->
                        _cartCouponState.value = StateCartCouponApplied(coupon)
                    }
                    _freightList.value = checkout.freight
                    _summaryPreviewState.value = SummaryPreviewState.Success(checkout.summaryPreview)

                    _currentAddress.value = checkout.address

                    mZipcode = zipCode

                    // The freight the server marks as selected is posted as the receive freight
                    // and awaited. That call sets the receive state, which the freight-list check
                    // below then overwrites.
                    checkout.freight.find { it.selected }?.let {
                        updateCheckoutReceiveFreight(it)
                    }

                    // Unlike fetchCheckout, there is no exception for virtual-only checkouts here.
                    if (checkout.freight.isNullOrEmpty()) {
                        _receiveState.value = ReceiveState.ZipcodeError.CantDeliveryError
                    } else {
                        _receiveState.value = ReceiveState.Success
                    }
                }
                is Error -> {
                    _receiveState.value = ReceiveState.Error
                }
            }
        }
    }

    fun postVirtualVoucher(virtualVoucher: VirtualVoucher) {
        launch {
            // The loading flag brackets the request and is cleared after either branch.
            _isSummaryPreviewLoading.value = true

            when (checkoutRepository.postVirtualVoucher(virtualVoucher)) {
                is Success -> {
                    _virtualVoucherState.value = VirtualVoucherState.Success
                }
                is Error -> {
                    _virtualVoucherState.value = VirtualVoucherState.Error
                }
            }

            _isSummaryPreviewLoading.value = false
        }
    }

    fun applyCoupon(coupon: String) {
        launch {
            _cartCouponState.value = StateCartCouponLoading

            when (val couponResult = checkoutRepository.applyCoupon(coupon)) {
                is Success -> {
                    val couponApplied = couponResult.data
                    // The applied state carries the code the user typed, not a value from the
                    // response. Payment is rebuilt from couponWithoutBenefits and sections.
                    _cartCouponState.value = StateCartCouponApplied(coupon)
                    _summaryPreviewState.value = SummaryPreviewState.Success(couponApplied.summaryPreview)
                    _paymentState.value = StateSuccess(
                        Payment(
                            couponApplied.couponWithoutBenefits,
                            couponApplied.sections
                        )
                    )
                }
                is Error -> {
                    _cartCouponState.value = StateCartCouponError(couponResult.message)
                }
            }
        }
    }

    fun removeCoupon() {
        launch {
            _cartCouponState.value = StateCartCouponLoading

            when (val couponResult = checkoutRepository.removeCoupon()) {
                is Success -> {
                    val couponCancelled = couponResult.data

                    // On success, the coupon state, Payment and summary preview are all refreshed
                    // from the cancellation response.
                    _cartCouponState.value = StateCartCouponRemoved
                    _paymentState.value = StateSuccess(
                        Payment(
                            couponCancelled.couponWithoutBenefits,
                            couponCancelled.sections
                        )
                    )

                    _summaryPreviewState.value = SummaryPreviewState.Success(couponCancelled.summaryPreview)
                }
                is Error -> {
                    _cartCouponState.value = StateCartCouponError(couponResult.message)
                }
            }
        }
    }

    /**
     * The day and part ids are sent only when those slots are given. Only PICKUP sends a store
     * request, built from the current store, with empty strings when no store is set.
     */
    fun updateCheckoutFreight(
        dayScheduleDelivery: DayScheduleDelivery? = null,
        partsOfDayScheduleDelivery: PartsOfDayScheduleDelivery? = null,
        optionId: String,
        freightModalityType: FreightModalityType
    ) {
        launch {
            _isSummaryPreviewLoading.value = true
            val postUpdateCheckoutFreight = checkoutRepository.postUpdateCheckoutFreight(
                dayScheduleDelivery?.id,
                partsOfDayScheduleDelivery?.id,
                optionId,
                if (freightModalityType == FreightModalityType.PICKUP) FreightStoreRequest(
                    _currentStore.value?.uniqueId.orEmpty(),
                    _currentStore.value?.type.orEmpty()
                ) else null
            )

            when (postUpdateCheckoutFreight) {
                is Success -> {
                    val summaryPreview = postUpdateCheckoutFreight.data

                    // If optionId is not in the current _freightList (for example, while
                    // updateCheckout has just emptied it), neither the preferred id nor the
                    // selected freight changes. The summary preview is still updated.
                    _freightList.value?.find { it.id == optionId }?.let {
                        when (freightModalityType) {
                            // These ids are passed as preferredFreightOptionId to getFreight on
                            // the next updateCheckoutForReceive or updateCheckoutForPickup.
                            FreightModalityType.RECEIVE -> receivePreferredFreightOptionId = it.id
                            FreightModalityType.PICKUP -> pickupPreferredFreightOptionId = it.id
                            else -> {}
                        }

                        _selectedFreightState.get(freightModalityType).value = StateSuccess(
                            SelectedFreight(
                                it,
                                scheduleSlotsSelected = getScheduleSelectedSlots(
                                    dayScheduleDelivery,
                                    partsOfDayScheduleDelivery,
                                    optionId
                                )
                            )
                        )
                    }

                    _isSummaryPreviewLoading.value = false
                    _summaryPreviewState.value = SummaryPreviewState.Success(summaryPreview)
                }

                is Error -> {
                    // A failed update marks only this modality's selection as an error.
                    _selectedFreightState.get(freightModalityType).value = StateError()
                    _isSummaryPreviewLoading.value = false
                    _summaryPreviewState.value = SummaryPreviewState.Error
                }
            }
        }
    }

    fun updateCheckoutForReceive() {
        // Returns without posting any state when no checkout exists yet.
        if (checkoutConfig.checkoutId.isNullOrBlank()) {
            return
        }

        _receiveState.value = ReceiveState.Loading
        updateCheckout(
            modalityType = FreightModalityType.RECEIVE,
            preferredFreightOptionId = receivePreferredFreightOptionId,
            onSuccess = {
                if (it.freight.freightList.isNullOrEmpty()) {
                    _receiveState.value = ReceiveState.ZipcodeError.CantDeliveryError
                    _summaryPreviewState.value = SummaryPreviewState.Hidden
                    false
                } else {
                    val freightListFromAddress = it.freight.freightList
                    val selectedFreight =
                        (selectedFreightState(FreightModalityType.RECEIVE).value as? StateSuccess)?.data as? SelectedFreight
                    val freightSelectedByUser = selectedFreight?.scheduleSlotsSelected
                    // Keeps the earlier selection if its id is still in the new list, and
                    // otherwise takes the freight the server flagged as selected. For example,
                    // earlier id A with new list [B(selected), A] gives A, while a new list
                    // [B(selected), C] gives B. The earlier schedule slots are passed along in
                    // both cases.
                    val freightAlreadyContained = selectedFreight?.freight?.let { selectedFreight ->
                        freightListFromAddress.find { freightOfAddress ->
                            freightOfAddress.id == selectedFreight.id
                        }
                    } ?: freightListFromAddress.find { it.selected }

                    freightAlreadyContained?.let { freightAlreadyContained ->
                        updateCheckoutReceiveFreight(
                            freight = freightAlreadyContained,
                            scheduleSlotsSelected = freightSelectedByUser
                        )
                    }

                    _currentAddress.value = it.address
                    true
                }
            },
            onError = {
                _receiveState.value = ReceiveState.Error
            }
        )
    }

    /**
     * Uses the chosen schedule slot ids when present. Otherwise eta.value and eta.unity are sent
     * in the day and part positions. No store request is sent for receive.
     */
    private suspend fun updateCheckoutReceiveFreight(freight: Freight, scheduleSlotsSelected: ScheduleSlotsSelected? = null) {
        val defaultDay = scheduleSlotsSelected?.daySelected?.id ?: freight.eta.value
        val defaultPart = scheduleSlotsSelected?.partOfDaySelected?.id ?: freight.eta.unity
        when (val checkoutResult =
            checkoutRepository.postUpdateCheckoutFreight(defaultDay, defaultPart, freight.id, null)) {
            is Success -> {
                val summaryPreview = checkoutResult.data
                _selectedFreightState.get(FreightModalityType.RECEIVE).value =
                    StateSuccess(SelectedFreight(freight, scheduleSlotsSelected))
                _receiveState.value = ReceiveState.Success
                _summaryPreviewState.value = SummaryPreviewState.Success(summaryPreview)
            }
            is Error -> {
                _receiveState.value = ReceiveState.Error
                _summaryPreviewState.value = SummaryPreviewState.Error
            }
        }
    }

    fun updateCheckoutForPickup(store: Store? = null) {
        if (checkoutConfig.checkoutId.isNullOrBlank()) {
            return
        }

        _pickupState.value = PickupState.Loading
        // When store is null, getFreight gets isStoreNull true and the store from the response is
        // used. A store from the response takes priority over the argument. onSuccess always
        // returns true, so the freight list is published even when nothing is selected.
        updateCheckout(modalityType = FreightModalityType.PICKUP, store, preferredFreightOptionId = pickupPreferredFreightOptionId, onSuccess = {
            val storeOfFreight = it.store ?: store
            _currentStore.value = storeOfFreight
            val freightSelected = it.freight.freightList.firstOrNull { it.selected }

            if (freightSelected != null && storeOfFreight != null) {
                updateCheckoutPickupFreight(freightSelected, storeOfFreight)
            }
            true
        }, onError = {
            if (it is CantDeliverError) {
                // A CantDeliverError is shown as unavailable service. Any other error is shown as
                // a generic pickup error.
                _pickupState.value = PickupState.UnavailableService
            } else {
                _pickupState.value = PickupState.Error
            }
        })
    }

    /**
     * Pickup always sends eta.value and eta.unity with the store's uniqueId and type, and records
     * the selection without schedule slots.
     */
    private suspend fun updateCheckoutPickupFreight(freight: Freight, store: Store) {
        val defaultDay = freight.eta.value
        val defaultPart = freight.eta.unity

        when (val checkoutResult =
            checkoutRepository.postUpdateCheckoutFreight(defaultDay, defaultPart, freight.id, FreightStoreRequest(store.uniqueId, store.type))) {
            is Success -> {
                val summaryPreview = checkoutResult.data
                _selectedFreightState.get(FreightModalityType.PICKUP).value =
                    StateSuccess(SelectedFreight(freight))

                _pickupState.value = PickupState.Success
                _summaryPreviewState.value = SummaryPreviewState.Success(summaryPreview)
            }
            is Error -> {
                _pickupState.value = PickupState.Error
                _summaryPreviewState.value = SummaryPreviewState.Error
            }
        }
    }


    /**
     * Set by fetchCheckout and reused by updateAddress when it has to recreate the checkout.
     */
    private var firstPreferredFreightOptionId: String? = null
    /**
     * Set only when updateCheckoutFreight finds the chosen option in the freight list. The receive
     * id below follows the same rule.
     */
    private var pickupPreferredFreightOptionId: String? = null
    private var receivePreferredFreightOptionId: String? = null

    /**
     * Returns the launched job. It posts Loading and an empty freight list before the request.
     * onSuccess runs inside the same coroutine and may await further freight updates before the
     * new list is published.
     */
    private fun updateCheckout(
        modalityType: FreightModalityType,
        store: Store? = null,
        preferredFreightOptionId: String?,
        onSuccess: suspend (StoreFreight) -> Boolean,
        onError: suspend (Error) -> Unit
    ) = launch {

        _summaryPreviewState.value = SummaryPreviewState.Loading
        _freightList.value = emptyList()

        when (val storeFreight =
            checkoutRepository.getFreight(mZipcode, modalityType, isStoreNull = store == null, store?.id, store?.sellerId, preferredFreightOptionId)) {
            is Success -> {
                val freight = storeFreight.data

                val hasUpdated = onSuccess.invoke(freight)
                if (hasUpdated) {
                    _freightList.value = freight.freight.freightList
                }
            }
            is Error -> {
                // The callback runs first, and the summary is then hidden whatever the callback
                // did.
                onError(storeFreight)
                _summaryPreviewState.value = SummaryPreviewState.Hidden
            }
        }
    }

    /**
     * Checked synchronously: a successful pickup selection and a current store are both required.
     * Without them, error states are posted and no request is made.
     */
    fun authorizeOtherPersonFreight(name: String, cpf: String) {
        _summaryPreviewState.value = SummaryPreviewState.Loading
        val deliveryState = selectedFreightState(FreightModalityType.PICKUP).value
        val currentStore = currentStore.value

        if (deliveryState !is StateSuccess || currentStore == null) {
            _authorizeOtherPersonLiveData.value = AuthorizeOtherPersonState.Error
            _summaryPreviewState.value = SummaryPreviewState.Error
            return
        }
        // The smart cast from the check above makes data available as the selected pickup freight.
        val freight = deliveryState.data.freight

        launch {
            // Sends the current pickup freight again, this time with the recipient's name and cpf
            // attached to the store request.
            when (val updateCheckoutFreight = checkoutRepository.postUpdateCheckoutFreight(
                freight.eta.value,
                freight.eta.unity,
                freight.id,
                FreightStoreRequest(currentStore.uniqueId, currentStore.type, Recipient(name, cpf))
            )) {
                is Success -> {
                    val summaryPreview = updateCheckoutFreight.data
                    _selectedFreightState.get(FreightModalityType.PICKUP).value =
                        StateSuccess(SelectedFreight(freight))

                    _pickupState.value = PickupState.Success
                    _summaryPreviewState.value = SummaryPreviewState.Success(summaryPreview)
                    _authorizeOtherPersonLiveData.value = AuthorizeOtherPersonState.Success
                }
                is Error -> {
                    _summaryPreviewState.value = SummaryPreviewState.Error
                    _authorizeOtherPersonLiveData.value = AuthorizeOtherPersonState.Error
                }
            }
        }
    }

    fun resetAuthorizeOtherPerson() {
        _authorizeOtherPersonLiveData.value = AuthorizeOtherPersonState.Nothing
    }

    private fun getScheduleSelectedSlots(
        daySchedule: DayScheduleDelivery?,
        partsOfDaySchedule: PartsOfDayScheduleDelivery?,
        optionId: String
    ): ScheduleSlotsSelected? {
        // Slots are recorded only when both the day and the part of day are given. If either is
        // missing, the result is null.
        return if (daySchedule == null || partsOfDaySchedule == null) {
            null
        } else {
            ScheduleSlotsSelected(
                daySelected = daySchedule,
                partOfDaySelected = partsOfDaySchedule,
                idFreightScheduleModality = optionId
            )
        }
    }

    private suspend fun setupSelectedFreight(checkout: Checkout) {
        // Nothing happens when no freight is flagged as selected or the delivery type is neither
        // PICKUP nor RECEIVE. Pickup also needs a store on the checkout.
        checkout.freight.find { it.selected }?.let { freight ->
            when(checkout.deliveryType) {
                DeliveryType.PICKUP -> {
                    checkout.store?.let { store ->
                        updateCheckoutPickupFreight(freight, store)
                    }
                }
                DeliveryType.RECEIVE -> {
                    updateCheckoutReceiveFreight(freight)
                }
                else -> {}
            }
        }
    }

    fun setCurrentStep(step: CheckoutStep) {
        _checkoutStep.value = step
    }

    fun setSummaryPreviewLoading(isLoading: Boolean) {
        _isSummaryPreviewLoading.value = isLoading
    }

    fun setSummaryPreviewVisibility(isVisible: Boolean = true) {
        _isSummaryPreviewShown.value = isVisible
    }

    fun setDeliveryType(deliveryType: DeliveryType?) {
        checkoutConfig.deliveryType = deliveryType
    }

    fun showToolbarDeliveryStep(): Boolean {
        // A null delivery type counts as showing the step. Only NO_DELIVERY hides it.
        return checkoutConfig.deliveryType?.let { it != DeliveryType.NO_DELIVERY } ?: true
    }

    // region ADDRESS HANDLER BETWEEN CHECKOUT AND MODULE
    private fun getCheckoutAddress() = currentAddress.value

    /**
     * Returns null when no current address has been set. fetchCheckout uses it as the zip code
     * fallback.
     */
    fun getLegacyCheckoutAddress(): B2wApiAddress? {
        return getCheckoutAddress()?.toLegacyAddressDto()
    }
    // endregion

    fun getHasDeliveryTypeVirtualVoucher(): Boolean? {
        // Returns null while _state is not a StateSuccess, such as before the first fetch, while
        // loading or after an error.
        return (state.value as? StateSuccess)?.data?.hasVirtualVoucherDeliveryType()
    }
}
