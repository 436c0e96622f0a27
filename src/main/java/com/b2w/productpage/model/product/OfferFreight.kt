/*
 * Models one freight option; its text price counts as free when NumberUtil.getNumber returns null
 * or a value at most zero.
 */
package com.b2w.productpage.model.product

import com.b2w.droidwork.util.NumberUtil

data class OfferFreight(
    val id: String,
    val name: String,
    val price: String,
    val eta: Eta
) {
    fun isFreeFreight(): Boolean {
        val number = NumberUtil.getNumber(price)
        return number == null || number.toFloat() <= 0
    }
}
