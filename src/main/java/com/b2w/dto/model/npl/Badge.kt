/*
 * Holds one badge's type, text, id and styling colors, and is built in one of three ways: by
 * Jackson data binding, by fromJson from an already parsed JsonNode tree, or from a Parcel through
 * CREATOR. writeToParcel and the private Parcel constructor must handle the six fields in the same
 * order, because Parcel values are read back by position, not by name.
 */
package com.b2w.dto.model.npl

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class Badge(
    @JsonProperty("type")
    val type: String,
    @JsonProperty("text")
    val text: String? = null,
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("style")
    val style: String? = null,
    @JsonProperty("color")
    val color: String? = null,
    @JsonProperty("backgroundColor")
    val backgroundColor: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = object : Parcelable.Creator<Badge> {
            override fun createFromParcel(source: Parcel): Badge = Badge(source)
            override fun newArray(size: Int): Array<Badge?> = arrayOfNulls(size)
        }

        /**
         * Each field is read by JSON Pointer, and asText never returns null, so even the nullable
         * properties hold text rather than null when a Badge is built here.
         */
        fun fromJson(jsonNode: JsonNode): Badge = Badge(
            type = jsonNode.at("/type").asText(),
            id = jsonNode.at("/id").asText(),
            text = jsonNode.at("/text").asText(),
            style = jsonNode.at("/style").asText(),
            color = jsonNode.at("/color").asText(),
            backgroundColor = jsonNode.at("/backgroundColor").asText()
        )
    }

    /**
     * Reads in writeToParcel's order: type, text, id, style, color, backgroundColor. Only type is
     * asserted non-null, so a null there throws.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(text)
        writeString(id)
        writeString(style)
        writeString(color)
        writeString(backgroundColor)
    }
}
