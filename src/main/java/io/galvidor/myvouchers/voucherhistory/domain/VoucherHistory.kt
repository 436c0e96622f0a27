/*
 * Holds one voucher history entry and converts server DTOs into it, turning the raw timestamp into
 * display text. Entries are parcelable so that a list of them can travel in a fragment's arguments
 * bundle. writeToParcel and createFromParcel must keep the same field order.
 */
package io.galvidor.myvouchers.voucherhistory.domain

import android.os.Parcel
import android.os.Parcelable
import io.galvidor.network.bff.voucher.dto.VoucherHistoryDTO
import java.text.SimpleDateFormat
import java.util.Locale

data class VoucherHistory(
    val description: String,
    val date: String,
    val deeplink: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(date)
        parcel.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherHistory> = object : Parcelable.Creator<VoucherHistory> {
            override fun createFromParcel(parcel: Parcel): VoucherHistory {
                // Reads the fields in the order they were written: description, date, deeplink.
                // The !! throws if the parcel holds null for either of the first two.
                return VoucherHistory(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<VoucherHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}

fun VoucherHistoryDTO.asDomainModel(): VoucherHistory {
    return VoucherHistory(
        this.description,
        parseDate(this.date, "dd/MM/yyyy 'às' HH:mm"),
        this.deeplink
    )
}

/**
 * Parses a timestamp in the fixed input pattern and reformats it with outputPattern. The 'Z' is
 * matched as a literal, so no time-zone shift is applied and the clock time is kept as written. A
 * string that does not match the pattern makes parse throw ParseException.
 */
fun parseDate(date: String, outputPattern: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("pt", "BR"))
    return SimpleDateFormat(outputPattern, Locale("pt", "BR"))
        .format(inputFormat.parse(date)!!)
}
