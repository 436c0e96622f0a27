/*
 * Defines the integer view types shared by the payment adapters and requires each implementer to
 * report its own type.
 */
package com.b2w.productpage.adapter.paymentoptions

interface PaymentOptionsListAdapter {
    companion object {
        const val TYPE_AME_HEADER = 0
        const val TYPE_PAYMENT_OPTIONS = 1
        const val TYPE_PAYMENT_SLIP = 2
        const val TYPE_PAYMENT_INFO = 3
        const val TYPE_PAYMENT_PIX = 4
    }

    fun getItemType(): Int
}
