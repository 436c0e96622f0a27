/*
 * Base for trackers bound to a page, reporting paths, events and errors.
 */
package com.b2w.utils.analytics

abstract class Analytics(protected val page: Page) {

    abstract fun track(path: String? = null, event: Event? = null)

    abstract fun trackError(error: ErrorEvent)
}
