/*
 * Converts each OnBoardingPageDTO to an OnBoardingPage field by field, keeping list order; an
 * empty list yields an empty list.
 */
@file:JvmName("OnBoardingPageDTOKt")

package com.b2w.dto.model.spacey.components

fun List<OnBoardingPageDTO>.asDomainModel(): List<OnBoardingPage> {
    return map {
        OnBoardingPage(
            type = it.type,
            mainText = it.mainText,
            description = it.description,
            image = it.image
        )
    }
}
