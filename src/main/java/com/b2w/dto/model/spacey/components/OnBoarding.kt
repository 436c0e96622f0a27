/*
 * Domain onboarding component: a type plus its ordered list of pages.
 */
package com.b2w.dto.model.spacey.components

import com.b2w.dto.model.npl.SpaceyComponentV2

data class OnBoarding(override val type: String, val children: List<OnBoardingPage>) :
    SpaceyComponentV2
