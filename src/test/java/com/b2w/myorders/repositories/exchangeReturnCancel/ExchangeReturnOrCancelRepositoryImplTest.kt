/*
 * Checks how ExchangeReturnOrCancelRepositoryImpl turns provider answers into Success or Error,
 * using a provider object whose cancel and modification answers are mutable fields of the test.
 * Each step assigns one of those fields and then calls the repository, so the repository always
 * sees the answer assigned last. The other three provider calls always answer with ErrorException
 * and are not called here. The cancel test covers a warning, an empty warning and an empty result
 * list. The modification test covers a true flag, a false flag and an HTTP error body.
 */
package com.b2w.myorders.repositories.exchangeReturnCancel

import com.b2w.network.RequestResponse
import com.b2w.network.provider.ExchangeReturnOrCancelProvider
import com.b2w.network.response.myorders.tdc.CancelResultDTO
import com.b2w.network.response.myorders.tdc.ExchangeNotificationReturnOrCancelDTO
import com.b2w.network.response.myorders.tdc.ExchangeResultDTO
import com.b2w.network.response.myorders.tdc.OrderModificationDTO
import com.b2w.network.response.myorders.tdc.ResultDevolutionDTO
import com.b2w.network.response.myorders.tdc.TDCGenericResponseDTO
import com.b2w.network.response.myorders.tdc.TDCResponseDTO
import com.b2w.utils.Error
import com.b2w.utils.Success
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class ExchangeReturnOrCancelRepositoryImplTest {

    /**
     * Both start as ErrorException, and the provider below reads them on every call, so a test
     * changes the answer just by reassigning them between calls.
     */
    private var cancelAnswer: RequestResponse<TDCGenericResponseDTO<CancelResultDTO>> = RequestResponse.ErrorException()
    private var modificationAnswer: RequestResponse<TDCResponseDTO> = RequestResponse.ErrorException()

    /**
     * The object closes over the two vars above, so it returns their values at call time, not at
     * construction.
     */
    private val repository = ExchangeReturnOrCancelRepositoryImpl(object : ExchangeReturnOrCancelProvider {
        override suspend fun exchangeOrCancelOrder(modifications: List<OrderModificationDTO>) = modificationAnswer
        override suspend fun getCancel(action: String, orderLineId: String, deliveryId: String) = cancelAnswer
        override suspend fun getDeliveryMethod(action: String, quantity: String, deliveryId: String, skuId: String) =
            RequestResponse.ErrorException<ResultDevolutionDTO>()
        override suspend fun getExchange(action: String, orderLineId: String, deliveryId: String) =
            RequestResponse.ErrorException<TDCGenericResponseDTO<ExchangeResultDTO>>()
        override suspend fun getExchangeNotification(
            deliveredDate: String, orderId: String, action: String, orderLineId: String, deliveryId: String
        ) = RequestResponse.ErrorException<ExchangeNotificationReturnOrCancelDTO>()
    })

    /**
     * Builds a cancel result in which only the warning title and text vary; productTitle is fixed
     * so a Success can be recognised by it.
     */
    private fun cancel(warningTitle: String?, warningText: String?) = CancelResultDTO(
        productTitle = "Fone de ouvido", warningTitle = warningTitle, warningText = warningText,
        messageInstructions = null, messageTitle = null, buttonChatTitle = null, buttonChatHref = null, buttonBackTitle = null
    )

    /**
     * Wraps a body in a 200 Retrofit response inside RequestResponse.Success, which is how a
     * provider reports a good answer.
     */
    private fun <T> ok(body: T) = RequestResponse.Success(Response.success(body))

    @Test
    fun `a cancel answer with a warning is an error that carries the warning`() = runBlocking {
        // A non-empty warning turns the answer into Error: the warning text becomes message and
        // the warning title becomes errorCode.
        cancelAnswer = ok(TDCGenericResponseDTO(listOf(cancel("Prazo encerrado", "O prazo para cancelar acabou"))))
        val warned = repository.getCancel("CANCEL", "line-1", "d-1") as Error
        assertEquals("O prazo para cancelar acabou", warned.message)
        assertEquals("Prazo encerrado", warned.errorCode)

        // An empty title with a null text counts as no warning, so the result is Success carrying
        // the first result.
        cancelAnswer = ok(TDCGenericResponseDTO(listOf(cancel("", null))))
        assertEquals("Fone de ouvido", (repository.getCancel("CANCEL", "line-1", "d-1") as Success<CancelResultDTO>).data.productTitle)

        // With an empty results list there is nothing to hand back, and the result is Error.
        cancelAnswer = ok(TDCGenericResponseDTO(emptyList()))
        assertTrue(repository.getCancel("CANCEL", "line-1", "d-1") is Error)
    }

    @Test
    fun `an order change succeeds only when the answer says so`() = runBlocking {
        // Both answers are HTTP 200, so the success flag alone decides: true gives Success and
        // false gives Error.
        modificationAnswer = ok(TDCResponseDTO(success = true))
        assertTrue(repository.exchangeOrCancelOrder(emptyList()) is Success<*>)

        modificationAnswer = ok(TDCResponseDTO(success = false))
        assertTrue(repository.exchangeOrCancelOrder(emptyList()) is Error)

        // A 422 answer whose JSON body has errorCode and message puts that message on the Error.
        modificationAnswer = RequestResponse.Error(
            Response.error(422, """{"errorCode":"DEADLINE","message":"Fora do prazo"}""".toResponseBody("application/json".toMediaType()))
        )
        assertEquals("Fora do prazo", (repository.exchangeOrCancelOrder(emptyList()) as Error).message)
    }
}
