/*
 * Groups seven ScheduleDetails, one per weekday, and moves them between JSON and Android Parcels.
 * fromJson hands each day's sub-node to ScheduleDetails.fromJson, while writeToParcel and Creator
 * hand each day to ScheduleDetails' own writer and reader. The parcel carries no flags or length
 * markers, so both sides depend on the same fixed Monday-to-Sunday order.
 */
package com.b2w.dto.model.npl

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class Schedules(
    @JsonProperty("monday") val monday: ScheduleDetails,
    @JsonProperty("tuesday") val tuesday: ScheduleDetails,
    @JsonProperty("wednesday") val wednesday: ScheduleDetails,
    @JsonProperty("thursday") val thursday: ScheduleDetails,
    @JsonProperty("friday") val friday: ScheduleDetails,
    @JsonProperty("saturday") val saturday: ScheduleDetails,
    @JsonProperty("sunday") val sunday: ScheduleDetails) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Schedules> = Creator()

        /**
         * A missing day key still produces a ScheduleDetails, since pointer lookups on an absent
         * node keep returning missing nodes and asText turns those into empty strings.
         */
        fun fromJson(jsonNode: JsonNode): Schedules {
            val monday = ScheduleDetails.fromJson(jsonNode.at("/monday"))
            val tuesday = ScheduleDetails.fromJson(jsonNode.at("/tuesday"))
            val wednesday = ScheduleDetails.fromJson(jsonNode.at("/wednesday"))
            val thursday = ScheduleDetails.fromJson(jsonNode.at("/thursday"))
            val friday = ScheduleDetails.fromJson(jsonNode.at("/friday"))
            val saturday = ScheduleDetails.fromJson(jsonNode.at("/saturday"))
            val sunday = ScheduleDetails.fromJson(jsonNode.at("/sunday"))

            return Schedules(monday, tuesday, wednesday, thursday, friday, saturday, sunday)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each day writes two strings, so the parcel holds fourteen strings in this order, and
        // reordering these calls without changing the reader would swap days.
        monday.writeToParcel(dest, 0)
        tuesday.writeToParcel(dest, 0)
        wednesday.writeToParcel(dest, 0)
        thursday.writeToParcel(dest, 0)
        friday.writeToParcel(dest, 0)
        saturday.writeToParcel(dest, 0)
        sunday.writeToParcel(dest, 0)
    }

    class Creator : Parcelable.Creator<Schedules> {
        override fun createFromParcel(parcel: Parcel): Schedules {
            // These reads must mirror writeToParcel exactly, because each call consumes the next
            // two strings as one day's start and end.
            val monday = ScheduleDetails.CREATOR.createFromParcel(parcel)
            val tuesday = ScheduleDetails.CREATOR.createFromParcel(parcel)
            val wednesday = ScheduleDetails.CREATOR.createFromParcel(parcel)
            val thursday = ScheduleDetails.CREATOR.createFromParcel(parcel)
            val friday = ScheduleDetails.CREATOR.createFromParcel(parcel)
            val saturday = ScheduleDetails.CREATOR.createFromParcel(parcel)
            val sunday = ScheduleDetails.CREATOR.createFromParcel(parcel)

            return Schedules(monday, tuesday, wednesday, thursday, friday, saturday, sunday)
        }

        override fun newArray(size: Int): Array<Schedules?> = arrayOfNulls(size)
    }
}
