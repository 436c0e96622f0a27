/*
 * Wraps the view_cart_conflict_store layout, whose CardView root holds one required LinearLayout
 * container. inflate creates the layout and hands it to bind. bind looks up that single container
 * and fails at once with its resource name if it is absent.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class ViewCartConflictStoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  private ViewCartConflictStoreBinding(@NonNull CardView rootView,
      @NonNull LinearLayout epoxyModelGroupChildContainer) {
    this.rootView = rootView;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartConflictStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartConflictStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; addView below does the attaching and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_cart_conflict_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartConflictStoreBinding bind(@NonNull View rootView) {
    // With a single required view there are no later lookups to skip, so the failure is thrown in
    // place rather than through a labeled block.
    int id = R.id.epoxy_model_group_child_container;
    LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
    if (epoxyModelGroupChildContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a CardView, or this cast throws ClassCastException.
    return new ViewCartConflictStoreBinding((CardView) rootView, epoxyModelGroupChildContainer);
  }
}
