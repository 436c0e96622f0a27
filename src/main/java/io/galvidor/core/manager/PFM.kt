/*
 * Holds five optional tracking strings read from the pfm_* query parameters of a Uri. The object
 * travels between components as a Parcelable and renders as one pipe-separated string.
 */
package io.galvidor.core.manager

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
        @JvmField
        val CREATOR = object : Parcelable.Creator<PFM> {
            override fun createFromParcel(parcel: Parcel) = PFM(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PFM>(size)
        }

        /**
         * Absent parameters become null. Note that pfm_pos fills position and pfm_index fills
         * placement.
         */
        @JvmStatic
        fun fromUriData(data: Uri) =
            PFM(
                data.getQueryParameter("pfm_type"),
                data.getQueryParameter("pfm_page"),
                data.getQueryParameter("pfm_carac"),
                data.getQueryParameter("pfm_pos"),
                data.getQueryParameter("pfm_index")
            )
    }

    /**
     * A null field prints as "null", so type "a" with every other field missing gives
     * "a|null|null|null|null".
     */
    override fun toString() =
        String.format("%s|%s|%s|%s|%s", type, page, carac, position, placement)

    override fun describeContents() = 0

    /**
     * Fields are written in the same order that createFromParcel reads them. Changing one order
     * without the other shifts values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        parcel.run {
            writeString(type)
            writeString(page)
            writeString(carac)
            writeString(position)
            writeString(placement)
        }
}
