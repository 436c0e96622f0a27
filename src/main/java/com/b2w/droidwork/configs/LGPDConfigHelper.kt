/*
 * Holds two plain string keys; unlike the other helpers, it reads no feature.
 */
package com.b2w.droidwork.configs

object LGPDConfigHelper {

    val LGPD_OK_CLICK = "LGPDDialogOKClick"
    val IS_OK_CLICK = "isOkClicked"

}
