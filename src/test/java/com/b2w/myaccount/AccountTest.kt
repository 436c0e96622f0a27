package com.b2w.myaccount

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.b2w.myaccount.domain.Customer
import com.b2w.myaccount.mapper.asLegacyCustomer
import com.b2w.myaccount.repository.IMyAccountRepository
import com.b2w.myaccount.utils.CredentialsUpdateResult
import com.b2w.myaccount.viewmodel.UserInfoViewModel
import io.galvidor.checkout.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Register, log in, the personal data screen and its edit, on the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [AccountSession.OWN_SANDBOX])
class AccountTest {

    private val account = AccountSession()

    @After
    fun close() = account.close()

    @Test
    fun `a registered customer logs in, sees its data, edits it and asks for a password e-mail`() {
        val email = account.newCustomer(name = "Carla Dias")
        assertTrue(account.session.isLogged())
        assertEquals(email, account.session.customerEmail)

        val userInfo = account.get<UserInfoViewModel>()
        userInfo.fetchCustomer()
        val shown = userInfo.customer.await { true }
        assertEquals("Carla Dias", shown.name)
        assertEquals("11144477735", shown.document)

        val edited = Customer(name = "Carla Dias Lima", cpf = "529.982.247-25", email = email, password = null, id = account.session.customerId)
        val update = account.get<IMyAccountRepository>().updateCustomer(edited.asLegacyCustomer(true), account.session.customerToken, true)
        assertFalse(update.toBlocking().first().hasErrors())
        userInfo.fetchCustomer()
        assertEquals("52998224725", userInfo.customer.await { it !== shown }.document)

        val sent = MutableLiveData<CredentialsUpdateResult>()
        userInfo.sendUpdatePasswordEmail(sent)
        assertEquals(CredentialsUpdateResult.SUCCESS, sent.await { true })
    }

    @Test
    fun `a wrong password, a taken e-mail and a wrong CPF are refused`() {
        val wrong = account.login("ana@example.com", "nope")
        assertEquals(401, wrong.errorResponse.httpStatusCode)
        assertFalse(account.session.isLogged())
        assertFalse(account.session.hasValidCredentials())

        val repository = account.get<IMyAccountRepository>()
        val taken = Customer(name = "Ana Souza", email = "ana@example.com", password = "secret7")
        // The register screen offers to recover the password on this answer.
        assertEquals(409, repository.createCustomer(taken.asLegacyCustomer(), true, null, null).toBlocking().first().errorResponse.httpStatusCode)

        val badCpf = Customer(name = "Davi Reis", cpf = "111.444.777-36", email = "davi${System.nanoTime()}@example.com", password = "secret7")
        assertTrue(repository.createCustomer(badCpf.asLegacyCustomer(), true, null, null).toBlocking().first().hasErrors())
    }
}
