/*
 * Opens the data privacy screen from the privacy card on the personal data screen for a given
 * customer. One test checks that a marketing opt-in switch reaches the backend and that Ana, who
 * has orders, is offered no deletion. The other has Carla request deletion and confirms that she
 * can no longer log in. privacy() runs the whole path each time: the main screen logged in, the
 * drawer's personal data row, then the privacy card.
 */
package com.b2w.myaccount

import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import com.b2w.myaccount.activities.DataPrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.b2w.droidwork.R as DR

/** The data privacy screen, from the personal data's privacy card. */
@RunWith(RobolectricTestRunner::class)
class DataPrivacyTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() = Screens.host()
    }

    private fun privacy(email: String, password: String): DataPrivacyActivity {
        val info = Screens.open(Screens.drawer(Screens.main(email, password), DR.id.personal_data_and_address)).single()
        Screens.tap(info.findViewById(R.id.privacy_policy))
        // next() gives the screen the privacy card started, which must be DataPrivacyActivity or
        // the cast fails.
        return Screens.open(Screens.next()!!).single() as DataPrivacyActivity
    }

    @Test
    fun `an opt-in switch reaches the backend, and a customer with orders is offered no deletion`() {
        val screen = privacy("ana@example.com", "secret1")
        val mailing = screen.findViewById<CompoundButton>(R.id.email_marketing_enabled)
        // The expected value is the opposite of the switch's current state, so the test holds
        // whichever state the backend starts in.
        val wanted = !mailing.isChecked
        Screens.tap(mailing)
        val optIn = Screens.backend("ana@example.com", "secret1") { "customer/customer/$it" }.path("optIn")
        assertEquals(wanted, optIn.path("mailing").asBoolean())
        // Ana has orders, so the deletion row is hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.request_deletion).visibility)
    }

    @Test
    fun `a customer with no orders asks for the account's deletion and is logged out`() {
        val screen = privacy("carla@example.com", "secret3")
        Screens.tap(screen.findViewById(R.id.request_deletion))
        // Confirming the dialog sends the request, and the screen then finishes.
        Screens.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(screen.isFinishing)
        // The backend takes the request: the account no longer logs in.
        assertEquals(403, Screens.login("carla@example.com", "secret3").path("httpStatusCode").asInt())
    }
}
