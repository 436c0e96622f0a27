package com.b2w.network.utils

/**
 * HTTP status codes that callers compare response codes against.
 */
enum class HttpStatus(val code: Int) {
    NotFound(404),
    Conflict(409),
    UnprocessableEntity(422)
}
