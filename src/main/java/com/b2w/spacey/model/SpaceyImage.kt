/*
 * Holds a banner image component and implements Parcelable by hand. writeToParcel writes the
 * fields in a fixed order, and CREATOR reads them back in that same order to rebuild the object.
 * The type defaults to "banner".
 */
package com.b2w.spacey.model

import android.os.Parcel
import android.os.Parcelable

data class SpaceyImage(
    override val id: String,
    override val type: String = "banner",
    val title: String,
    val image: String,
    val link: String,
    val width: Int,
    val height: Int,
    val titleBanner: String,
    val debugInfo: String
) : SpaceyComponent, Parcelable {

    /**
     * The order is the strings id, type, title, image and link, then the ints width and height,
     * then the strings titleBanner and debugInfo. Any change here must also be made in
     * createFromParcel, or values are read into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(link)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(titleBanner)
        parcel.writeString(debugInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val SPACEY_IMPRESSION_ID = "spaceyImpressionId"
        const val CRM_KEY = "crmKey"
        const val KEY = "chave"

        @JvmField
        val CREATOR: Parcelable.Creator<SpaceyImage> = object : Parcelable.Creator<SpaceyImage> {
            override fun createFromParcel(parcel: Parcel): SpaceyImage {
                return SpaceyImage(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SpaceyImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
