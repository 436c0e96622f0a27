/*
 * Holds an answer author's id and name, read from JSON with unknown keys ignored and sent through
 * a Parcel. equals and hashCode use object identity, so two owners with equal fields stay distinct
 * in sets and maps.
 */
package com.b2w.dto.model.qna

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Suppress("ANNOTATION")
data class OwnerDTO(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String
) : Parcelable {

    /* CONSTRUCTOR PARCELABLE DATA CLASS */

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    // Identity-based, unlike the generated data class versions
    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id and then name, the order in which the Parcel constructor reads them. A null read
     * there fails on !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OwnerDTO> {
        override fun createFromParcel(parcel: Parcel): OwnerDTO {
            return OwnerDTO(parcel)
        }

        override fun newArray(size: Int): Array<OwnerDTO?> {
            return arrayOfNulls(size)
        }
    }
}
