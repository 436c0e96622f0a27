/*
 * Binds the spacey_publication layout, a ConstraintLayout root with a title TextView, to typed
 * fields. inflate creates the views and calls bind, which needs only the title ID to resolve. The
 * root serves both as rootView and as publicationContainer.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;

public final class SpaceyPublicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, assigned in bind by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout publicationContainer;

  @NonNull
  public final TextView title;

  private SpaceyPublicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout publicationContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.publicationContainer = publicationContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyPublicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyPublicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent. It is
    // added below only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.spacey_publication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyPublicationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if the title exists.
      ConstraintLayout publicationContainer = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SpaceyPublicationBinding((ConstraintLayout) rootView, publicationContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
