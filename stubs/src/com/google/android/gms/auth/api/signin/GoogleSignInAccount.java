// Stand-in for a Google Sign-In account (a sign-in service): the type only; no one signs in here.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String mIdToken;
    private final Uri mPhotoUrl;

    public GoogleSignInAccount(String idToken, Uri photoUrl) {
        mIdToken = idToken;
        mPhotoUrl = photoUrl;
    }

    public String getIdToken() {
        return mIdToken;
    }

    public Uri getPhotoUrl() {
        return mPhotoUrl;
    }
}
