package com.b2w.myorders

import com.b2w.dto.model.my_orders.ConventionalOrderCard
import com.b2w.dto.model.my_orders.dto.CarrierTrackingDTO
import com.b2w.dto.model.my_orders.dto.DeliveryParser
import com.b2w.dto.model.my_orders.dto.MyOrdersParser
import com.b2w.myorders.mapper.asDomainModel
import com.b2w.network.response.myorders.tdc.CancelResultDTO
import com.b2w.network.response.myorders.tdc.ExchangeResultDTO
import com.b2w.network.response.myorders.tdc.TDCGenericResponseDTO
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import io.galvidor.myvouchers.myvouchers.domain.VoucherStatus
import io.galvidor.myvouchers.myvouchers.domain.asDomainModel
import io.galvidor.network.bff.voucher.dto.VouchersDTO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The backend replacement's answers read through the app's own parsers and mappers: order cards and
 * deliveries with the status and after-sale actions each stage allows, carrier tracking, exchange and
 * cancel options, and vouchers by status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyOrdersBackendTest {

    private val base = backend.Backend.start()
    private val http = OkHttpClient()
    private val json = ObjectMapper()

    private fun login(email: String, password: String): Pair<String, String> {
        val body = """{"login":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())
        val answer = json.readTree(call(Request.Builder().url(base + "customer-token/customer-token").post(body)))
        return answer.path("id").asText() to answer.path("token").asText()
    }

    private fun call(request: Request.Builder): String =
        http.newCall(request.build()).execute().use { response ->
            assertTrue(response.code.toString(), response.isSuccessful)
            response.body!!.string()
        }

    private fun get(path: String, token: String, header: String = "access-token") =
        call(Request.Builder().url(base + path).header(header, token))

    @Test
    fun `orders and deliveries read as the app maps them, with the actions each stage allows`() {
        val (customer, token) = login("ana@example.com", "secret1")

        val page = MyOrdersParser().parseInput(get("bff/purchase?customerId=$customer&limit=5&offset=0", token).byteInputStream())
        val cards = page.orders.map { it.asDomainModel() as ConventionalOrderCard }
        assertEquals(listOf("01-5000002", "01-5000001"), cards.map { it.orderId })
        assertEquals(listOf("On its way", "Delivered"), cards.map { it.title })
        assertEquals("01-5000001-1", cards[1].primaryButton.extras!!["deliveryId"])

        val delivered = DeliveryParser().parseInput(
            get("bff/purchase/01-5000001/delivery/01-5000001-1?customerId=$customer", token).byteInputStream()
        ).asDomainModel()
        assertEquals(4, delivered.status.progress.actualStage)
        assertEquals(listOf("EXCHANGE"), delivered.products.single().actions!!.map { it.id })
        assertEquals("GENERICCREDITCARD", delivered.order.paymentOption.single().icon)
        assertEquals(listOf("CHECK", "CHECK", "TRUCK", "HOUSE"), delivered.timeline.events!!.map { it.icon })

        val onItsWay = DeliveryParser().parseInput(
            get("bff/purchase/01-5000002/delivery/01-5000002-1?customerId=$customer", token).byteInputStream()
        ).asDomainModel()
        assertTrue(onItsWay.products.all { it.actions.isNullOrEmpty() })
        assertEquals("CARRIER_TRACKING", onItsWay.actionButtons!!.top.single().id)

        val tracking = json.readValue(
            get("bff/purchase/01-5000002/delivery/01-5000002-1/carrier-tracking?customerId=$customer", token),
            CarrierTrackingDTO::class.java
        ).asDomainModel()
        assertEquals(tracking.trackingInfo.content, tracking.trackingInfo.button!!.copyText)
    }

    @Test
    fun `a delivered line can be exchanged, a paid order cancelled, and the refund comes as a voucher`() {
        val (ana, anaToken) = login("ana@example.com", "secret1")
        val exchange = json.readValue(
            get("bff/tdc/exchange?actionId=EXCHANGE&orderlineId=01-5000001-1&deliveryId=01-5000001-1&customerId=$ana", anaToken, "token"),
            object : TypeReference<TDCGenericResponseDTO<ExchangeResultDTO>>() {}
        ).result.single()
        assertNull(exchange.messageTitle)
        assertEquals(listOf("EXCHANGE", "RETURN"), exchange.initialOptions!!.map { it.id })
        assertEquals("01-5000001", exchange.returnOption!!.productObj!!.orderId)

        val (bruno, brunoToken) = login("bruno@example.com", "secret2")
        val cancel = json.readValue(
            get("bff/tdc/exchange?actionId=CANCEL&orderlineId=01-5000003-1&deliveryId=01-5000003-1&customerId=$bruno", brunoToken, "token"),
            object : TypeReference<TDCGenericResponseDTO<CancelResultDTO>>() {}
        ).result.single()
        assertTrue(cancel.warningText.isNullOrEmpty() && cancel.messageTitle.isNullOrEmpty())
        val refund = cancel.quantityOptions!!.single().refundOptions!!.refundValues!!.first { it.id == "VOUCHER" }

        val request = json.writeValueAsString(
            listOf(
                mapOf("id" to "CANCEL", "obj" to cancel.productObj),
                mapOf("id" to "REFUND", "obj" to mapOf("refunds" to listOf(refund)))
            )
        )
        call(
            Request.Builder().url(base + "bff/tdc/instance?customerId=$bruno").header("token", brunoToken)
                .post(request.toRequestBody("application/json".toMediaType()))
        )
        val vouchers = json.readValue(get("voucher?customerId=$bruno&status=AVAILABLE&limit=10&offset=0", brunoToken), VouchersDTO::class.java)
            .asDomainModel().vouchers
        assertTrue(vouchers.any { it.description == "Refund of order 01-5000003" && it.value == "R$ 3.499,00" })
    }

    @Test
    fun `vouchers come with the app's statuses and a blocked one is usable once unblocked`() {
        val (customer, token) = login("ana@example.com", "secret1")
        fun vouchers(status: String) =
            json.readValue(get("voucher?customerId=$customer&status=$status&limit=10&offset=0", token), VouchersDTO::class.java)
                .asDomainModel().vouchers

        val all = vouchers("ALL").associate { it.name to it.status }
        assertEquals(VoucherStatus.AVAILABLE, all["VALE50"])
        assertEquals(VoucherStatus.EXPIRED, all["VALE20OLD"])
        assertEquals(listOf("VALE20OLD"), vouchers("EXPIRED").map { it.name })

        val blocked = vouchers("ALL").firstOrNull { it.name == "VALE30" && it.status == VoucherStatus.BLOCKED }
        if (blocked != null) {
            call(
                Request.Builder().url(base + "octopus/octopus/voucher/${blocked.sacId}/unblock?customerId=$customer")
                    .header("Access-Token", token).put(ByteArray(0).toRequestBody())
            )
        }
        assertEquals(VoucherStatus.AVAILABLE, vouchers("AVAILABLE").single { it.name == "VALE30" }.status)
    }
}
