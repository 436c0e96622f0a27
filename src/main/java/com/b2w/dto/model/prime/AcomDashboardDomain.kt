/*
 * Holds the name, pricing strings, benefit list, renewal date and cancellation text for one plan,
 * with no behavior of its own.
 */
package com.b2w.dto.model.prime

import com.b2w.dto.model.prime.product.AcomPrimeBenefit

data class AcomDashboardDomain(
    val name: String,
    val description: String,
    val restriction: String,
    val listPrice: String,
    val salesPrice: String,
    val benefit: List<AcomPrimeBenefit>,
    val renewDate: String,
    val cancelDescription: String
)
