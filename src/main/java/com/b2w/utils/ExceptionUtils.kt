/*
 * Both functions pass the exception to CrashlyticsUtils.logException and do not throw it.
 */
package com.b2w.utils

import com.b2w.utils.logging.CrashlyticsUtils

fun throwExceptionInDebug(message: String){
    CrashlyticsUtils.logException(Exception(message))
}

fun throwInDebug(throwable: Throwable){
    CrashlyticsUtils.logException(throwable)
}
