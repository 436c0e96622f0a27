package com.b2w.utils.base

/**
 * Base of a feature's paged data of type [T].
 */
open class PagingData<T>
