/*
 * Component holding a title, a rules deeplink and its pages, mapped from OnBoardingDTO.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spacey.components.OnBoardingDTO

data class OnBoarding(
    override val id: String,
    override val type: String,
    val onboardingTitle: String,
    val rulesDeeplink: String,
    val children: List<OnBoardingPage>
) : SpaceyComponent

fun OnBoardingDTO.asDomainModel() = OnBoarding(
    id.orEmpty(),
    type,
    onboardingTitle,
    rulesDeeplink,
    children.asDomainModel()
)
