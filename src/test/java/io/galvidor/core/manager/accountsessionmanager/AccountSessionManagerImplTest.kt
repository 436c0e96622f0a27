/*
 * Tests the AccountSessionManager that the started app uses, taken from Koin's global context. One
 * test follows the store address through setCurrentUserAddress, a logout and a logout by the user.
 * The other ages the stored session timestamp to show when the session id is kept, renewed or
 * replaced. logIn drives the app's own login link and then checks that the manager reports a
 * login.
 */
package io.galvidor.core.manager.accountsessionmanager

import android.accounts.AccountManager
import android.content.Intent
import android.net.Uri
import backend.Backend
import com.b2w.dto.model.AddressStorage
import com.b2w.main.AppLauncher
import com.b2w.productpage.AndroidKeyStoreStandIn
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The session of the started app that every screen reads: the login's account, the store address, the session id. */
@RunWith(RobolectricTestRunner::class)
class AccountSessionManagerImplTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    /**
     * These are the same application and manager instances the app's screens work on, so the tests
     * see the app's own changes.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val manager = GlobalContext.get().get<AccountSessionManager>()

    private fun logIn() {
        AppLauncher.device(app)
        AppLauncher.logIn(app, login = AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("shop://login"))))
        assertTrue(manager.isLogged())
    }

    @Test
    fun `only a new store address replaces the stored one, a logout keeps it and only the user's own logout forgets it`() {
        val address = AddressStorage(type = "SEARCH_CEP", cep = "01310100", city = "São Paulo")
        // true means the address was taken as new and stored.
        assertTrue(manager.setCurrentUserAddress(address))
        // The stored copy comes back through Gson and still counts as the same address.
        assertFalse(manager.setCurrentUserAddress(address.copy()))
        // A null address does not replace the stored one.
        assertFalse(manager.setCurrentUserAddress(null))
        logIn()
        val session = manager.sessionId

        // This logout removes the device account and starts a new session id, but it leaves the
        // address in place.
        manager.logout()

        assertFalse(manager.isLogged() || manager.hasValidCredentials())
        assertEquals(0, AccountManager.get(app).getAccountsByType(app.packageName).size)
        assertNotEquals(session, manager.sessionId)
        assertEquals(address, manager.currentUserAddress)

        logIn()
        // A logout by the user clears both the stored address and the live currentAddress value.
        manager.logoutByUser()

        assertNull(manager.currentUserAddress)
        assertNull(manager.currentAddress.value)
    }

    @Test
    fun `the session id lives 30 minutes from its last renewal, renewed by reads past 15 minutes`() {
        val preferences = GlobalContext.get().get<ICoreSharedPreferences>()
        // The session's last renewal time is kept in the preferences under this key, so rewriting
        // it ages the session without any waiting.
        val stamp = AccountSessionManagerImpl.SESSION_ID_GENERATION_TIME
        val minute = 60_000L
        val first = manager.sessionId

        // At 10 minutes old, which is under 15, a read keeps both the id and the stamp.
        preferences.saveLong(stamp, System.currentTimeMillis() - 10 * minute)
        val at10 = preferences.getLong(stamp)
        assertEquals(first, manager.sessionId)
        assertEquals(at10, preferences.getLong(stamp))

        // At 20 minutes, which is past 15 but within 30, a read keeps the id and moves the stamp
        // to now, checked here to within one minute.
        preferences.saveLong(stamp, System.currentTimeMillis() - 20 * minute)
        assertEquals(first, manager.sessionId)
        assertTrue(System.currentTimeMillis() - preferences.getLong(stamp) < minute)

        // At 31 minutes the 30-minute life is over, so a read makes a new id.
        preferences.saveLong(stamp, System.currentTimeMillis() - 31 * minute)
        assertNotEquals(first, manager.sessionId)
    }
}
