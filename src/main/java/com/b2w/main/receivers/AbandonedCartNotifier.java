/*
 * Gives BaseAbandonedCartNotifier the two screens it can open: the React Native cart activity and
 * the main activity, each built from the caller's context.
 */
package com.b2w.main.receivers;

import android.content.Context;
import android.content.Intent;

import com.b2w.droidwork.activity.react.CartRNActivity;
import com.b2w.droidwork.receivers.BaseAbandonedCartNotifier;
import com.b2w.main.activity.MainActivity;

public class AbandonedCartNotifier extends BaseAbandonedCartNotifier {

    @Override
    protected Intent getCartIntent(Context context) {
        return CartRNActivity.newActivity(context);
    }

    @Override
    protected Intent getMainActivityIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }
}
