package com.b2w.utils

/**
 * Used to signal that an error happened.
 * @param message is a friendly error message
 * @param errorCode is a reference code for the error
 */
open class Error(val message : String = "", val errorCode : String = "", val statusCode: Int = 0, val throwable: Throwable? = null) : Result<Nothing>(){
    /**
     * Wraps the throwable with an empty message, an empty error code and status code 0.
     */
    constructor(throwable: Throwable) : this(
        "", throwable = throwable
    )
}
