/*
 * Models one onboarding page as a SpaceyComponent that also implements Parcelable by hand, with
 * mappers from a single DTO and from a DTO list. writeToParcel and createFromParcel must keep the
 * same six-field order, with id first and type second.
 */
package com.b2w.spacey.model

import android.os.Parcel
import android.os.Parcelable
import com.b2w.dto.model.spacey.components.OnBoardingPageDTO

data class OnBoardingPage(
    override val id: String,
    override val type: String = "onboarding-page",
    val mainText: String,
    val description: String,
    val image: String,
    val buttonText: String
) : SpaceyComponent, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(type)
        writeString(mainText)
        writeString(description)
        writeString(image)
        writeString(buttonText)
    }

    companion object CREATOR : Parcelable.Creator<OnBoardingPage> {
        /**
         * Arguments are positional, so the written type is read back instead of the default.
         */
        override fun createFromParcel(parcel: Parcel) = OnBoardingPage(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<OnBoardingPage?> {
            return arrayOfNulls(size)
        }
    }
}


fun OnBoardingPageDTO.asDomainModel() = OnBoardingPage(
    id.orEmpty(),
    type,
    mainText,
    description,
    image,
    buttonText
)

/**
 * Keeps the input order, and an empty list gives an empty list.
 */
fun List<OnBoardingPageDTO>.asDomainModel() = map { it.asDomainModel() }
