package io.galvidor.core.manager.accountsessionmanager

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import com.b2w.droidwork.model.config.EmptyFeature
import com.b2w.droidwork.model.config.Feature
import com.b2w.dto.model.AddressStorage
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.dto.model.b2wapi.customer.type.CustomerType
import com.b2w.dto.model.b2wapi.customer.type.PersonType
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.security.riskified.Riskified
import io.galvidor.core.service.IFacebookUtils
import io.galvidor.core.service.IPusherApiService
import io.galvidor.core.testing.MemoryPreferences
import io.galvidor.core.testing.fake
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The session every screen reads: login is an account of the app's type in AccountManager, the
 * credentials and profile live in the core preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSessionManagerImplTest {

    private val accountType = "com.b2w.test.account"
    private val application = RuntimeEnvironment.getApplication()
    private val accountManager = AccountManager.get(application)
    private val preferences = MemoryPreferences()
    private var primeFeature: Feature = EmptyFeature()
    private var facebookCleared = false
    private var pusherUnregistered = false
    private val riskifiedRequests = mutableListOf<String>()

    private val coreConstants = fake<CoreConstants> { name, _ ->
        if (name == "getSTORE_LOCATION_SHARED_PREFS") "store_location" else null
    }

    private val manager = AccountSessionManagerImpl(
        coreSharedPreferences = preferences,
        accountManager = accountManager,
        accountInfo = arrayOf(accountType, "token"),
        contentResolver = application.contentResolver,
        configProvider = fake<IConfigProvider> { _, _ -> primeFeature },
        coreConstants = coreConstants,
        facebookUtils = fake<IFacebookUtils> { _, _ -> facebookCleared = true; null },
        pusherApiServiceLazy = lazy {
            fake<IPusherApiService> { _, _ -> pusherUnregistered = true; emptyFlow<Any?>() }
        }
    )

    @Before
    fun startKoinWithRiskified() {
        startKoin {
            modules(module {
                single<Riskified> { fake { name, args -> if (name == "logRequest") riskifiedRequests += args[0] as String; null } }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        AccountSessionManagerImpl.LOGIN_SCREEN_ORIGIN = ""
    }

    private fun logIn(email: String = "ana@example.com") {
        accountManager.addAccountExplicitly(Account(email, accountType), "secret", null)
        manager.saveUserInformation(email, "token-1", "customer-1")
        manager.updateCustomerSavedInfo(
            Customer(false, null, CustomerType(PersonType("Ana Souza", "Ana", "12345678909", "F", "1990-01-01")))
        )
    }

    @Test
    fun `logout removes the account, credentials and profile, starts a new session and keeps the store address`() {
        logIn()
        val address = AddressStorage(type = "SEARCH_CEP", cep = "01310100")
        manager.setCurrentUserAddress(address)
        val sessionBefore = manager.sessionId

        manager.logout()

        assertFalse(manager.isLogged())
        assertEquals(0, accountManager.getAccountsByType(accountType).size)
        assertFalse(manager.hasValidCredentials())
        assertFalse(preferences.containsKey(AccountSessionManagerImpl.KEY_CUSTOMER_NICKNAME))
        assertNotEquals(sessionBefore, manager.sessionId)
        assertFalse(manager.loggedInStateFlow.value)
        assertTrue(facebookCleared)
        assertEquals(address, manager.currentUserAddress)

        // Only a logout the user asks for also forgets the store address.
        logIn()
        manager.logoutByUser()

        assertNull(manager.currentUserAddress)
        assertNull(manager.currentAddress.value)
        assertEquals(listOf("/logout"), riskifiedRequests)
    }

    @Test
    fun `the session id lives 30 minutes from its last renewal, renewed by reads past 15 minutes`() {
        val first = manager.sessionId
        val stampKey = AccountSessionManagerImpl.SESSION_ID_GENERATION_TIME
        val minute = 60_000L

        preferences.saveLong(stampKey, System.currentTimeMillis() - 10 * minute)
        val stampAt10 = preferences.getLong(stampKey)
        assertEquals(first, manager.sessionId)
        assertEquals(stampAt10, preferences.getLong(stampKey))

        preferences.saveLong(stampKey, System.currentTimeMillis() - 20 * minute)
        assertEquals(first, manager.sessionId)
        assertTrue(System.currentTimeMillis() - preferences.getLong(stampKey) < minute)

        preferences.saveLong(stampKey, System.currentTimeMillis() - 31 * minute)
        assertNotEquals(first, manager.sessionId)
    }

    @Test
    fun `only a new address replaces the stored one and reaches the address flow`() {
        val address = AddressStorage(type = "SEARCH_CEP", cep = "01310100", city = "São Paulo")

        assertTrue(manager.setCurrentUserAddress(address))
        assertEquals(address, manager.currentAddress.value)
        // The stored copy comes back through Gson and still counts as the same address.
        assertFalse(manager.setCurrentUserAddress(address.copy()))
        assertFalse(manager.setCurrentUserAddress(null))
        assertEquals(address, manager.currentUserAddress)

        val other = address.copy(cep = "20040002", city = "Rio de Janeiro")
        assertTrue(manager.setCurrentUserAddress(other))
        assertEquals(other, manager.currentAddress.value)
    }

    @Test
    fun `a customer is prime only when the prime feature is on and marked active`() {
        assertFalse(manager.isCustomerPrime())

        primeFeature = Feature("https://prime.example/", "", true, mapOf("isActive" to "false"))
        assertFalse(manager.isCustomerPrime())

        primeFeature = Feature("https://prime.example/", "", true, mapOf("isActive" to "true"))
        assertTrue(manager.isCustomerPrime())
    }
}
