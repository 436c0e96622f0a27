/*
 * Shows the screen's fragment in its container on creation, without a transition; all other
 * behavior is inherited.
 */
package com.b2w.droidwork.activity.account;

import android.os.Bundle;

public abstract class FindZipCodeActivity extends BaseRegisterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getSupportFragmentManager().beginTransaction().replace(getContainerId(), mFragment)
                .setTransition(0).commit();
    }

}
