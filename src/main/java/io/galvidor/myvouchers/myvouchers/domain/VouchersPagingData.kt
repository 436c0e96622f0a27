/*
 * Ties the shared PagingData base to Vouchers pages and adds no members.
 */
package io.galvidor.myvouchers.myvouchers.domain

import com.b2w.utils.base.PagingData

class VouchersPagingData : PagingData<Vouchers>()
