/*
 * Binds the shimmer notification preferences layout, whose only recorded view is its LinearLayout
 * root. No children are looked up, so bind cannot fail on a missing id.
 */
package io.galvidor.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.galvidor.notification.R;

public final class ShimmerNotificationPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerNotificationPreferencesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_notification_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNotificationPreferencesBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new ShimmerNotificationPreferencesBinding((LinearLayout) rootView);
  }
}
