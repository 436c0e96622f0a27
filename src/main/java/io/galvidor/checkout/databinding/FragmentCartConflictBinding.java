/*
 * Inflates the cart conflict layout and exposes its ConstraintLayout root, a card container, a
 * continue button and an Epoxy list as typed non-null fields. Both inflate overloads end in bind,
 * which looks up each required child by ID in a fixed order and builds the object only after all
 * three are found.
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
import com.b2w.uicomponents.basic.B2WButton;
import com.google.android.material.card.MaterialCardView;

import io.galvidor.checkout.R;

public final class FragmentCartConflictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cartConflictButtonContainer;

  @NonNull
  public final B2WButton cartConflictContinueButton;

  @NonNull
  public final EpoxyRecyclerView ervStoreConflict;

  private FragmentCartConflictBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cartConflictButtonContainer,
      @NonNull B2WButton cartConflictContinueButton,
      @NonNull EpoxyRecyclerView ervStoreConflict) {
    this.rootView = rootView;
    this.cartConflictButtonContainer = cartConflictButtonContainer;
    this.cartConflictContinueButton = cartConflictContinueButton;
    this.ervStoreConflict = ervStoreConflict;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartConflictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartConflictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind gets the layout's own root rather than the
    // parent. A non-null parent still supplies LayoutParams, and attaching is done separately by
    // addView. Passing attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cart_conflict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartConflictBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup. When a lookup returns null and breaks out of the
    // labeled block, id still holds the first missing ID in check order, and control skips the
    // return to reach the throw.
    missingId: {
      id = R.id.cart_conflict_button_container;
      MaterialCardView cartConflictButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartConflictButtonContainer == null) {
        break missingId;
      }

      id = R.id.cart_conflict_continue_button;
      B2WButton cartConflictContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (cartConflictContinueButton == null) {
        break missingId;
      }

      id = R.id.erv_store_conflict;
      EpoxyRecyclerView ervStoreConflict = ViewBindings.findChildViewById(rootView, id);
      if (ervStoreConflict == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout; any other view type
      // throws ClassCastException even if all three children exist.
      return new FragmentCartConflictBinding((ConstraintLayout) rootView,
          cartConflictButtonContainer, cartConflictContinueButton, ervStoreConflict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
