/*
 * Exposes the voucher feature's on/off switch and its page size.
 */
package io.galvidor.myvouchers.myvouchers.util

interface MyVouchersConfigHelper {

    val pageSize: Int

    val isEnabled: Boolean
}
