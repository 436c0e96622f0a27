/*
 * Memberless marker annotation kept only in source, so it cannot be seen through reflection at
 * runtime.
 */
package com.b2w.checkout.analytics

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
internal annotation class SaikaConsts
