/*
 * Drives the address screens as Ana and as Carla. One test adds an address through a zip code
 * lookup, makes it the main address and deletes the old one. Others check what the address picker
 * shows for a customer with addresses and for one without, and one binds an Address to a result
 * row directly. addresses() reads the backend into a map from street to its main flag, so each
 * step is checked against what was stored, not only against what was shown. Two tests leave a step
 * before its lookup answers, then check that nothing crashed and that the right step is shown.
 */
package com.b2w.myaccount

import android.Manifest
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.b2w.droidwork.customview.B2WEditText
import com.b2w.dto.model.b2wapi.address.Address
import com.b2w.main.AppLauncher
import com.b2w.main.customview.address.AddressItemView
import com.b2w.main.Screens.texts
import com.b2w.myaccount.activities.AddressActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.b2w.droidwork.R as DR

/** Ana's addresses from her personal data: one added by its zip code, made main from the list, the old one removed; the address picker shows her list alone. */
@RunWith(RobolectricTestRunner::class)
class AddressListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() = Screens.host()
    }

    /**
     * Logs in again on every call. associate keeps the last entry when two addresses share a
     * street line, so the map has one key per street.
     */
    private fun addresses() = Screens.backend("ana@example.com", "secret1") { "customer/customer/$it/address" }.path("addresses")
        .associate { it.path("address").asText() to it.path("main").asBoolean() }

    /** The address list's card whose first line names [street]. */
    private fun card(list: RecyclerView, street: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.address_line1)?.text?.contains(street) == true }

    @Test
    fun `an address is added by its zip code, made main from the list and the old main removed`() {
        val info = Screens.open(Screens.drawer(Screens.main(), DR.id.personal_data_and_address)).single()
        // Tapping the title inside the add_address row starts AddressActivity, which next() then
        // returns.
        Screens.tap(info.findViewById<View>(R.id.add_address).findViewById(R.id.title))
        val add = Screens.open(Screens.next()!!).single() as AddressActivity
        fun field(id: Int) = add.findViewById<TextInputLayout>(id)
        field(R.id.recipient).editText!!.setText("Ana Souza")
        // A zip code the lookup does not know; the settle lets the lookup answer and set the
        // field's error.
        field(R.id.zip_code).editText!!.setText("99999999")
        AppLauncher.settle(1500)
        assertNotNull(field(R.id.zip_code).error)
        // A known zip code fills the street and the city from the lookup, so only the number is
        // typed by hand.
        field(R.id.zip_code).editText!!.setText("20040002")
        AppLauncher.settle(1500)
        assertEquals("Rua da Assembleia", field(R.id.street).editText!!.text.toString())
        assertEquals("Rio de Janeiro", field(R.id.city).editText!!.text.toString())
        field(R.id.number).editText!!.setText("10")
        Screens.tap(add.findViewById(R.id.save))
        // The new address is not main: Ana's existing Avenida Paulista keeps the main flag.
        assertEquals(mapOf("Avenida Paulista" to true, "Rua da Assembleia" to false), addresses())

        Screens.tap(info.findViewById<View>(R.id.main_address).findViewById(R.id.address_list))
        val list = Screens.open(Screens.next()!!).single().findViewById<RecyclerView>(R.id.recycler_view)
        Screens.tap(card(list, "Assembleia").findViewById(R.id.edit))
        val edit = Screens.open(Screens.next()!!).single() as AddressActivity
        // Ticking main_address on the edit screen and saving moves the main flag from Paulista to
        // Assembleia in the backend.
        Screens.tap(edit.findViewById(R.id.main_address))
        Screens.tap(edit.findViewById(R.id.save))
        assertEquals(mapOf("Avenida Paulista" to false, "Rua da Assembleia" to true), addresses())

        Screens.tap(info.findViewById<View>(R.id.main_address).findViewById(R.id.address_list))
        // The list is opened again instead of reusing list, so its cards are bound from the
        // updated addresses.
        val refreshed = Screens.open(Screens.next()!!).single().findViewById<RecyclerView>(R.id.recycler_view)
        Screens.tap(card(refreshed, "Paulista").findViewById(R.id.delete))
        // Delete asks for confirmation; the positive button removes the address, leaving only the
        // new main address.
        Screens.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(mapOf("Rua da Assembleia" to true), addresses())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `the address picker shows ana's addresses and no other state`() {
        Screens.tap(Screens.main().findViewById(DR.id.geolocation_container))
        val picker = Screens.open(Screens.next()!!).single().findViewById<View>(DR.id.fragment_container)
        fun shown(id: Int) = picker.findViewById<View>(id).isShown
        assertTrue(shown(DR.id.address_content_addresses) && shown(DR.id.add_address))
        // For a logged-in customer with addresses, after loading ends, the login and no-address
        // notices, the show-all button and both loading indicators must all be hidden.
        assertEquals(listOf(false, false, false, false, false, false), listOf(DR.id.address_content_login_disclaimer,
            DR.id.address_content_no_address_button, DR.id.address_content_no_address_disclaimer,
            DR.id.address_content_show_all_addresses, DR.id.address_main_loading_addresses_indicator, DR.id.activity_indicator).map(::shown))
        // Each row and button shown reads its word, and the current address's row shows its check mark.
        assertEquals(listOf(listOf("Informe seu CEP"), listOf("Localização desativada", "Ative a localização para encontrar seu endereço"),
            listOf("Ativar localização"), listOf("Escolha um endereço"), listOf("Cadastrar novo endereço")),
            listOf(DR.id.address_content_search_by_cep, DR.id.address_content_current_location_permission_off,
                DR.id.address_content_current_location_permission_off_button, DR.id.address_content_select_address_title,
                DR.id.add_address).map { texts(picker.findViewById(it)) })
        val rows = picker.findViewById<RecyclerView>(DR.id.address_content_addresses)
        // At least one row must be checked and also have a check mark drawable, so a checked row
        // drawn without its mark fails.
        assertTrue((0 until rows.childCount).map { rows.getChildAt(it).findViewById<CheckedTextView>(DR.id.address_selected) }
            .any { it.isChecked && it.checkMarkDrawable != null })

        // The CEP step's field is labelled, and its back icon shows and leads back to the picker.
        Screens.tap(picker.findViewById(DR.id.address_content_search_by_cep))
        val cep = picker.findViewById<View>(DR.id.address_search_cep_edit_text)
        assertEquals("CEP", cep.findViewById<TextInputLayout>(DR.id.input_layout).hint?.toString())
        val back = cep.findViewById<ImageView>(DR.id.leftIcon)
        assertNotNull(back.drawable)
        Screens.tap(back)
        // After back, the picker's CEP row is shown again.
        assertTrue(shown(DR.id.address_content_search_by_cep))
    }

    @Test
    fun `leaving the CEP step before its lookup answers leaves the picker running`() {
        Screens.tap(Screens.main().findViewById(DR.id.geolocation_container))
        val picker = Screens.open(Screens.next()!!).single()
        Screens.tap(picker.findViewById(DR.id.address_content_search_by_cep))
        val cep = picker.findViewById<B2WEditText>(DR.id.address_search_cep_edit_text)
        // Exceptions that reach the thread's uncaught handler are collected instead of ending the
        // run, so a crash caused by the late lookup answer becomes a failed assertion.
        val crashes = mutableListOf<Throwable>()
        val device = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // The back icon is tapped at once, before the lookup's answer reaches the screen.
            "01310100".forEach { cep.mEditText.append(it.toString()) }
            // performClick is used, not Screens.tap, so no settle runs between typing and leaving,
            // and the lookup is still pending.
            cep.findViewById<View>(DR.id.leftIcon).performClick()
            AppLauncher.settle(1500)
        } finally {
            // Restored in finally so that the device's handler is back in place even when settle
            // throws.
            Thread.currentThread().uncaughtExceptionHandler = device
        }
        assertEquals(emptyList<Throwable>(), crashes)
        // The picker's CEP row is on screen again, not the CEP step.
        assertTrue(picker.findViewById<View>(DR.id.address_content_search_by_cep).isShown)
    }

    @Test
    fun `leaving for the CEP step before the location lookup answers keeps the CEP step`() {
        // Granting the permission and giving GPS a fresh last known location lets the
        // current-location tap start a lookup that can answer.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(Screens.app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -23.5614; longitude = -46.6559; time = System.currentTimeMillis()
        })
        Screens.tap(Screens.main().findViewById(DR.id.geolocation_container))
        val picker = Screens.open(Screens.next()!!).single()
        // The CEP row is tapped at once, before the location lookup's answer reaches the screen.
        picker.findViewById<View>(DR.id.address_content_current_location).performClick()
        picker.findViewById<View>(DR.id.address_content_search_by_cep).performClick()
        AppLauncher.settle(1500)
        // step is used only in the failure message, naming the fragment on screen when the CEP
        // field is not shown.
        val step = (picker as FragmentActivity).supportFragmentManager.findFragmentById(DR.id.fragment_container)
        assertTrue("${step?.javaClass?.simpleName} shown", picker.findViewById<View>(DR.id.address_search_cep_edit_text)?.isShown == true)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `the address picker offers carla, who has no address, to register one`() {
        Screens.tap(Screens.main("carla@example.com", "secret3").findViewById(DR.id.geolocation_container))
        // Carla's credentials are passed to both main and open, so any login the picker asks for
        // uses her account.
        val picker = Screens.open(Screens.next()!!, "carla@example.com", "secret3").single().findViewById<View>(DR.id.fragment_container)
        assertEquals(listOf(listOf("Você ainda não tem endereço cadastrado"), listOf("Cadastrar novo endereço")),
            listOf(DR.id.address_content_no_address_disclaimer, DR.id.address_content_no_address_button).map { texts(picker.findViewById(it)) })
        Screens.tap(picker.findViewById(DR.id.address_content_no_address_button))
        // The no-address button must start the address form.
        assertEquals(AddressActivity::class.java.name, Screens.next()!!.component!!.className)
    }

    @Test
    fun `a zip search result row shows the address's zip code`() {
        val row = AddressItemView(Screens.app)
        // Address is built positionally, with 20040002 as the eighth argument; the row must show
        // it as 20040-002, with a hyphen after the fifth digit.
        row.setAddress(Address("Ana Souza", "Rua da Assembleia", "10", "", "Centro", "", "Rio de Janeiro / RJ", "20040002", false))
        assertEquals("20040-002", row.findViewById<TextView>(com.b2w.main.R.id.item_zip_code).text.toString())
    }
}
