package com.b2w.myaccount

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.b2w.myaccount.activities.DataPrivacyActivity
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The data privacy screen of a customer with no orders, on the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class DataPrivacyTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() = AccountSession.host()
    }

    private val account = AccountSession()

    @After
    fun close() = account.close()

    @Test
    fun `a customer with no orders asks for the account's deletion and is logged out`() {
        val email = account.newCustomer(password = "secret9")
        val screen = Robolectric.buildActivity(DataPrivacyActivity::class.java, DataPrivacyActivity.newInstance(account.app)).setup().visible().get()
        val deletion = screen.findViewById<View>(R.id.request_deletion)
        account.until { deletion.visibility == View.VISIBLE }

        // The button takes no tap in the app's first 350 ms (a double-tap guard); the clock starts at 0 here.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        deletion.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        account.until { screen.isFinishing }
        assertFalse(account.session.isLogged())
        // The backend takes the request: the account no longer logs in.
        assertEquals(403, account.login(email, "secret9").errorResponse.httpStatusCode)
    }
}
