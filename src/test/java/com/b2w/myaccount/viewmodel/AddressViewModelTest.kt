/*
 * Fills the started app's address form through its view model with four bad fields, asks it to
 * save and reads the result it posts. The backend is started once for the class, before any test.
 */
package com.b2w.myaccount.viewmodel

import backend.Backend
import com.b2w.main.AppLauncher
import com.b2w.myaccount.domain.Address
import com.b2w.myaccount.utils.AddressResult
import com.b2w.productpage.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The address form's checks in the started app, before anything is sent: the job test (AddressListTest) types a valid form. */
@RunWith(RobolectricTestRunner::class)
class AddressViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    @Test
    fun `a form with a single name, a wrong CPF, no number and an unknown zip code is not sent`() {
        AppLauncher.device(RuntimeEnvironment.getApplication())
        val viewModel = GlobalContext.get().get<AddressViewModel>()
        viewModel.initAddress(Address())
        viewModel.requireRecipientDocument = true
        // The pause gives any lookup of this zip code time to end before the other fields are set.
        viewModel.zipCode = "99999999"
        AppLauncher.settle(1500)
        viewModel.recipientName = "Ana"
        viewModel.recipientDocument = "111.111.111-12"
        viewModel.number = " "
        viewModel.save()
        AppLauncher.settle(500)

        // The cast fails if save posted any other kind of result. The set holds one tag for each
        // bad field.
        assertEquals(
            setOf("address.recipientName", "address.recipientDocumentNumber", "address.number", "address.zipCode"),
            (viewModel.result.value as AddressResult.BadFormatted).tags
        )
    }
}
