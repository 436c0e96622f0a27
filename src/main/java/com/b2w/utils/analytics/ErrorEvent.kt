/*
 * An Event that carries only an action, with no category or label.
 */
package com.b2w.utils.analytics

class ErrorEvent(action: String) : Event(action = action)
