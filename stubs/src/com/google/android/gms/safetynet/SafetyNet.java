// Stand-in for SafetyNet (a captcha and attestation service): gives the stand-in client.
package com.google.android.gms.safetynet;

import android.app.Activity;

public final class SafetyNet {

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient();
    }
}
