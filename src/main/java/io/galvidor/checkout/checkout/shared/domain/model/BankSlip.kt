/*
 * Carries a bank slip's link and bar code as a parcelable pair of strings.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankSlip(
    val link: String,
    val barCode: String
) : Parcelable
