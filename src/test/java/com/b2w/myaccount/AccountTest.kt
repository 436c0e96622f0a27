/*
 * Walks through registering, viewing and editing personal data, and logging out. Screens starts
 * each screen the app asks for, and Screens.login and Screens.backend read back what the backend
 * holds. The register test submits the same form three times, fixing one rejected field before
 * each new submit. It then hands the register screen's result to the login screen by hand. host()
 * runs once before the class, so the key store and the backend are ready before the Application
 * starts.
 */
package com.b2w.myaccount

import android.accounts.AccountManager
import android.widget.TextView
import com.b2w.droidwork.activity.account.BaseAuthenticatorActivity
import com.b2w.main.AppLauncher
import com.b2w.main.activity.MainActivity
import com.b2w.myaccount.Screens.type
import com.b2w.myaccount.activities.AccountRegisterActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import com.b2w.droidwork.R as DR

/** Register, personal data, its edit and the logout, from the drawer's personal data row. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() = Screens.host()
    }

    @Test
    fun `register refuses a CPF another customer holds, an empty phone and a taken e-mail, then the new customer is logged in and sees its data`() {
        // With email = null the drawer's login screen is left open, so the next() call below
        // returns it.
        val main = Screens.main(email = null)
        // email = null here too, so open does not log in on the login screen; the test uses that
        // screen to create an account instead.
        val login = Screens.open(Screens.next()!!, email = null).single() as BaseAuthenticatorActivity
        Screens.tap(login.findViewById(DR.id.new_account))
        val asked = Screens.next()!!
        val register = Screens.open(asked, email = null).single() as AccountRegisterActivity

        // nanoTime makes the e-mail new on every run, so the final submit is not rejected as
        // taken.
        val email = "davi${System.nanoTime()}@example.com"
        register.type(R.id.my_account_field_name_et, "Davi Reis")
        register.type(R.id.my_account_field_birthday_et, "12041990")
        // Ana's CPF, and the phone left empty.
        register.type(R.id.my_account_field_cpf_et, "11144477735")
        register.type(R.id.my_account_field_email_et, email)
        register.type(R.id.my_account_field_password_et, "secret9")
        Screens.tap(register.findViewById(R.id.my_account_submit_bt))
        // The backend's field error stands on the CPF field (the screen's own rules pass the number); nothing is stored.
        assertEquals("This CPF belongs to another account", register.findViewById<TextInputLayout>(R.id.my_account_field_cpf_til).error)
        assertNotNull(register.findViewById<TextInputLayout>(R.id.my_account_field_phone_til).error)
        // Closes the dialog that the failed submit shows; confirm_tv is that dialog's button.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv))
        // A 401 on login proves that the rejected submit created no account.
        assertEquals(401, Screens.login(email, "secret9").path("httpStatusCode").asInt())

        register.type(R.id.my_account_field_cpf_et, "98765432100")
        register.type(R.id.my_account_field_phone_et, "11912345678")
        register.type(R.id.my_account_field_email_et, "ana@example.com")
        Screens.tap(register.findViewById(R.id.my_account_submit_bt))
        // A taken e-mail: the screen offers to recover its password.
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        register.type(R.id.my_account_field_email_et, email)
        Screens.tap(register.findViewById(R.id.my_account_submit_bt))
        // The screen finishing after the third submit means the form was accepted and a result was
        // set.
        assertTrue(register.isFinishing)
        // The login screen gets the register screen's result, as a device hands it back, and logs the customer in.
        shadowOf(login).receiveResult(asked, shadowOf(register).resultCode, shadowOf(register).resultIntent)
        AppLauncher.settle(1500)
        assertTrue(login.isFinishing)
        // The AccountManager must hold exactly one account of the app's package type, and it must
        // be the new customer.
        assertEquals(email, AccountManager.get(Screens.app).getAccountsByType(Screens.app.packageName).single().name)
        val info = Screens.open(Screens.drawer(main, DR.id.personal_data_and_address)).single()
        assertEquals("Davi Reis", info.findViewById<TextView>(R.id.name).text.toString())
    }

    @Test
    fun `personal data is edited and saved, then the customer logs out from its dialog`() {
        // Screens.main logs in as Ana through its default credentials.
        val info = Screens.open(Screens.drawer(Screens.main(), DR.id.personal_data_and_address)).single()
        assertEquals("Ana Souza", info.findViewById<TextView>(R.id.name).text.toString())

        Screens.tap(info.findViewById(R.id.edit_user))
        val edit = Screens.open(Screens.next()!!).single() as AccountRegisterActivity
        edit.type(R.id.my_account_field_phone_et, "11955554444")
        Screens.tap(edit.findViewById(R.id.persistent_button))
        assertTrue(edit.isFinishing)
        // The backend stores the phone split into ddd and number, so joining the two must give the
        // typed digits.
        val phone = Screens.backend("ana@example.com", "secret1") { "customer/customer/$it" }.path("telephones").path("main")
        assertEquals("11955554444", phone.path("ddd").asText() + phone.path("number").asText())

        Screens.tap(info.findViewById(R.id.logout))
        // tv_confirmation is the logout dialog's confirming button.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirmation))
        assertTrue(info.isFinishing)
        // After logout the app starts the main screen again and the device holds no account for
        // the package.
        assertEquals(MainActivity::class.java.name, Screens.next()!!.component!!.className)
        assertTrue(AccountManager.get(Screens.app).getAccountsByType(Screens.app.packageName).isEmpty())
    }
}
