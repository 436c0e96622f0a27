package com.b2w.myaccount.fragments

/**
 * Holds no state, so one shared instance serves every captcha check.
 */
private object CheckCaptchaErrorHandler : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        // Captcha errors are ignored.
    }
}
