/*
 * Payment screen data: option sections, coupon flag and analytics map.
 */
package com.b2w.checkout.model.payment

data class Payment(val couponWithoutBenefits: Boolean, val sections: List<Section>, val analytics: Map<String, String> = emptyMap())
