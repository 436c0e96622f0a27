/*
 * Carries five optional tracking strings that are read from a deeplink URI's query parameters and
 * passed between Android components as a Parcelable. fromUriData fills each field from its own
 * query key. The private Parcel constructor reads the strings back in the order writeToParcel
 * writes them, so the two must be changed together. toString joins all five with pipes.
 */
package com.b2w.droidwork.model.product

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class PFM(
    val type: String?,
    val page: String?,
    val carac: String?,
    val position: String?,
    val placement: String?
) : Parcelable {

    companion object {
        private const val PFM_TYPE = "pfm_type"
        private const val PFM_PAGE = "pfm_page"
        private const val PFM_CARAC = "pfm_carac"
        private const val PFM_POSITION = "pfm_pos"
        private const val PFM_INDEX = "pfm_index"

        @JvmField
        val CREATOR: Parcelable.Creator<PFM> = object : Parcelable.Creator<PFM> {
            override fun createFromParcel(parcel: Parcel) = PFM(parcel)
            override fun newArray(size: Int): Array<PFM?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun fromUriData(data: Uri): PFM {
            return PFM(
                type = data.getQueryParameter(PFM_TYPE),
                page = data.getQueryParameter(PFM_PAGE),
                carac = data.getQueryParameter(PFM_CARAC),
                position = data.getQueryParameter(PFM_POSITION),
                placement = data.getQueryParameter(PFM_INDEX)
            )
        }
    }

    /**
     * The read order type, page, carac, position, placement must match writeToParcel, or
     * unparcelled fields would swap values.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),    // type
        parcel.readString(),    // page
        parcel.readString(),    // carac
        parcel.readString(),    // position
        parcel.readString()      // placement
    )

    override fun toString(): String {
        // String.format prints null fields as "null", so a PFM with only type "x" gives
        // "x|null|null|null|null".
        return String.format("%s|%s|%s|%s|%s", type, page, carac, position, placement)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(page)
        out.writeString(carac)
        out.writeString(position)
        out.writeString(placement)
    }

}
