/*
 * Binds the fragment_saved_cards_list layout: its ConstraintLayout root plus a MaterialTextView,
 * an EpoxyRecyclerView and a REDToolbar found by id. The inflate overloads create the tree and
 * pass its root to bind. bind returns a binding only when all three lookups succeed; otherwise it
 * throws a NullPointerException naming the first id not found.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import io.galvidor.checkout.R;
import io.galvidor.red.REDToolbar;

public final class FragmentSavedCardsListBinding implements ViewBinding {
  /**
   * Set by casting the view handed to bind, so the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final EpoxyRecyclerView salvedCardsListErv;

  @NonNull
  public final REDToolbar toolbar;

  private FragmentSavedCardsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView materialTextView, @NonNull EpoxyRecyclerView salvedCardsListErv,
      @NonNull REDToolbar toolbar) {
    this.rootView = rootView;
    this.materialTextView = materialTextView;
    this.salvedCardsListErv = salvedCardsListErv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, though a non-null parent still shapes the
    // root's layout params. Attaching happens below only when requested, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_saved_cards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedCardsListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming that view. For example, if the
    // first two lookups succeed and toolbar is absent, the message carries the resource name of
    // R.id.toolbar.
    missingId: {
      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.salved_cards_list_erv;
      EpoxyRecyclerView salvedCardsListErv = ViewBindings.findChildViewById(rootView, id);
      if (salvedCardsListErv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      REDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even though
      // all three lookups have passed.
      return new FragmentSavedCardsListBinding((ConstraintLayout) rootView, materialTextView,
          salvedCardsListErv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
