/*
 * Error state with no data, marking an invalid zipcode.
 */
package com.b2w.productpage.utils

import com.b2w.utils.StateError

class StateInvalidZipcodeError<T> : StateError<T>()
