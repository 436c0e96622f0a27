/*
 * Pairs a cashback value and rate, both kept as strings, built by Jackson, by fromJson from a
 * JsonNode, or from a Parcel through CREATOR.
 */
package com.b2w.dto.model.npl

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class Cashback(
    @JsonProperty("value")
    val value: String,

    @JsonProperty("rate")
    val rate: String
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Cashback> = object : Parcelable.Creator<Cashback> {
            override fun createFromParcel(source: Parcel): Cashback = Cashback(source)
            override fun newArray(size: Int): Array<Cashback?> = arrayOfNulls(size)
        }

        fun fromJson(jsonNode: JsonNode): Cashback = Cashback(
            value = jsonNode.at("/value").asText(),
            rate = jsonNode.at("/rate").asText()
        )
    }

    /**
     * Reads value then rate, the same order writeToParcel writes them. Each !! throws if the
     * parcel holds a null string at that position.
     */
    private constructor(source: Parcel) : this(
        value = source.readString()!!,
        rate = source.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(value)
        writeString(rate)
    }
}
