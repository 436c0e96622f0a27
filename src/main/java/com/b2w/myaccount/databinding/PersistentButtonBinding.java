/*
 * Binds the single B2WButton of the persistent_button layout, whose root is a FrameLayout. inflate
 * inflates the layout and passes its root to bind, which returns the binding or throws
 * NullPointerException naming the persistent_button id when that child is absent.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;
import com.b2w.uicomponents.basic.B2WButton;

public final class PersistentButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final B2WButton persistentButton;

  private PersistentButtonBinding(@NonNull FrameLayout rootView,
      @NonNull B2WButton persistentButton) {
    this.rootView = rootView;
    this.persistentButton = persistentButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersistentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersistentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind requires; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.persistent_button, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersistentButtonBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.persistent_button;
      B2WButton persistentButton = ViewBindings.findChildViewById(rootView, id);
      if (persistentButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new PersistentButtonBinding((FrameLayout) rootView, persistentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
