// Stand-in for the SafetyNet API types (a captcha and attestation service): the reCAPTCHA answer.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {

    class RecaptchaTokenResponse {
        private final String mTokenResult;

        public RecaptchaTokenResponse(String tokenResult) {
            mTokenResult = tokenResult;
        }

        public String getTokenResult() {
            return mTokenResult;
        }
    }
}
