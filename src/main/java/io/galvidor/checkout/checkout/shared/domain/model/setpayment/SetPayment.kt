/*
 * Moves a checkout payment result through an Android Parcel: a summary, a summary preview, and
 * optional Pix data, link, wallet id and wallet. writeToParcel and CREATOR share one field order,
 * and each optional nested object is preceded by an int flag.
 */
package io.galvidor.checkout.checkout.shared.domain.model.setpayment

import android.os.Parcel
import android.os.Parcelable

import com.b2w.uicomponents.summarypreview.model.SummaryPreview

import io.galvidor.checkout.checkout.shared.domain.model.Summary

data class SetPayment(
    val summary: Summary,
    val summaryPreview: SummaryPreview,
    val pix: Pix?,
    val deeplink: String?,
    val paymentWalletId: String?,
    val wallet: Wallet?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        summary.writeToParcel(parcel, flags)
        parcel.writeParcelable(summaryPreview, flags)
        // Writes 1 and then the Pix fields, or only 0 when pix is null, so the reader knows
        // whether to call Pix.CREATOR.
        pix?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(deeplink)
        parcel.writeString(paymentWalletId)
        wallet?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SetPayment> {
        override fun createFromParcel(parcel: Parcel): SetPayment = SetPayment(
            Summary.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(SetPayment::class.java.classLoader)!!,
            if (parcel.readInt() == 0) null else Pix.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) Wallet.CREATOR.createFromParcel(parcel) else null,
        )

        override fun newArray(size: Int): Array<SetPayment?> = arrayOfNulls(size)
    }
}
