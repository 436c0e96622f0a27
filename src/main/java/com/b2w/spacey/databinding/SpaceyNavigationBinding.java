/*
 * Binds the spacey_navigation layout, a CardView root holding a WrappingGridView, so callers can
 * fill the grid without looking it up. inflate builds the hierarchy and passes it to bind. bind
 * either returns a binding holding both views or throws when the grid ID is absent.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;
import com.b2w.spacey.adapter.WrappingGridView;

public final class SpaceyNavigationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final WrappingGridView gridViewLayout;

  private SpaceyNavigationBinding(@NonNull CardView rootView,
      @NonNull WrappingGridView gridViewLayout) {
    this.rootView = rootView;
    this.gridViewLayout = gridViewLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate step that happens only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.spacey_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid_view_layout;
      WrappingGridView gridViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridViewLayout == null) {
        break missingId;
      }

      // The cast requires the given root to be a CardView; any other view type throws
      // ClassCastException.
      return new SpaceyNavigationBinding((CardView) rootView, gridViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
