/*
 * A StateSuccess subtype that carries data and can itself be subclassed.
 */
package com.b2w.utils

open class StateEmptySearch<T>(data: T): StateSuccess<T>(data)
