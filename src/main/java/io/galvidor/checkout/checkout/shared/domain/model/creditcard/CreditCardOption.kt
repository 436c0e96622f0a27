/*
 * Mutable payment payload for a credit card, with every field optional and cashback on by default.
 * The factory combines tokenized card data, the chosen installment and the BIN lookup result into
 * one instance.
 */
package io.galvidor.checkout.checkout.shared.domain.model.creditcard

data class CreditCardOption(
    var customerId: String? = null,
    var amount: Double? = null,
    var billingId: String? = null,
    var cardNumberHash: String? = null,
    var expirationDate: String? = null,
    var holdersName: String? = null,
    var installmentQuantity: Int? = null,
    var maskedNumber: String? = null,
    var paymentOptionId: String? = null,
    var token: String? = null,
    var userSelectedAmount: Double? = null,
    var usesCashback: Boolean = true
) {

    companion object {
        fun buildCreditCardOption(
            vault: VaultToken,
            installment: Installment?,
            creditCardBin: CreditCardBin
        ): CreditCardOption {
            return with(vault) {
                // Expiry joins month and year with a slash, e.g. "05" and "2030" give "05/2030".
                // Amount and userSelectedAmount both take the installment total. A null
                // installment leaves them and installmentQuantity null. customerId stays null and
                // usesCashback keeps true.
                CreditCardOption(
                    token = this.token,
                    holdersName = this.holderName,
                    expirationDate = "${this.expiryMonth}/${this.expiryYear}",
                    cardNumberHash = this.hash,
                    maskedNumber = this.maskedPan,
                    paymentOptionId = creditCardBin.paymentOptionId,
                    amount = installment?.totalRaw,
                    userSelectedAmount = installment?.totalRaw,
                    installmentQuantity = installment?.quantity?.toInt(),
                    billingId = creditCardBin.billingId
                )
            }
        }
    }
}
