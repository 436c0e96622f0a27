/*
 * Maps an option string to an option kind and the drawable id for its icon.
 */
package com.b2w.myorders.datatypes

import com.b2w.myorders.R

enum class OptionsType(val iconDrawable: Int) {
    PIX(R.drawable.ic_my_orders_pix_contained),
    RETURN(R.drawable.ic_return),
    EXCHANGE_SAME_PRODUCT(R.drawable.ic_change_product),
    CREDIT_CARD(R.drawable.ic_original_payment),
    VOUCHER(R.drawable.ic_vouchers),
    SAME_PRODUCT(R.drawable.ic_similar_product),
    CREDIT_ACCOUNT(R.drawable.ic_refund);

    companion object {
        /**
         * RETURN, EXCHANGE and CREDIT_ACCOUNT are matched through OptionsName strings, and the
         * other three through the enum's own names. The match is case-sensitive. For example,
         * "EXCHANGE" gives EXCHANGE_SAME_PRODUCT, while null, "return" or "EXCHANGE_SAME_PRODUCT"
         * all fall through to PIX.
         */
        fun fromString(value: String?): OptionsType {
            return when (value) {
                OptionsName.RETURN.type -> RETURN
                OptionsName.EXCHANGE.type -> EXCHANGE_SAME_PRODUCT
                OptionsName.CREDIT_ACCOUNT.type -> CREDIT_ACCOUNT
                VOUCHER.name -> VOUCHER
                SAME_PRODUCT.name -> SAME_PRODUCT
                CREDIT_CARD.name -> CREDIT_CARD
                else -> PIX
            }
        }
    }
}
