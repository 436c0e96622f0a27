/*
 * Carries the total, limit and offset of a paged result. Jackson can build it straight from JSON
 * and skips unknown keys, fromJson builds it from a JsonNode, and Creator rebuilds it from a
 * Parcel. writeToParcel and createFromParcel must keep the same field order: total, limit, offset.
 */
package com.b2w.dto.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaginationResult(
    @JsonProperty("total") val total: Int,
    @JsonProperty("limit") val limit: Int,
    @JsonProperty("offset") val offset: Int
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(limit)
        parcel.writeInt(offset)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaginationResult> = Creator()

        /**
         * A missing path gives a missing node, and asInt() on it returns 0, so an absent key
         * yields zero rather than an error.
         */
        fun fromJson(jsonNode: JsonNode) = PaginationResult(
            total = jsonNode.at("/total").asInt(),
            limit = jsonNode.at("/limit").asInt(),
            offset = jsonNode.at("/offset").asInt()
        )
    }

    class Creator : Parcelable.Creator<PaginationResult> {

        override fun createFromParcel(parcel: Parcel): PaginationResult {
            // Kotlin evaluates arguments left to right, so the three reads match the order in
            // which they were written.
            return PaginationResult(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PaginationResult?> {
            return arrayOfNulls(size)
        }
    }
}
