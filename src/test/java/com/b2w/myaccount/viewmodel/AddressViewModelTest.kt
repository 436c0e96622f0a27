package com.b2w.myaccount.viewmodel

import com.b2w.myaccount.domain.Address
import com.b2w.myaccount.repository.AddressRepository
import com.b2w.myaccount.utils.AddressResult
import com.b2w.utils.Result
import com.b2w.utils.Success
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddressViewModelTest {

    private val created = mutableListOf<Address>()
    private val updated = mutableListOf<Address>()

    /** Zip codes the lookup knows, with the address it fills in. */
    private val zipCodes = mapOf(
        "01310100" to Address(zipCode = "01310100", street = "Avenida Paulista", neighborhood = "Bela Vista", city = "São Paulo", state = "SP"),
        "13560000" to Address(zipCode = "13560000", city = "São Carlos", state = "SP")
    )

    private val viewModel = AddressViewModel(object : AddressRepository {
        override suspend fun getAllStates(): Result<List<String>> = Success(listOf("SP"))
        override suspend fun searchDistrictsByState(state: String): Result<List<String>> = Success(listOf("São Paulo"))
        override suspend fun findMain(): AddressResult = AddressResult.Empty
        override suspend fun findAll(offset: Int, limit: Int): AddressResult = AddressResult.Empty
        override suspend fun getAddress(localCode: String, state: String, city: String): AddressResult = AddressResult.InvalidPlusCode
        override suspend fun findByZipCode(zipCode: String): AddressResult =
            zipCodes[zipCode]?.let { AddressResult.Autocompleted(it.copy()) } ?: AddressResult.BadFormatted(mutableSetOf("address.zipCode"))
        override suspend fun create(address: Address): AddressResult {
            created += address.copy()
            return AddressResult.Saved(address.copy(id = "new-id"))
        }
        override suspend fun update(address: Address): AddressResult {
            updated += address.copy()
            return AddressResult.Saved(address.copy())
        }
        override suspend fun delete(address: Address): AddressResult = AddressResult.Deleted(address)
    })

    private fun tags() = (viewModel.result.value as AddressResult.BadFormatted).tags

    @Test
    fun `a form with a single name, a wrong CPF, no number and an unknown zip code is not sent`() {
        viewModel.initAddress(Address())
        viewModel.requireRecipientDocument = true
        viewModel.zipCode = "99999999"
        viewModel.recipientName = "Ana"
        viewModel.recipientDocument = "111.111.111-12"
        viewModel.number = " "
        viewModel.save()

        assertEquals(
            setOf("address.recipientName", "address.recipientDocumentNumber", "address.number", "address.zipCode"),
            tags()
        )
        assertTrue(created.isEmpty())
    }

    @Test
    fun `a city-wide zip code lets the street and neighborhood be typed, and then requires them`() {
        viewModel.initAddress(Address())
        viewModel.zipCode = "13560000"
        assertEquals(true, viewModel.allowManualFilling.value)
        assertEquals("São Carlos", viewModel.city)

        viewModel.recipientName = "Ana Souza"
        viewModel.number = "10"
        viewModel.save()
        assertEquals(setOf("address.address", "address.neighborhood"), tags())

        viewModel.street = "Rua Episcopal"
        viewModel.neighborhood = "Centro"
        viewModel.save()
        assertEquals("Rua Episcopal", created.single().street)
    }

    @Test
    fun `an address with an id is updated and counts as changed only when a field differs`() {
        val saved = Address(
            id = "a1", recipientName = "Ana Souza", zipCode = "01310100", street = "Avenida Paulista",
            number = "1578", neighborhood = "Bela Vista", city = "São Paulo", state = "SP"
        )
        viewModel.initAddress(saved)
        assertTrue(viewModel.isEditingMode)
        assertEquals(false, viewModel.isFieldsChanged.value)

        viewModel.complement = "Apto 12"
        assertEquals(true, viewModel.isFieldsChanged.value)
        viewModel.save()

        assertEquals("Apto 12", updated.single().complement)
        assertTrue(created.isEmpty())
        assertFalse(viewModel.result.value is AddressResult.BadFormatted)
    }
}
