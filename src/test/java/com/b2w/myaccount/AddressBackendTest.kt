package com.b2w.myaccount

import com.b2w.dto.model.b2wapi.response.AddressListResponse
import com.b2w.dto.parser.b2wapi.AddressListResponseParser
import com.b2w.myaccount.domain.Address
import com.b2w.myaccount.mapper.AddressMapper
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The address answers of the backend replacement read through the app's address parser and mapper:
 * pages start at offset 1, a saved address comes first, and bad fields come back as the field tags
 * the address form marks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddressBackendTest {

    private val base = backend.Backend.start()
    private val http = OkHttpClient()
    private val json = ObjectMapper()

    private fun send(request: Request.Builder): AddressListResponse =
        http.newCall(request.build()).execute().use { AddressListResponseParser().parseInput(it.body!!.byteStream()) }

    @Test
    fun `the first page starts at the main address, a saved one comes back first and bad fields are tagged`() {
        val login = json.readTree(http.newCall(Request.Builder().url(base + "customer-token/customer-token")
            .post("""{"login":"bruno@example.com","password":"secret2"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().body!!.string())
        val addresses = base + "customer/customer/${login.path("id").asText()}/address"
        val token = login.path("token").asText()

        val first = send(Request.Builder().url("$addresses?offset=1&limit=1").header("access-token", token))
        assertEquals(true, first.addressList.single().isMain)

        val office = Address(
            recipientName = "Bruno Lima", zipCode = "20040002", street = "Rua da Assembleia", number = "10",
            complement = "Sala 5", neighborhood = "Centro", city = "Rio de Janeiro", state = "RJ"
        )
        val body = json.writeValueAsString(AddressMapper.toLegacy(office)).toRequestBody("application/json".toMediaType())
        val saved = AddressMapper.fromLegacy(send(Request.Builder().url("$addresses?persist=true").header("access-token", token).post(body)).addressList.first())
        assertNotEquals("", saved.id)
        assertEquals(office.copy(id = saved.id), saved)

        val bad = json.writeValueAsString(AddressMapper.toLegacy(office.copy(zipCode = "2004000", number = "")))
            .toRequestBody("application/json".toMediaType())
        val rejected = send(Request.Builder().url("$addresses?persist=true").header("access-token", token).post(bad)).errorResponse
        assertEquals(422, rejected.httpStatusCode)
        assertEquals(setOf("address.zipCode", "address.number"), rejected.validationErrors.map { it.fieldName }.toSet())

        val unknownZip = send(Request.Builder().url(base + "zipcode/cep/99999999")).errorResponse
        assertEquals(404, unknownZip.httpStatusCode)
    }
}
