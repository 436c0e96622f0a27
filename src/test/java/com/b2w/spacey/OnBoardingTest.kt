package com.b2w.spacey

import android.app.Application
import com.b2w.spacey.di.SpaceyBFFDependencyInjectionModules
import com.b2w.spacey.di.SpaceyDependencyInjectionModules
import com.b2w.spacey.model.OnBoarding
import com.b2w.spacey.viewmodel.OnBoardingViewModel
import com.b2w.utils.StateError
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The welcome onboarding: OnBoardingViewModel asks the spacey repository for the onboarding publication of the
 * site page that home_native names, which the backend replacement serves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingTest {

    @Before
    fun start() {
        SpaceyTestApp.start(*SpaceyDependencyInjectionModules.modules, *SpaceyBFFDependencyInjectionModules.modules)
    }

    @After
    fun stop() = stopKoin()

    private fun onBoarding(sitepage: String): StateResponse<OnBoarding?> {
        val viewModel = GlobalContext.get().get<OnBoardingViewModel>()
        val states = mutableListOf<StateResponse<OnBoarding?>>()
        viewModel.onBoardingLiveData.observeForever { states += it }
        viewModel.getOnBoarding(sitepage)
        SpaceyTestApp.settle { states.isNotEmpty() }
        return states.single()
    }

    @Test
    fun `the welcome onboarding arrives with its pages in order`() {
        val onBoarding = (onBoarding("/galvidor/onboarding-app") as StateSuccess).data!!

        assertEquals("Welcome", onBoarding.onboardingTitle)
        assertEquals(listOf("Find it fast", "Pick it up"), onBoarding.children.map { it.mainText })
    }

    @Test
    fun `an onboarding the server does not have ends in an error`() {
        assertTrue(onBoarding("/galvidor/nothing-here") is StateError)
    }
}
