/*
 * Account voucher whose value and balance can be changed after creation.
 */
package com.b2w.checkout.model.voucher

data class AccountVoucher(
    val id: String,
    var balanceAvailable: String,
    val expirationDate: String,
    val name: String,
    val status: String,
    var value: String
) {
    /**
     * Fixed at construction; later writes to value don't change it, and equals ignores it.
     */
    val originalValue: String = value
    val originalBalanceAvailable: String = balanceAvailable
}
