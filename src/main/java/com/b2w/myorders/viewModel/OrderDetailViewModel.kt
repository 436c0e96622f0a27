/*
 * Loads one delivery of an order and publishes the result through two LiveData fields. state goes
 * from LOADING to SUCCESS, TIMEOUT or ERROR, and deliveryDetail receives the mapped domain model.
 * fetchOrderDetail keeps its subscription so that clearSubscription can cancel the pending
 * request.
 */
package com.b2w.myorders.viewModel

import androidx.lifecycle.MutableLiveData
import com.b2w.droidwork.service.BFFV3ApiService
import com.b2w.dto.model.my_orders.Delivery
import com.b2w.dto.model.my_orders.dto.DeliveryDTO
import com.b2w.myorders.mapper.asDomainModel
import com.b2w.utils.extensions.networkSubscribe
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import rx.Subscription

class OrderDetailViewModel {
    private var mBFFSubscription: Subscription? = null
    val state: MutableLiveData<OrderDetailState> = MutableLiveData(OrderDetailState.LOADING)
    val deliveryDetail = MutableLiveData<Delivery>()

    fun fetchOrderDetail(orderId: String, deliveryId: String) {

        // Resetting to LOADING first lets a repeated fetch show progress again after an earlier
        // SUCCESS or ERROR.
        state.value = OrderDetailState.LOADING

        mBFFSubscription = BFFV3ApiService().getDelivery(orderId, deliveryId)
                .networkSubscribe()
                .subscribe({ response ->
                    response.let {
                        // deliveryDetail is filled before SUCCESS is set, so an observer that
                        // reacts to SUCCESS already finds the delivery.
                        deliveryDetail.value = (response as DeliveryDTO).asDomainModel()
                        state.value = OrderDetailState.SUCCESS
                    }
                }, { error ->
                    error.printStackTrace()

                    // A timeout is detected by exception type or by a message equal to "timeout"
                    // in any case, such as "Timeout". Every other failure becomes ERROR.
                    state.value =
                            if (error is TimeoutException || error is SocketTimeoutException || error.message.equals("timeout", true)) {
                                OrderDetailState.TIMEOUT
                            } else {
                                OrderDetailState.ERROR
                            }
                })
    }

    fun clearSubscription() {
        mBFFSubscription?.unsubscribe()
    }
}
