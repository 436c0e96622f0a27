/*
 * Turns a response into the domain model for one product type. It takes the period, prices, trial
 * and complement from that product's MONTHLY plan.
 */
@file:JvmName("AcomPrimeResponseKt")

package com.b2w.dto.model.prime.product

import com.b2w.dto.model.Money
import com.b2w.dto.model.prime.AcomPrimePlanDomain

fun AcomPrimeResponse.asPlanDomain(planType: String) : AcomPrimePlanDomain {
    // Type matching ignores case, and the non-null assert throws if no product has the requested
    // type.
    val plan = products.find { it.type.equals(planType, true) }!!
    val mainPlan = plan.plans?.find { it.type == "MONTHLY" }
    // If there is no MONTHLY plan, salesPrice is null, so the salesPrice assert below throws
    // before mainPlan is asserted.
    val salesPrice = mainPlan?.salesPrice
    val listPrice = mainPlan?.listPrice

    return AcomPrimePlanDomain(
        name = plan.name,
        type = plan.type,
        planPeriod = mainPlan?.type,
        listPrice = listPrice?.let { Money.formatDecimal(it) },
        salesPrice = Money.formatDecimal(salesPrice!!),
        planRestriction = plan.availabilityDescription,
        benefits = plan.benefits,
        isSuggested = suggested.product.type == plan.type,
        isTrialAvailable = isTrialAvailable,
        trialPeriod = mainPlan!!.trialPeriodInDays,
        sku = plan.plans?.find { it.type == suggested.plan.type }?.skuId,
        complement = mainPlan.complement
    )
}
