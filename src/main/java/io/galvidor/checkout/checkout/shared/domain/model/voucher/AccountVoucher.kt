package io.galvidor.checkout.checkout.shared.domain.model.voucher

/**
 * Equality and hashCode use only constructor properties, so the captured originals never affect
 * them.
 */
data class AccountVoucher(
    val id: String,
    var balanceAvailable: String,
    val expirationDate: String,
    val name: String,
    val status: String,
    var value: String
) {
    // Values captured at creation, kept while value and balanceAvailable change
    val originalValue = value
    val originalBalanceAvailable = balanceAvailable
}
