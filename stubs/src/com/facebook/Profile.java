// Stand-in for the Facebook profile (a sign-in service): no one signs in with Facebook here, so there is none.
package com.facebook;

import android.net.Uri;

public final class Profile {
    private final Uri mPictureUri;

    public Profile(Uri pictureUri) {
        mPictureUri = pictureUri;
    }

    public static Profile getCurrentProfile() {
        return null;
    }

    public Uri getProfilePictureUri(int width, int height) {
        return mPictureUri;
    }
}
