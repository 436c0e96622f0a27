/*
 * Holds the editable fields of one address form and publishes outcomes to observers through
 * LiveData. initAddress must run first, because it fills the lateinit address and initialAddress
 * that every setter reads when it recomputes isFieldsChanged. save copies the fields into address,
 * validates them locally, calls the repository to create or update, merges any validation tags and
 * posts the outcome to result. Zip-code and plus-code lookups run in viewModelScope, write what
 * they find back through the same setters, and post to the same result stream. The lists of states
 * and cities are loaded the same way.
 */
package com.b2w.myaccount.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.myaccount.domain.Address
import com.b2w.myaccount.repository.AddressRepository
import com.b2w.myaccount.utils.AddressResult
import com.b2w.myaccount.utils.AddressResult.Autocompleted
import com.b2w.myaccount.utils.AddressResult.BadFormatted
import com.b2w.myaccount.utils.AddressResult.FoundCollection
import com.b2w.myaccount.utils.AddressResult.PlusCodeNotAvailableForLocation
import com.b2w.myaccount.utils.AddressResult.Saved
import com.b2w.utils.Error
import com.b2w.utils.Success
import com.b2w.utils.validation.RegularExpression
import com.b2w.utils.validation.Validations
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddressViewModel(private val repository: AddressRepository) : ViewModel() {

    // region Result settings
    private val _result = MutableLiveData<AddressResult>()
    val result: LiveData<AddressResult> = _result
    // endregion

    // region Address Settings
    private lateinit var address: Address
    private lateinit var initialAddress: Address

    /**
     * A non-blank id means the address already exists and save updates it instead of creating it.
     * Reading this before initAddress throws, because address is lateinit.
     */
    val isEditingMode: Boolean
        get() = address.id.isNotBlank()

    /**
     * Set to true only by a successful zip lookup, by a plus-code lookup that returns a zip, or by
     * a Saved result. Set to false by a zip that is not 8 characters long or by a BadFormatted
     * lookup. preValidate rejects the zip while it is false.
     */
    private var isValidZipCode: Boolean = false

    var requireRecipientDocument: Boolean = false
    var recipientName: String = ""
        set(value) {
            // Trimming first means "  x " is stored as "x", so padding alone does not count as a
            // change.
            field = value.trim()
            verifyIfFieldsHasChanged()
        }
    var recipientDocument: String = ""
        set(value) {
            field = value
            verifyIfFieldsHasChanged()
        }
    var zipCode: String = ""
        set(value) {
            // Only 8-character values are stored. A 7-character value keeps the previous zip in
            // the field and just marks it invalid.
            if (value.length == 8) {
                field = value
                // While a plus code is set, no lookup starts, so the zip assignment in
                // getPlusCodeAddress does not launch a second zip lookup.
                if (plusCode.isNullOrEmpty()) {
                    findByZipCode()
                }
            } else {
                isValidZipCode = false
                _allowManualFilling.value = false
            }
            verifyIfFieldsHasChanged()
        }
    var street: String = ""
        set(value) {
            field = value
            verifyIfFieldsHasChanged()
        }
    var number: String = ""
        set(value) {
            field = value
            verifyIfFieldsHasChanged()
        }
    var neighborhood: String = ""
        set(value) {
            field = value
            verifyIfFieldsHasChanged()
        }
    var complement: String = ""
        set(value) {
            field = value
            verifyIfFieldsHasChanged()
        }
    var reference: String = ""
        set(value) {
            field = value
            verifyIfFieldsHasChanged()
        }
    /**
     * City and state have no setters that notify, and verifyIfFieldsHasChanged does not compare
     * them.
     */
    var city: String = ""
    var state: String = ""

    private val _isFieldsChanged = MutableLiveData(false)
    val isFieldsChanged: LiveData<Boolean> = _isFieldsChanged

    /**
     * True only when a zip lookup returns a blank neighborhood for a zip ending in "000". While it
     * is true, preValidate also requires a street and a neighborhood.
     */
    private val _allowManualFilling = MutableLiveData(false)
    val allowManualFilling: LiveData<Boolean> = _allowManualFilling
    // endregion

    // region Main address control
    private val _addresses = MutableLiveData<List<Address>>(listOf())
    val addresses: LiveData<List<Address>> = _addresses

    var isMain: Boolean = false
        set(value) {
            field = value
            verifyIfFieldsHasChanged()
        }

    // endregion

    // region State, District and PlusCode support
    private val _states = MutableLiveData<List<String>>(listOf())
    fun getStates(): LiveData<List<String>> {
        return _states
    }

    private val _cities = MutableLiveData<List<String>>(listOf())
    fun getCities(): LiveData<List<String>> {
        return _cities
    }

    private var isValidPlusCode: Boolean = false
    var plusCode: String? = null
        set(value) {
            field = value
            verifyIfFieldsHasChanged()
        }
    // endregion

    fun initAddress(address: Address) {
        this.address = address
        this.initialAddress = address
        this.recipientName = address.recipientName
        this.recipientDocument = address.recipientDocument
        // plusCode is assigned later, so at this point it still holds its previous value (null on
        // first use). A stored 8-digit zip therefore starts a lookup here.
        this.zipCode = address.zipCode
        this.street = address.street
        this.number = address.number
        this.neighborhood = address.neighborhood
        this.complement = address.complement
        this.reference = address.reference
        this.city = address.city
        this.state = address.state
        this.isMain = address.isMain
        this.plusCode = address.plusCode
        viewModelScope.launch {
            // Only a FoundCollection updates the list. Any other result leaves addresses at its
            // previous value, which starts as an empty list.
            when (val result = repository.findAll(1, 5)) {
                is FoundCollection -> {
                    _addresses.value = result.addresses
                }
                else -> {
                    // Nothing
                }
            }
        }
    }

    /**
     * Any difference from initialAddress, except in city and state, marks the form as changed.
     * Each notifying setter calls this.
     */
    private fun verifyIfFieldsHasChanged() {
        _isFieldsChanged.value =
            recipientName != initialAddress.recipientName ||
                recipientDocument != initialAddress.recipientDocument ||
                zipCode != initialAddress.zipCode ||
                neighborhood != initialAddress.neighborhood ||
                street != initialAddress.street ||
                number != initialAddress.number ||
                reference != initialAddress.reference ||
                complement != initialAddress.complement ||
                isMain != initialAddress.isMain ||
                plusCode != initialAddress.plusCode
    }

    /**
     * The fields are written into address before validation, so address holds the edited values
     * even when validation fails.
     */
    fun save() = viewModelScope.launch {
        this@AddressViewModel.address.recipientName = recipientName
        this@AddressViewModel.address.recipientDocument = recipientDocument
        this@AddressViewModel.address.zipCode = zipCode
        this@AddressViewModel.address.street = street
        this@AddressViewModel.address.number = number
        this@AddressViewModel.address.neighborhood = neighborhood
        this@AddressViewModel.address.reference = reference
        this@AddressViewModel.address.complement = complement
        this@AddressViewModel.address.city = city
        this@AddressViewModel.address.state = state
        this@AddressViewModel.address.isMain = isMain
        this@AddressViewModel.address.plusCode = plusCode

        val preValidResult = preValidate()
        // A local validation failure takes precedence, and in that case the repository is not
        // called at all.
        val result: AddressResult = when {
            preValidResult != null -> preValidResult
            isEditingMode -> repository.update(address)
            else -> repository.create(address)
        }

        _result.value = posValidate(result)
    }

    private fun preValidate(): BadFormatted? {
        val invalidTags = mutableSetOf<String>()
        if (!RegularExpression.personName.matches(recipientName))
            invalidTags.add("address.recipientName")
        if (requireRecipientDocument && !Validations.isValidCPF(recipientDocument))
            invalidTags.add("address.recipientDocumentNumber")
        if (number.isBlank())
            invalidTags.add("address.number")
        if (!isValidZipCode)
            invalidTags.add("address.zipCode")
        // Street and neighborhood are required only when manual filling is allowed; otherwise they
        // are not checked.
        if (allowManualFilling.value == true) {
            if (street.isBlank())
                invalidTags.add("address.address")
            if (neighborhood.isBlank())
                invalidTags.add("address.neighborhood")
        } else {
            invalidTags.remove("address.address")
            invalidTags.remove("address.neighborhood")
            invalidTags.remove("address.city")
            invalidTags.remove("address.state")
        }
        // Returns null when every check passes; otherwise returns the set of failing field tags.
        return if (invalidTags.isNotEmpty()) BadFormatted(invalidTags) else null
    }

    private fun posValidate(result: AddressResult): AddressResult {
        // A successful save also confirms the zip. In editing mode, the id returned by the
        // repository is copied back into address.
        if (result is Saved) {
            isValidZipCode = true
            if (isEditingMode) {
                this.address.id = result.address.id
            }
        } else if (result is BadFormatted) {
            // The local checks run again and their tags are added to the repository's own tags.
            // For example, a repository set {"address.zipCode"} plus a blank number becomes
            // {"address.zipCode", "address.number"}.
            result.tags.addAll(preValidate()?.tags ?: setOf())
        }
        return result
    }

    private fun findByZipCode() = viewModelScope.launch {
        val result = repository.findByZipCode(zipCode)
        when (result) {
            is Autocompleted -> {
                isValidZipCode = true
                // The setter starts this lookup only for 8-character zips, so substring(5, 8)
                // covers the last three digits. For example, "01310000" with a blank neighborhood
                // allows manual filling, but "01310100" does not.
                _allowManualFilling.value = result.address.neighborhood.isBlank() && zipCode.substring(5, 8) == "000"
                // Only non-blank values overwrite what the user typed. These assignments go
                // through the setters, so isFieldsChanged is updated.
                if (result.address.street.isNotBlank()) {
                    street = result.address.street
                }
                if (result.address.neighborhood.isNotBlank()) {
                    neighborhood = result.address.neighborhood
                }
                city = result.address.city
                state = result.address.state
            }
            is BadFormatted -> {
                isValidZipCode = false
                _allowManualFilling.value = false
            }
            else -> Unit
        }
        // Every outcome is posted, including failures that the branches above ignore.
        _result.value = result
    }

    fun loadStates() = viewModelScope.launch {
        val result = repository.getAllStates()
        // Success fills the state list and Error becomes UnknownError. Any other result changes
        // nothing.
        if (result is Success)
            _states.value = result.data
        if (result is Error)
            _result.value = AddressResult.UnknownError
    }

    /**
     * Works like loadStates, but fills the city list for the given state.
     */
    fun getCitiesByState(state: String) = viewModelScope.launch {
        val result = repository.searchDistrictsByState(state)
        if (result is Success)
            _cities.value = result.data
        if (result is Error)
            _result.value = AddressResult.UnknownError
    }

    fun getPlusCodeAddress(plusCode: String) = viewModelScope.launch {
        // The current state and city are sent along with the plus code.
        val result = repository.getAddress(
            plusCode,
            this@AddressViewModel.state,
            this@AddressViewModel.city
        )
        when (result) {
            is Autocompleted -> {
                isValidPlusCode = true
                _allowManualFilling.value = false
                // plusCode is assigned before zipCode below, so when the returned plus code is
                // non-empty, the zip setter does not start a zip lookup.
                this@AddressViewModel.plusCode = result.address.plusCode
                city = result.address.city
                state = result.address.state
                if (result.address.street.isNotBlank()) {
                    street = result.address.street
                }
                if (result.address.neighborhood.isNotBlank()) {
                    neighborhood = result.address.neighborhood
                }
                if (result.address.zipCode.isNotBlank()) {
                    // The flag is set before the assignment because the setter never sets it to
                    // true. A returned zip that is not 8 characters long resets it to false again.
                    isValidZipCode = true
                    zipCode = result.address.zipCode
                }
            }
            is PlusCodeNotAvailableForLocation -> {
                // Clearing the plus code lets a later 8-character zip assignment trigger a zip
                // lookup again.
                this@AddressViewModel.plusCode = null
            }
            else -> Unit
        }
        _result.value = result
    }

    fun clearAddressResult() {
        // Replaces the last posted outcome with Void, so an observer that subscribes again does
        // not receive the previous outcome.
        _result.value = AddressResult.Void
    }
}
