package com.b2w.droidwork.drawer

private const val NAV_DRAWER_LAUNCH_DELAY = 1000L
/**
 * Internal, so other files in this module can read them.
 */
internal const val NUMBER_OF_CLICKS_TO_ENABLE = 15
internal const val SECRET_SUFIX = "free"
