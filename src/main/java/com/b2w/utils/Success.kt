package com.b2w.utils

/**
 * A successful [Result] holding its data.
 */
class Success<out T>(val data: T) : Result<T>()
