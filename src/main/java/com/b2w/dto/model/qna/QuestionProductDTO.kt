/*
 * Holds the product summary that is embedded in a question. It is parcelled as exactly three
 * strings, in the order id, name and image.
 */
package com.b2w.dto.model.qna

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class QuestionProductDTO(@JsonProperty("id") val id: String,
                              @JsonProperty("name") val name: String,
                              @JsonProperty("image") val image: String) : Parcelable {
    // Identity-based equality instead of the generated structural one
    override fun hashCode() = super.hashCode()

    override fun equals(other: Any?) = super.equals(other)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // Only these three strings are written. QuestionDTO writes this block inline between the
        // question text and the date, so its size affects everything read after it.
        out.writeString(image)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QuestionProductDTO> = Creator()
    }

    class Creator : Parcelable.Creator<QuestionProductDTO> {
        override fun createFromParcel(parcel: Parcel): QuestionProductDTO {
            // The arguments read the strings back in the same order they were written: id, name,
            // image. Any null string fails the !! check.
            return QuestionProductDTO(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!);
        }

        override fun newArray(size: Int): Array<QuestionProductDTO?> {
            return arrayOfNulls(size)
        }
    }
}
