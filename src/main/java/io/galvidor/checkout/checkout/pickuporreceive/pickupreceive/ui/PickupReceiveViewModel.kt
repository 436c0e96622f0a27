/*
 * Keeps the pickup and home-delivery ("receive") choices of a checkout in step with the repository
 * and publishes every outcome through LiveData. Checkout updates or the updateCheckoutFor* calls
 * go through updateCheckout, which fetches freight options for currentZipCode and an optional
 * store. Its success callback picks an option, and updateCheckoutReceiveFreight or
 * updateCheckoutPickupFreight posts that option back. The recorded choice lands in the
 * per-modality SelectedFreightState and the preferred option ids. currentZipCode, _freightList and
 * _currentStore are shared by all paths, and the pickupReceiveState stream holds whatever the
 * latest call wrote. Except for updateAddress, which publishes DefinedCheckoutAddress instead, the
 * request paths that check checkoutConfig.checkoutId stop when it is blank.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.b2w.network.request.FreightStoreRequest
import com.b2w.network.request.Recipient
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success

import io.galvidor.checkout.checkout.pickuporreceive.pickup.util.AuthorizeOtherPersonState
import io.galvidor.checkout.checkout.pickuporreceive.pickup.util.PickupState
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.util.PickupReceiveState
import io.galvidor.checkout.checkout.pickuporreceive.receive.util.ReceiveState
import io.galvidor.checkout.checkout.shared.data.repository.CheckoutRepository
import io.galvidor.checkout.checkout.shared.domain.model.Address
import io.galvidor.checkout.checkout.shared.domain.model.CantDeliverError
import io.galvidor.checkout.checkout.shared.domain.model.Checkout
import io.galvidor.checkout.checkout.shared.domain.model.DeliveryType
import io.galvidor.checkout.checkout.shared.domain.model.Freight
import io.galvidor.checkout.checkout.shared.domain.model.NonRegisteredZipCodeError
import io.galvidor.checkout.checkout.shared.domain.model.SelectedFreight
import io.galvidor.checkout.checkout.shared.domain.model.freight.FreightModalityType
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.DayScheduleDelivery
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.PartsOfDayScheduleDelivery
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.ScheduleSlotsSelected
import io.galvidor.checkout.checkout.shared.domain.model.store.Store
import io.galvidor.checkout.checkout.shared.domain.model.store.StoreFreight
import io.galvidor.checkout.checkout.shared.domain.model.store.StoreType
import io.galvidor.checkout.checkout.shared.util.CheckoutConfig

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils

class PickupReceiveViewModel(
    private val checkoutRepository: CheckoutRepository,
    private val checkoutConfig: CheckoutConfig
) : ViewModel() {

    /**
     * Compared by equality in onCheckoutStateUpdate, so an equal checkout delivered again is
     * ignored; setting it back to null makes the next success be processed again.
     */
    var lastCheckout: Checkout? = null

    /**
     * Written only by updateSelectedFreight for PICKUP; updateCheckoutForPickup sends it as the
     * preferred option when no explicit option id is passed.
     */
    var pickupPreferredFreightOptionId: String? = null
        private set
    /**
     * Receive counterpart of the pickup preference, sent as preferredFreightOptionId by
     * updateCheckoutForReceive.
     */
    private var receivePreferredFreightOptionId: String? = null

    /**
     * Stays empty until initDefaultParameters, a checkout with a non-blank zip code or a
     * successful updateAddress sets it; getFreight receives it as is.
     */
    var currentZipCode: String = ""
        private set

    private val _pickupState = MutableLiveData<PickupState>()
    val pickupState: LiveData<PickupState> = _pickupState

    private val _receiveState = MutableLiveData<ReceiveState>()
    val receiveState: LiveData<ReceiveState> = _receiveState

    private val _currentStore = MutableLiveData<Store>()
    val currentStore: LiveData<Store> = _currentStore

    private val _currentAddress = MutableLiveData<Address>()
    val currentAddress: LiveData<Address> = _currentAddress

    private val _freightList = MutableLiveData<List<Freight>>()
    val freightList: LiveData<List<Freight>> = _freightList

    /**
     * Screen-level state shared by both modalities and exposed as pickupReceiveState; most
     * operations write Loading first and then Loaded or an error, so overlapping calls leave the
     * last writer's value.
     */
    private val _deliveryState = MutableLiveData<PickupReceiveState>()
    val pickupReceiveState: LiveData<PickupReceiveState> = _deliveryState

    private val _selectedFreightState = SelectedFreightState()
    /**
     * Exposed as a function so callers get the LiveData of one modality; each type always maps to
     * the same instance.
     */
    val selectedFreightState: (FreightModalityType) -> LiveData<StateResponse<SelectedFreight>> = { type ->
        _selectedFreightState.get(type)
    }

    /**
     * Yields data only when the modality's state is StateSuccess; a null, loading or error state
     * gives null.
     */
    val selectedFreight: (FreightModalityType) -> SelectedFreight? = { type ->
        val state = selectedFreightState(type).value
        (state as? StateSuccess)?.data
    }

    private val _authorizeOtherPersonLiveData = MutableLiveData<AuthorizeOtherPersonState>(AuthorizeOtherPersonState.Nothing)
    val authorizeOtherPersonLiveData: LiveData<AuthorizeOtherPersonState> = _authorizeOtherPersonLiveData

    /**
     * Falls back to UNKNOWN while no store has been published, e.g. before the first checkout
     * arrives.
     */
    fun getCurrentStoreType(): StoreType {
        return _currentStore.value?.storeType ?: StoreType.UNKNOWN
    }

    fun initDefaultParameters(zipCode: String) {
        currentZipCode = zipCode
    }

    /**
     * Loading marks both modalities as loading; Success is handled only for non-null data that
     * differs from lastCheckout; any other state type is ignored.
     */
    fun onCheckoutStateUpdate(checkoutState: StateResponse<Checkout>) {
        when (checkoutState) {
            is StateLoading -> {
                _pickupState.value = PickupState.Loading
                _receiveState.value = ReceiveState.Loading
            }
            is StateSuccess -> {
                checkoutState.data?.let { checkout ->
                    if (lastCheckout != checkout) {

                        lastCheckout = checkout

                        // Launched because setupSelectedFreight suspends while it posts the
                        // selected option.
                        viewModelScope.launch {

                            // A blank zip code keeps the previous value, e.g. the one stored by
                            // initDefaultParameters.
                            checkout.address.zipCode
                                .takeIf { !it.isNullOrBlank() }
                                ?.let { currentZipCode = it }

                            _freightList.value = checkout.freight
                            _currentStore.value = checkout.store
                            _currentAddress.value = checkout.address

                            // The pickup and receive states below are written after this returns,
                            // so they replace whatever states the posting inside it set.
                            setupSelectedFreight(checkout)

                            // A checkout holding only virtual products counts as success even with
                            // no freight options.
                            if (checkout.freight.isEmpty() && !checkout.checkoutHasOnlyVirtualProducts()) {
                                _receiveState.value = ReceiveState.ZipcodeError.CantDeliveryError
                                _pickupState.value = PickupState.Error
                            } else {
                                _pickupState.value = PickupState.Success
                                _receiveState.value = ReceiveState.Success
                            }
                        }
                    }
                }
            }
            is StateError -> {
                // An unregistered zip code leaves pickup with nothing to show, while receive asks
                // for an address instead of reporting a generic error.
                if (checkoutState.errorData is NonRegisteredZipCodeError) {
                    _deliveryState.value = PickupReceiveState.ErrorNonRegisteredZipcode
                    _receiveState.value = ReceiveState.ZipcodeError.NoAddressWithZipcodeError
                    _pickupState.value = PickupState.EmptyState
                } else {
                    _pickupState.value = PickupState.Error
                    _receiveState.value = ReceiveState.Error
                    _deliveryState.value = PickupReceiveState.Error
                }
            }
            else -> {}
        }
    }

    /**
     * Like the three methods after it, this only pushes a navigation state onto pickupReceiveState
     * and makes no request.
     */
    fun startAddressRegistrationForZipCode() {
        _deliveryState.value = PickupReceiveState.RegisterAddressForZipCode
    }

    fun startAddressRegistration() {
        _deliveryState.value = PickupReceiveState.RegisterNewAddress
    }


    fun startAlternativeAddressPickup() {
        _deliveryState.value = PickupReceiveState.PickupAlternativeAddress
    }

    fun finishAddressPickup() {
        _deliveryState.value = PickupReceiveState.PickupAddressFinished
    }

    /**
     * Posts a chosen option, with optional day and part-of-day schedule ids, for one modality. A
     * store request is built only for PICKUP, using the current store or empty strings when none
     * is set.
     */
    fun updateCheckoutFreight(
        dayScheduleDelivery: DayScheduleDelivery? = null,
        partsOfDayScheduleDelivery: PartsOfDayScheduleDelivery? = null,
        optionId: String,
        freightModalityType: FreightModalityType
    ) {

        viewModelScope.launch {

            _deliveryState.value = PickupReceiveState.Loading

            val freightStore = if (freightModalityType == FreightModalityType.PICKUP) {
                FreightStoreRequest(
                    _currentStore.value?.uniqueId ?: "",
                    _currentStore.value?.type ?: ""
                )
            } else {
                null
            }

            val updateCheckoutFreightResponse =
                checkoutRepository.postUpdateCheckoutFreight(
                    dayScheduleDelivery?.id,
                    partsOfDayScheduleDelivery?.id,
                    optionId,
                    freightStore
                )

            if (updateCheckoutFreightResponse is Success) {

                // Looks the option up in the cached list; if the id is missing, the selection is
                // left untouched but Loaded is still published.
                _freightList.value?.find { it.id == optionId }.also {

                    it?.let { freight ->
                        updateSelectedFreight(
                            freight,
                            freightModalityType,
                            getScheduleSelectedSlots(
                                dayScheduleDelivery = dayScheduleDelivery,
                                partsOfDaySchedule = partsOfDayScheduleDelivery,
                                optionId = optionId
                            )
                        )
                    }
                }

                _deliveryState.value =
                    PickupReceiveState.Loaded(updateCheckoutFreightResponse.data)



            }
            // Success and Error are checked separately, so a response that is neither changes no
            // state; on Error only this modality's selection is marked failed.
            if (updateCheckoutFreightResponse is Error) {
                _selectedFreightState.get(freightModalityType).value = StateError()
                _deliveryState.value = PickupReceiveState.Error
            }
        }
    }

    /**
     * Slots exist only when both day and part of day are given, e.g. a day with a null part gives
     * null; a null optionId becomes an empty string.
     */
    private fun getScheduleSelectedSlots(
        dayScheduleDelivery: DayScheduleDelivery? = null,
        partsOfDaySchedule: PartsOfDayScheduleDelivery? = null,
        optionId: String? = null
    ): ScheduleSlotsSelected? =
        if (dayScheduleDelivery != null && partsOfDaySchedule != null) ScheduleSlotsSelected(
            dayScheduleDelivery,
            partsOfDaySchedule,
            optionId.orEmpty()
        ) else null

    /**
     * Uses the first option flagged selected; nothing is posted when none is flagged, or for
     * PICKUP when the checkout has no store.
     */
    private suspend fun setupSelectedFreight(checkout: Checkout) {

        val freight = checkout.freight
            .find { freight ->
                freight.selected
            }

        freight?.let {
            when (checkout.deliveryType) {

                DeliveryType.RECEIVE -> {
                    updateCheckoutReceiveFreight(freight)
                }

                DeliveryType.PICKUP -> {

                    checkout.store?.let { store ->
                        updateCheckoutPickupFreight(freight, store)
                    }

                }

                else -> {
                    // Other delivery types keep the current freight
                }
            }
        }
    }

    /**
     * Fetches receive options and re-posts the best matching one, keeping the earlier schedule
     * only when the same option stays chosen.
     */
    fun updateCheckoutForReceive() {

        if (StringUtils.isBlank(checkoutConfig.checkoutId)) {
            return
        }

        _receiveState.value = ReceiveState.Loading

        updateCheckout(
            freightModalityType = FreightModalityType.RECEIVE,
            preferredFreightOptionId = receivePreferredFreightOptionId,
            onSuccess = { checkoutFreight ->
                if (checkoutFreight.freight.freightOptions.isEmpty()) {
                    _receiveState.value = ReceiveState.ZipcodeError.CantDeliveryError
                    _deliveryState.value = PickupReceiveState.ErrorNoFreightOption
                    false
                } else {

                    // Read before posting, because updateCheckoutReceiveFreight overwrites the
                    // receive selection.
                    val scheduleSelectedSlots = selectedFreightState(FreightModalityType.RECEIVE).value
                        .let { it as? StateSuccess }
                        ?.let { it.data?.scheduleSlotsSelected }

                    // Prefers the option matching the current receive selection, then the one
                    // flagged selected. Example: selection A, options [B selected, A] gives A;
                    // with no match and no flag nothing is posted.
                    val freight = checkoutFreight.freight.freightOptions
                        .let { freightOptions ->
                            selectedFreight(FreightModalityType.RECEIVE)?.freight?.let { currentSelectedFreight ->
                                freightOptions.find { it.id == currentSelectedFreight.id }
                            } ?: freightOptions.find { it.selected }
                        }


                    freight?.let {
                        updateCheckoutReceiveFreight(
                            freight,
                            scheduleSelectedSlots.takeIf {
                                freight.id == selectedFreight(FreightModalityType.RECEIVE)?.freight?.id
                            }
                        )
                    }

                    // Set even when no option was chosen.
                    _currentAddress.value = checkoutFreight.address

                    true
                }
            },
            onError = { error ->
                if (error is NonRegisteredZipCodeError) {
                    _deliveryState.value = PickupReceiveState.ErrorNonRegisteredZipcode
                    _receiveState.value = ReceiveState.ZipcodeError.NoAddressWithZipcodeError
                    _pickupState.value = PickupState.EmptyState
                } else {
                    _receiveState.value = ReceiveState.Error
                }
            }
        )
    }

    /**
     * Shared fetch step. The list is emptied first so observers see no stale options during the
     * request; the store is fetched only when none is given, and a null preference is sent as an
     * empty string.
     */
    private fun updateCheckout(
        freightModalityType: FreightModalityType,
        store: Store? = null,
        preferredFreightOptionId: String?,
        onSuccess: suspend (freight: StoreFreight) -> Boolean,
        onError: suspend (error: Error) -> Unit

    ): Job = viewModelScope.launch {

        _deliveryState.value = PickupReceiveState.Loading
        _freightList.value = emptyList()

        val response = checkoutRepository.getFreight(
            currentZipCode,
            freightModalityType,
            fetchStore = store == null,
            sellerStoreId = store?.id.orEmpty(),
            sellerId = store?.sellerId.orEmpty(),
            preferredFreightOptionId = preferredFreightOptionId.orEmpty()
        )

        if (response is Success) {

            val freight = response.data

            _freightList.value = freight.freight.freightOptions

            // The Boolean from onSuccess is ignored here.
            onSuccess(freight)
        }


        if (response is Error) {
            onError(response)
            // Runs after onError, so it replaces any pickupReceiveState value onError wrote, such
            // as ErrorNonRegisteredZipcode.
            _deliveryState.value = PickupReceiveState.ErrorNoFreightOption
        }
    }

    /**
     * Date and shift come from the selected slots when present, otherwise from the ETA; e.g. slots
     * with day id d1 and part id p1 send d1 and p1, and null slots send eta.value and eta.unity.
     */
    private suspend fun updateCheckoutReceiveFreight(
        freight: Freight,
        scheduleSlotsSelected: ScheduleSlotsSelected? = null
    ) {

        val updateCheckoutFreightResponse =
            checkoutRepository.postUpdateCheckoutFreight(
                date = scheduleSlotsSelected?.daySelected?.id ?: freight.eta.value,
                shift = scheduleSlotsSelected?.partOfDaySelected?.id
                    ?: freight.eta.unity,
                optionId = freight.id,
                store = null
            )

        if (updateCheckoutFreightResponse is Success) {
            _selectedFreightState.get(FreightModalityType.RECEIVE).value =
                StateSuccess(SelectedFreight(freight, scheduleSlotsSelected))
            _receiveState.value = ReceiveState.Success
            _deliveryState.value =
                PickupReceiveState.Loaded(updateCheckoutFreightResponse.data)
        }

        if (updateCheckoutFreightResponse is Error) {
            _receiveState.value = ReceiveState.Error
            _deliveryState.value = PickupReceiveState.Error
        }
    }

    /**
     * The default store is read when the call is made; with a null store, updateCheckout asks the
     * repository to fetch one.
     */
    fun updateCheckoutForPickup(
        store: Store? = _currentStore.value,
        selectedFreightOptionId: String? = null,
        isLocationAndSchedulePick: Boolean = false
    ) {

        if (StringUtils.isBlank(checkoutConfig.checkoutId)) {
            return
        }


        _pickupState.value = PickupState.Loading

        // Clears the pickup selection, so selectedFreight(PICKUP) returns null until a new option
        // is posted.
        _selectedFreightState.get(FreightModalityType.PICKUP).value = null


        updateCheckout(
            freightModalityType = FreightModalityType.PICKUP,
            store = store,
            preferredFreightOptionId = selectedFreightOptionId ?: pickupPreferredFreightOptionId,
            onSuccess = { storeFreight ->

                val currentPickupStore = (storeFreight.store ?: store).also {  updatedStore ->
                    if (updatedStore != null) {
                        _currentStore.value = updatedStore
                    }
                }

                val freight = storeFreight.freight.freightOptions

                _freightList.value = freight

                val selectedFreight: Freight? = freight.find { freight -> freight.selected }

                if (selectedFreight != null && currentPickupStore != null) {
                    // Posted only when an option is flagged selected and a store is known.
                    updateCheckoutPickupFreight(
                        freight = selectedFreight,
                        store = currentPickupStore
                    )
                }

                // Case is pick selected to schedule location
                val isPendingSchedulingForLocation = if (isLocationAndSchedulePick) freight else null

                val nextState = if (isPendingSchedulingForLocation != null) {

                    isPendingSchedulingForLocation.find { freight ->
                        freight.id == selectedFreightOptionId
                    }.let { freight ->
                        if (freight != null) {
                            PickupState.PendingSchedulingForSelectedLocation(freight)
                        } else {
                            PickupState.Success
                        }
                    }

                } else {
                    PickupState.Success
                }

                _pickupState.value = nextState

                _deliveryState.value = PickupReceiveState.Loaded(null)

                true
            },
            onError = {
                if (it is CantDeliverError) {
                    // CantDeliverError shows pickup as unavailable rather than failed.
                    _pickupState.value = PickupState.UnavailableService
                } else {
                    _pickupState.value = PickupState.Error
                }
            }
        )
    }

    fun onPickupLocationSchedulingPickerTrigger() {
        // Leaves states such as PendingSchedulingForSelectedLocation by returning pickup to
        // Success.
        _pickupState.value = PickupState.Success
    }

    /**
     * Always sends the option's ETA as date and shift, with no schedule slots, plus the store's
     * unique id and type.
     */
    private suspend fun updateCheckoutPickupFreight(
        freight: Freight,
        store: Store,
    ) {
        val updateCheckoutFreightResponse =
            checkoutRepository.postUpdateCheckoutFreight(
                date = freight.eta.value,
                shift = freight.eta.unity,
                optionId = freight.id,
                store = FreightStoreRequest(store.uniqueId, store.type)
            )

        if (updateCheckoutFreightResponse is Success) {

            updateSelectedFreight(freight, FreightModalityType.PICKUP)

            _pickupState.value = PickupState.Success
            _deliveryState.value =
                PickupReceiveState.Loaded(updateCheckoutFreightResponse.data)
        }

        if (updateCheckoutFreightResponse is Error) {
            _pickupState.value = PickupState.Error
            _deliveryState.value = PickupReceiveState.Error
        }
    }

    /**
     * Records the option id as the modality's preferred id, then publishes the selection with its
     * optional slots.
     */
    private fun updateSelectedFreight(
        freight: Freight,
        freightModalityType: FreightModalityType,
        selectedSlots: ScheduleSlotsSelected? = null
    ) {
        when (freightModalityType) {
            FreightModalityType.RECEIVE -> {
                receivePreferredFreightOptionId = freight.id
            }
            FreightModalityType.PICKUP -> {
                pickupPreferredFreightOptionId = freight.id
            }
            else -> {
                // Do nothing
            }
        }

        val selectedFreight =
            SelectedFreight(freight, selectedSlots)


        _selectedFreightState.get(freightModalityType).value = StateSuccess(selectedFreight)
    }

    fun updateAddress(address: Address) {
        updateAddress(address.id, address.zipCode)
    }

    /**
     * With a blank checkoutId, only the zip code is reported through DefinedCheckoutAddress and no
     * request is made.
     */
    fun updateAddress(addressId: String, zipCode: String) {

        if (StringUtils.isBlank(checkoutConfig.checkoutId)) {
            _deliveryState.value = PickupReceiveState.DefinedCheckoutAddress(zipCode)
            return
        }

        viewModelScope.launch {

            _receiveState.value = ReceiveState.Loading

            val response = checkoutRepository.updateCheckoutAddress(
                addressId,
                zipCode
            )

            if (response is Success) {

                val checkout = response.data

                _freightList.value = checkout.freight
                _deliveryState.value =
                    PickupReceiveState.Loaded(checkout.summaryPreview)

                _currentAddress.value = checkout.address
                // Stored only on success, so later freight fetches use the new zip code.
                currentZipCode = zipCode

                // Posts the flagged option without slots; the receive state set below then
                // replaces the one this call set.
                checkout.freight.find { it.selected }?.let { freight ->
                    updateCheckoutReceiveFreight(freight, null)
                }

                _receiveState.value =
                    if (checkout.freight.isEmpty()) ReceiveState.ZipcodeError.CantDeliveryError else ReceiveState.Success

            }

            // On failure only the receive state changes; pickupReceiveState keeps its previous
            // value.
            if (response is Error) {
                _receiveState.value = ReceiveState.Error
            }
        }
    }

    /**
     * Re-posts the current pickup selection with a recipient attached. Without a successful pickup
     * selection or a current store, it reports Error at once and makes no request.
     */
    fun authorizeOtherPersonFreight(name: String, cpf: String) {
        _deliveryState.value = PickupReceiveState.Loading

        val selectedPickupFreightState = selectedFreightState(FreightModalityType.PICKUP).value
        val store = currentStore.value

        if (selectedPickupFreightState is StateSuccess && store != null) {

            val selectedPickupFreight = selectedPickupFreightState.data

            val freight = selectedPickupFreight.freight

            // An id containing "scheduled" in any case, e.g. "Pickup-Scheduled", takes day and
            // part from the selected slots, which may be null; other ids use the ETA.
            val scheduledFreight: Boolean =
                freight.id.contains("scheduled", true)

            val dayId: String? = if (scheduledFreight) {
                selectedPickupFreight.scheduleSlotsSelected?.daySelected?.id
            } else {
                freight.eta.value
            }

            val partOfDayId: String? = if (scheduledFreight) {
                selectedPickupFreight.scheduleSlotsSelected?.partOfDaySelected?.id
            } else {
                freight.eta.unity
            }

            val freightStoreRequest = FreightStoreRequest(store.uniqueId, store.type, Recipient(name, cpf))

            viewModelScope.launch {
                val response = checkoutRepository.postUpdateCheckoutFreight(
                    date = dayId,
                    shift = partOfDayId,
                    optionId = freight.id,
                    store = freightStoreRequest
                )
                if (response is Success) {

                    // The new selection is built from the freight alone, without passing the
                    // slots.
                    _selectedFreightState.get(FreightModalityType.PICKUP).value =
                        StateSuccess(SelectedFreight(freight))

                    _pickupState.value = PickupState.Success
                    _deliveryState.value = PickupReceiveState.Loaded(response.data)

                    _authorizeOtherPersonLiveData.value = AuthorizeOtherPersonState.Success

                }
                if (response is Error) {
                    _deliveryState.value = PickupReceiveState.Error
                    _authorizeOtherPersonLiveData.value = AuthorizeOtherPersonState.Error
                }
            }

        } else {

            _authorizeOtherPersonLiveData.value = AuthorizeOtherPersonState.Error
            _deliveryState.value = PickupReceiveState.Error

        }
    }

    /**
     * Returns the authorization stream to its initial Nothing state.
     */
    fun resetAuthorizeOtherPerson() {
        _authorizeOtherPersonLiveData.value = AuthorizeOtherPersonState.Nothing
    }

    // Holds the selected freight state for each freight modality
    private class SelectedFreightState {

        private val pickupSelectedFreightState = MutableLiveData<StateResponse<SelectedFreight>>()

        private val receiveSelectedFreightState = MutableLiveData<StateResponse<SelectedFreight>>()

        /**
         * Returns the same instance on each call, so writers and observers of one modality share
         * it.
         */
        fun get(freightModalityType: FreightModalityType): MutableLiveData<StateResponse<SelectedFreight>> {
            return when (freightModalityType) {
                FreightModalityType.PICKUP -> pickupSelectedFreightState
                FreightModalityType.RECEIVE -> receiveSelectedFreightState
            }
        }
    }
}
