/*
 * Error state carrying optional error data for freight message failures.
 */
package com.b2w.productpage.utils

import com.b2w.utils.StateError

class StateFreightMessageError<T>(errorData: com.b2w.utils.Error? = null) : StateError<T>(errorData)
