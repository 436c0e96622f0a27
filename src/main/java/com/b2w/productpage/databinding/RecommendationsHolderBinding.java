/*
 * Wraps an inflated layout whose root is a HorizontalScrollView and exposes the LinearLayout child
 * that holds the group's items. Callers can inflate the layout through either inflate overload or
 * pass an existing view to bind. Both paths end in bind, which looks up the child by id and fails
 * at once, naming the missing id's resource, if the child is absent.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class RecommendationsHolderBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  private RecommendationsHolderBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout epoxyModelGroupChildContainer) {
    this.rootView = rootView;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. Attaching
    // is done separately below, and a true flag with a null parent ends in a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.recommendations_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationsHolderBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a HorizontalScrollView.
      return new RecommendationsHolderBinding((HorizontalScrollView) rootView,
          epoxyModelGroupChildContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
