/*
 * Declares the loading indicator model without adding anything to ProgressIndicatorHolder.
 */
package com.b2w.catalog.holders

import com.b2w.uicomponents.ProgressIndicatorHolder

abstract class LoadingProgressBarHolder : ProgressIndicatorHolder()
