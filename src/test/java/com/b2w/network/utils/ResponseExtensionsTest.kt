package com.b2w.network.utils

import com.b2w.network.ErrorBody
import com.b2w.network.RequestResponse
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResponseExtensionsTest {

    private val json = "application/json".toMediaType()

    @Test
    fun `a 2xx answer is a Success carrying the body`() {
        val result = Response.success(201, "cart").formatResponse()

        assertTrue(result is RequestResponse.Success)
        result as RequestResponse.Success
        assertEquals("cart", result.value)
        assertEquals(201, result.httpCode)
    }

    @Test
    fun `any other answer is an Error whose body gives the code and message`() {
        val body = """{"errorCode":"COUPON_EXPIRED","message":"Cupom expirado"}""".toResponseBody(json)

        val result = formatResponse(Response.error<String>(422, body))

        assertTrue(result is RequestResponse.Error)
        result as RequestResponse.Error
        assertEquals(422, result.httpCode)
        assertEquals(ErrorBody("COUPON_EXPIRED", "Cupom expirado"), result.errorBody)
    }

    @Test
    fun `an error body that is not JSON, or lacks the fields, reads as an unknown error`() {
        val notJson = Response.error<String>(500, "Bad gateway".toResponseBody(json)).formatResponse()
        val empty = Response.error<String>(404, "{}".toResponseBody(json)).formatResponse()

        val unknown = ErrorBody(ErrorBody.UNKNOW_ERROR, ErrorBody.UNKNOW_ERROR)
        assertEquals(unknown, (notJson as RequestResponse.Error).errorBody)
        assertEquals(unknown, (empty as RequestResponse.Error).errorBody)
    }

    @Test
    fun `a call that throws becomes an ErrorException with the cause`() {
        val failure = IOException("connection reset")

        val result = runBlocking { safeCall<String> { throw failure } }

        assertTrue(result is RequestResponse.ErrorException)
        assertSame(failure, (result as RequestResponse.ErrorException).exception)
    }
}
