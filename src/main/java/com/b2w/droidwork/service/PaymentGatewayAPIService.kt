/*
 * Implements the payment gateway interface by recovering an order's payment barcode through the
 * gateway REST client. The client is built at construction from the payment_gateway_service
 * feature's endpoint and API key.
 */
package com.b2w.droidwork.service

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.service.interfaces.IPaymentGatewayService
import com.b2w.droidwork.service.restclient.PaymentGatewayRestClient
import com.b2w.dto.model.BarcodeRecoverDTO
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.service.BaseApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rx.Observable

class PaymentGatewayAPIService : BaseApiService(), IPaymentGatewayService, KoinComponent {

    private val mPaymentGatewayFeature = B2WApplication.getFeatureByService("payment_gateway_service")
    /**
     * Built eagerly, so it relies on mPaymentGatewayFeature being initialized on the line above.
     */
    private val mPaymentGatewayRestClient = mServiceFactory.getSecureJsonService(
        PaymentGatewayRestClient::class.java,
        mPaymentGatewayFeature.endpoint,
        mPaymentGatewayFeature.getApiKey()
    )
    private val accountSessionManager: AccountSessionManager by inject()


        /**
         * There is no feature or login check here. The customer token is read on each call, and
         * request errors pass straight to the subscriber.
         */
        override fun getBarcode(orderId: String): Observable<BarcodeRecoverDTO> {
        return mPaymentGatewayRestClient.getBarcode(orderId,accountSessionManager.customerToken)
    }
}
