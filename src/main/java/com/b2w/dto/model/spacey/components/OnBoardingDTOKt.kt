/*
 * Maps an OnBoardingDTO to OnBoarding, converting children with the list extension.
 */
@file:JvmName("OnBoardingDTOKt")

package com.b2w.dto.model.spacey.components

fun OnBoardingDTO.asDomainModel() = OnBoarding(
    type = type,
    children = children.asDomainModel()
)
