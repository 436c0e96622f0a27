/*
 * Holds one day's start and end strings, built from JSON through fromJson or Jackson. It is
 * written to a Parcel as exactly two strings, start then end, and Creator reads them back in that
 * same order.
 */
package com.b2w.dto.model.npl

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class ScheduleDetails(
    @JsonProperty("start") val start: String,
    @JsonProperty("end") val end: String) : Parcelable  {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ScheduleDetails> = Creator()

        /**
         * Absent start or end keys give empty strings through asText.
         */
        fun fromJson(jsonNode: JsonNode): ScheduleDetails {
            val start = jsonNode.at("/start").asText()
            val end = jsonNode.at("/end").asText()
            return ScheduleDetails(start, end)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(start)
        dest.writeString(end)
    }

    class Creator : Parcelable.Creator<ScheduleDetails> {
        override fun createFromParcel(parcel: Parcel): ScheduleDetails {
            // A null read becomes an empty string, so the non-null fields stay valid.
            val openingString = parcel.readString().orEmpty()
            val closingString = parcel.readString().orEmpty()

            return ScheduleDetails(openingString, closingString)
        }

        override fun newArray(size: Int): Array<ScheduleDetails?> = arrayOfNulls(size)
    }
}
