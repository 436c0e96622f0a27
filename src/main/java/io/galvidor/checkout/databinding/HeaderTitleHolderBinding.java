/*
 * Binds the header_title_holder layout: a ConstraintLayout root and one TextView found by id. The
 * root is exposed both through getRoot and as headerTitleLayout, which is the same object. bind
 * throws a NullPointerException naming header_title if that view is absent.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class HeaderTitleHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ConstraintLayout headerTitleLayout;

  private HeaderTitleHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle, @NonNull ConstraintLayout headerTitleLayout) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.headerTitleLayout = headerTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTitleHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTitleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below, which runs only when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.header_title_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTitleHolderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Taken by casting rather than by lookup, since findChildViewById only matches descendants;
      // the cast requires a ConstraintLayout root.
      ConstraintLayout headerTitleLayout = (ConstraintLayout) rootView;

      return new HeaderTitleHolderBinding((ConstraintLayout) rootView, headerTitle,
          headerTitleLayout);
    }
    // Reached only when header_title is not found, because that is the single lookup that can
    // break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
