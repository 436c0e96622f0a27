/*
 * Holds two string maps and flattens each into a Parcel as its size followed by alternating key
 * and value strings, adobe before ga. CREATOR reads them back in that same order into
 * insertion-ordered maps, so the write and read sequences must change together.
 */
package com.b2w.dto.model.analytics

import android.os.Parcel
import android.os.Parcelable

data class Analytics(
    val adobe: Map<String, String>,
    val ga: Map<String, String>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(adobe.size)
            adobe.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
            // ga follows directly after adobe; for example, maps of 2 and 1 entries write 2, four
            // strings, 1, then two strings.
            writeInt(ga.size)
            ga.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Analytics> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Analytics {
            // The leading count both presizes the map and bounds the loop, so any mismatch with
            // the writer shifts every later read.
            val adobeSize: Int = parcel.readInt()
            val adobe = LinkedHashMap<String?, String?>(adobeSize)
            repeat(adobeSize) {
                val key: String? = parcel.readString()
                val value: String? = parcel.readString()
                adobe[key] = value
            }
            val gaSize: Int = parcel.readInt()
            val ga = LinkedHashMap<String?, String?>(gaSize)
            repeat(gaSize) {
                val key: String? = parcel.readString()
                val value: String? = parcel.readString()
                ga[key] = value
            }
            return Analytics(adobe as Map<String, String>, ga as Map<String, String>)
        }

        override fun newArray(size: Int): Array<Analytics?> {
            return arrayOfNulls(size)
        }
    }
}
