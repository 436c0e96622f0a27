/*
 * Lists the known payment types, each mapped to the drawable shown as its icon. Android passes a
 * type between components as a Parcel that holds only its constant name. The name is read back
 * with valueOf. getOrDefault turns an arbitrary string into a type, falling back when the string
 * matches no constant.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import android.os.Parcel
import android.os.Parcelable

import io.galvidor.checkout.R

/**
 * iconResource is a drawable resource id, and several payment types share the same one.
 */
enum class PaymentType(val iconResource: Int) : Parcelable {
    BPAY(R.drawable.ic_ame),
    CARTAO_VISA(R.drawable.ic_credit_card),
    CARTAO_MASTERCARD(R.drawable.ic_master),
    CARTAO_HIPERCARD(R.drawable.ic_hipercard),
    CARTAO_ELO(R.drawable.ic_elo),
    CARTAO_JCB(R.drawable.ic_jcb),
    CARTAO_DINERSCLUB(R.drawable.ic_dinersclub),
    /**
     * Shares its icon with CARTAO_DINERSCLUB, so these two constants cannot be told apart by
     * iconResource.
     */
    CARTAO_DINERS(R.drawable.ic_dinersclub),
    CARTAO_AURA(R.drawable.ic_aura),
    CARTAO_AMEX(R.drawable.ic_aexpress),
    CREDIT_CARD(R.drawable.ic_credit_card),
    NEW_CREDIT_CARD(R.drawable.ic_credit_card),
    NEW_AME_CREDIT_CARD(R.drawable.ic_ame),
    CARTAO_ACOM_VISA(R.drawable.ic_credit_card),
    CARTAO_ACOM_MASTERCARD(R.drawable.ic_credit_card),
    CARTAO_SUBA_VISA(R.drawable.ic_credit_card),
    CARTAO_SUBA_MASTERCARD(R.drawable.ic_credit_card),
    CARTAO_SHOP_VISA(R.drawable.ic_credit_card),
    CARTAO_SHOP_MASTERCARD(R.drawable.ic_credit_card),
    CARTAO_SOUB_VISA(R.drawable.ic_credit_card),
    CARTAO_SOUB_MASTERCARD(R.drawable.ic_credit_card),
    BOLETO(R.drawable.ic_barcode_lines),
    BILL(R.drawable.ic_barcode_lines),
    BANK_SLIP(R.drawable.ic_barcode_lines),
    BOLETO_LASA(R.drawable.ic_barcode_lines),
    VOUCHER(R.drawable.ic_voucher),
    WALLET(R.drawable.ic_ame),
    PIX(R.drawable.ic_pix),
    COUPON(R.drawable.ic_percent);

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is written, so constants can be reordered safely, but renaming one breaks
        // reading of earlier parceled values.
        parcel.writeString(this.name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentType> {

            override fun createFromParcel(parcel: Parcel): PaymentType {
                // Plain valueOf throws for an unknown name rather than falling back as
                // getOrDefault does.
                return valueOf(parcel.readString())
            }

            override fun newArray(size: Int): Array<PaymentType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * valueOf is case-sensitive: "PIX" returns PIX, while "pix" or "" fails the lookup and
         * returns the fallback.
         */
        fun getOrDefault(paymentType: String): PaymentType {
            return try {
                PaymentType.valueOf(paymentType)
            } catch (ex: Exception) {
                // Unknown names fall back to CARTAO_VISA
                CARTAO_VISA
            }
        }
    }
}
