/*
 * Onboarding page model, made Parcelable through @Parcelize-generated code, whose type defaults to
 * a fixed string when omitted.
 */
package com.b2w.dto.model.spacey.components

import android.os.Parcelable

import com.b2w.dto.model.npl.SpaceyComponentV2

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OnBoardingPage(
    override val type: String = "onboarding-page",
    val mainText: String,
    val description: String,
    val image: String
) : SpaceyComponentV2, Parcelable
