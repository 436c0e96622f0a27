/*
 * Epoxy model for the search loading indicator, inheriting ProgressIndicatorHolder's behavior
 * unchanged.
 */
package com.b2w.search.holders

import com.b2w.uicomponents.ProgressIndicatorHolder

abstract class LoadingProgressBarHolder : ProgressIndicatorHolder()
