/*
 * Wraps the CouponDTO-to-Coupon extension in a singleton function object, so the conversion can be
 * passed as a (CouponDTO) -> Coupon value.
 */
package io.galvidor.checkout.checkout.shared.data.repository

import com.b2w.network.response.coupom.CouponDTO

import io.galvidor.checkout.checkout.shared.domain.mapper.asDomainModel
import io.galvidor.checkout.checkout.shared.domain.model.Coupon

@Suppress("FunctionName")
internal object CheckoutRepositoryImplRemoveCouponMapper : (CouponDTO) -> Coupon {
    override fun invoke(it: CouponDTO): Coupon = it.asDomainModel()
}
