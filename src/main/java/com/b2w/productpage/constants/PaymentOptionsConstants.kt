/*
 * Holds the identifiers, icon suffixes and display labels used to tell payment options apart and
 * to pick their icons and item types.
 */
package com.b2w.productpage.constants

import com.b2w.droidwork.application.B2WApplication

object PaymentOptionsConstants {

	const val CREDIT_CARD_ID = "CREDIT_CARD"
	const val VOUCHER_ID = "VOUCHER"
	const val WALLET_ID = "WALLET"
	const val CARTAO_SHOP_MASTERCARD_ID = "CARTAO_SHOP_MASTERCARD"
	const val CARTAO_SHOP_VISA_ID = "CARTAO_SHOP_VISA"
	const val AME = "ame"
	const val CARTAO_VISA_ID = "CARTAO_VISA"
	const val CREDIT_CARD_ICON_SUFFIX = "credit_card"
	const val BRAND_CARD_ICON_SUFFIX = "brand_card"
	const val AME_CARD_ICON_SUFFIX = "ame_card"
	const val BANK_SLIP_ICON_SUFFIX = "bank_slip"
	const val BRAND_CARD_ICON = "brandcreditcard"
	const val GENERIC_CARD_ICON = "genericcreditcard"
	const val CREDIT_CARD = "cartão de crédito"
	const val AME_CARD = "cartão de crédito ame"
	const val BANK_SLIP = "boleto"
	/**
	 * Unlike its neighbours this is not a compile-time constant: it is built once, when the object
	 * is first used, from the brand name the application reports, so it is not inlined at call
	 * sites and cannot appear in annotation arguments.
	 */
	val BRAND_CARD = "cartão " + B2WApplication.getBrandFullName()
	const val CARTAO_ACOM_VISA_ID = "CARTAO_ACOM_VISA"
	const val CARTAO_ACOM_MASTERCARD_ID = "CARTAO_ACOM_MASTERCARD"
	const val CARTAO_SUBA_VISA_ID = "CARTAO_SUBA_VISA"
	const val CARTAO_SUBA_MASTERCARD_ID = "CARTAO_SUBA_MASTERCARD"
	const val BILL_ID = "BILL"
	const val BPAY_ID = "BPAY"
	const val BOLETO_ID = "BOLETO"
	const val BOLETO_LASA_ID = "BOLETO_LASA"
	const val PIX_ID = "PIX"
	const val BANK_SLIP_ID = "BANK_SLIP"
	const val CASHBACK = "cashback"
	const val PIX = "pix"
	const val BANK_SLIP_ITEM_TYPE: String = "bankSlip"
	const val PAYMENT_INFO_ITEM_TYPE: String = "paymentInfo"
	const val PIX_ITEM_TYPE = "pix"
}
