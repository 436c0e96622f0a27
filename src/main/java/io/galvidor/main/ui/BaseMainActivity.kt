package io.galvidor.main.ui

private const val HOME_FRAGMENT_TAG = "home_fragment"
private const val TAG = "BaseMainActivity"
/**
 * These key strings must match wherever they are read; changing one orphans values stored under
 * the old text.
 */
private const val PREF_HAS_SAW_SIGN_UP_INCENTIVE = "hasSawSignUpIncentive"
private const val PREF_HAS_SAW_WELCOME_ONBOARDING = "hasSawWelcomeOnBoarding"
