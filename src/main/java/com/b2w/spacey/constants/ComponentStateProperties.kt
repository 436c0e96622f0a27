/*
 * These are the three String state values, loading, success and error, that StateProperties
 * allows.
 */
package com.b2w.spacey.constants

const val LOADING = "loading"

const val SUCCESS = "success"

const val ERROR = "error"
