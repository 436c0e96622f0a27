package com.b2w.utils

/**
 * Base type for the state of an operation.
 */
sealed class StateResponse<out T>
