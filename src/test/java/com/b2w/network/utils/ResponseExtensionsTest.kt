/*
 * Checks the response helpers formatResponse and safeCall under Robolectric, with the in-memory
 * AndroidKeyStore provider installed and Backend started once for the class. formatResponse reads
 * a failed answer's JSON body into an ErrorBody. safeCall turns a thrown exception into
 * ErrorException but lets coroutine cancellation pass through.
 */
package com.b2w.network.utils

import backend.Backend
import com.b2w.network.ErrorBody
import com.b2w.network.RequestResponse
import com.b2w.productpage.AndroidKeyStoreStandIn
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** How the started app's calls read a failed answer or a call that throws. */
@RunWith(RobolectricTestRunner::class)
class ResponseExtensionsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            // The order matters: Backend.start needs the key store provider to be registered
            // already.
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    /**
     * Wraps the body in a Retrofit error response, runs formatResponse and casts the result to
     * RequestResponse.Error, so any other result fails the test with a ClassCastException.
     */
    private fun errorBody(code: Int, body: String) =
        (Response.error<String>(code, body.toResponseBody("application/json".toMediaType())).formatResponse() as RequestResponse.Error).errorBody

    @Test
    fun `an error answer gives the code and message of its body, or an unknown error when it is not JSON or lacks them`() {
        assertEquals(ErrorBody("COUPON_EXPIRED", "Cupom expirado"), errorBody(422, """{"errorCode":"COUPON_EXPIRED","message":"Cupom expirado"}"""))
        val unknown = ErrorBody(ErrorBody.UNKNOW_ERROR, ErrorBody.UNKNOW_ERROR)
        // Both plain text that is not JSON and an object with neither field fall back to
        // UNKNOW_ERROR for the code and the message.
        assertEquals(unknown, errorBody(500, "Bad gateway"))
        assertEquals(unknown, errorBody(404, "{}"))
    }

    @Test
    fun `a call that throws becomes an ErrorException with the cause`() {
        val failure = IOException("connection reset")

        val result = runBlocking { safeCall<String> { throw failure } }

        // assertSame checks that the very same exception instance is kept, not a copy or a
        // wrapper.
        assertSame(failure, (result as RequestResponse.ErrorException).exception)
    }

    @Test
    fun `a call cancelled while it runs is not handled as a failed answer`() {
        var handled: RequestResponse<String>? = null

        runBlocking {
            // The long delay keeps safeCall suspended; yield lets the launched coroutine start
            // first, so the cancel lands inside the call.
            val caller = launch { handled = safeCall { delay(10_000); Response.success("late") } }
            yield()
            caller.cancel()
        }

        // handled stays null because the cancellation was not turned into a RequestResponse: had
        // safeCall caught it and returned, the assignment would still have run.
        assertNull(handled)
    }
}
