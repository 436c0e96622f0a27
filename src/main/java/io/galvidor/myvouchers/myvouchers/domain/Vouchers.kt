/*
 * Mutable holder for a list of vouchers and its paging position.
 */
package io.galvidor.myvouchers.myvouchers.domain

data class Vouchers(
    var vouchers: List<Voucher> = emptyList(),
    var offset: Int = 0,
    var isLastPage: Boolean = false
)
