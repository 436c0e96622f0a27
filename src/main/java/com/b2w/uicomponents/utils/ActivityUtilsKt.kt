package com.b2w.uicomponents.utils

import androidx.activity.ComponentActivity

/**
 * Dispatches a back press through the [ComponentActivity]'s [onBackPressedDispatcher].
 */
fun ComponentActivity.dispatchBackPress() = onBackPressedDispatcher.onBackPressed()
