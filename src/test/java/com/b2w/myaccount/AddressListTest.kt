package com.b2w.myaccount

import android.app.Application
import com.b2w.myaccount.domain.Address
import com.b2w.myaccount.repository.AddressRepository
import com.b2w.myaccount.utils.AddressResult
import com.b2w.myaccount.viewmodel.AddressListViewModel
import io.galvidor.checkout.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The address list of a new customer, kept at the backend replacement: add, list, make main, remove. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [AccountSession.OWN_SANDBOX])
class AddressListTest {

    private val account = AccountSession()

    @After
    fun close() = account.close()

    @Test
    fun `the list starts at the main address, a new main moves first and a removed address leaves`() {
        account.newCustomer()
        val repository = account.get<AddressRepository>()
        fun save(address: Address) = (account.call { if (address.id.isEmpty()) repository.create(address) else repository.update(address) }
            as AddressResult.Saved).address
        val home = save(Address(recipientName = "Carla Dias", zipCode = "01310100", street = "Avenida Paulista", number = "1000",
            neighborhood = "Bela Vista", city = "Sao Paulo", state = "SP"))
        val work = save(home.copy(id = "", isMain = false, zipCode = "20040002", street = "Rua da Assembleia", number = "10", neighborhood = "Centro",
            city = "Rio de Janeiro", state = "RJ"))

        val list = account.get<AddressListViewModel>()
        fun page(): List<Address> {
            val before = list.result.value
            list.loadMore()
            return (list.result.await { it !== before } as AddressResult.FoundCollection).addresses
        }
        assertEquals(listOf(home.id to true, work.id to false), page().map { it.id to it.isMain })
        assertTrue(list.isLastPage())

        save(work.copy(isMain = true))
        list.fetchMain()
        assertEquals(work.id, (list.result.await { it is AddressResult.Found } as AddressResult.Found).address.id)

        list.delete(home)
        list.result.await { it is AddressResult.Deleted }
        list.resetPaging()
        assertEquals(listOf(work.id), page().map { it.id })
    }
}
