/*
 * Binds the holder_ame_turbo layout, whose root ConstraintLayout is exposed both as the root and
 * as ameTurboContainer, plus one TextView. inflate creates the tree and calls bind. bind needs a
 * single successful child lookup to build the instance and throws a NullPointerException with the
 * resource name otherwise.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderAmeTurboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ameTurboContainer;

  @NonNull
  public final TextView ameTurboText;

  private HolderAmeTurboBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ameTurboContainer, @NonNull TextView ameTurboText) {
    this.rootView = rootView;
    this.ameTurboContainer = ameTurboContainer;
    this.ameTurboText = ameTurboText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAmeTurboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAmeTurboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, comes back. A requested attach
    // is done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_ame_turbo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAmeTurboBinding bind(@NonNull View rootView) {
    // The root layout itself is the turbo container.
    ConstraintLayout ameTurboContainer = (ConstraintLayout) rootView;

    // Holds the id being looked up so the error path can report which one was missing.
    int id;
    missingId: {
      id = R.id.ame_turbo_text;
      // The lookup searches the root's descendants, not the root itself, which is why the
      // container is taken from rootView directly above rather than looked up by id.
      TextView ameTurboText = ViewBindings.findChildViewById(rootView, id);
      if (ameTurboText == null) {
        break missingId;
      }

      // rootView is cast twice, so rootView and ameTurboContainer refer to the same object.
      return new HolderAmeTurboBinding((ConstraintLayout) rootView, ameTurboContainer, ameTurboText);
    }
    // Only ame_turbo_text can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
