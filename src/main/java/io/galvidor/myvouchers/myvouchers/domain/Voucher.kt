/*
 * Holds one voucher for the app: amounts and dates stay as strings, status is an enum, and the
 * voucher carries its own history entries.
 */
package io.galvidor.myvouchers.myvouchers.domain

import io.galvidor.myvouchers.voucherhistory.domain.VoucherHistory

data class Voucher(
    val description: String,
    val value: String,
    val balance: String,
    val creationDate: String,
    val expirationDate: String,
    val name: String,
    val color: String,
    val status: VoucherStatus,
    val id: String,
    val sacId: String,
    val history: List<VoucherHistory>,
    val isUnlocking: Boolean = false
)
