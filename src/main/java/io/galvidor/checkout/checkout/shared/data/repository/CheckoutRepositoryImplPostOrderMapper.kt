/*
 * Wraps the CheckoutOrderDTO-to-CheckoutOrder extension in a singleton function object, so the
 * conversion can be passed wherever a (CheckoutOrderDTO) -> CheckoutOrder is expected.
 */
package io.galvidor.checkout.checkout.shared.data.repository

import com.b2w.network.response.CheckoutOrderDTO

import io.galvidor.checkout.checkout.shared.domain.mapper.asDomainModel
import io.galvidor.checkout.checkout.shared.domain.model.CheckoutOrder

@Suppress("FunctionName")
internal object CheckoutRepositoryImplPostOrderMapper : (CheckoutOrderDTO) -> CheckoutOrder {
    override fun invoke(it: CheckoutOrderDTO): CheckoutOrder = it.asDomainModel()
}
