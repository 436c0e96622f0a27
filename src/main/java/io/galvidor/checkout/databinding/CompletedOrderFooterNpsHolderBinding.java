/*
 * Binds the completed_order_footer_nps_holder layout: a CardView root and one NpsRating child.
 * inflate creates the view tree and passes its root to bind. bind casts the root, finds the rating
 * and returns the binding, or throws with the rating's resource name when it is absent.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.basic.NpsRating;

import io.galvidor.checkout.R;

public final class CompletedOrderFooterNpsHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView instance as rootView; bind assigns both from one root.
   */
  @NonNull
  public final CardView cardviewCompletedOrderFooterNpsHolder;

  @NonNull
  public final NpsRating completedOrderNpsRating;

  private CompletedOrderFooterNpsHolderBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewCompletedOrderFooterNpsHolder,
      @NonNull NpsRating completedOrderNpsRating) {
    this.rootView = rootView;
    this.cardviewCompletedOrderFooterNpsHolder = cardviewCompletedOrderFooterNpsHolder;
    this.completedOrderNpsRating = completedOrderNpsRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderFooterNpsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderFooterNpsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only gives layout params. addView then attaches
    // the root, which fails if parent is null.
    View root = inflater.inflate(R.layout.completed_order_footer_nps_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderFooterNpsHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a wrong root type throws ClassCastException first.
      CardView cardviewCompletedOrderFooterNpsHolder = (CardView) rootView;

      id = R.id.completed_order_nps_rating;
      NpsRating completedOrderNpsRating = ViewBindings.findChildViewById(rootView, id);
      if (completedOrderNpsRating == null) {
        break missingId;
      }

      return new CompletedOrderFooterNpsHolderBinding((CardView) rootView,
          cardviewCompletedOrderFooterNpsHolder, completedOrderNpsRating);
    }
    // id here is always R.id.completed_order_nps_rating, the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
