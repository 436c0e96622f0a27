/*
 * Binds the completed_order_footer_nps_complete_holder layout, whose CardView root holds a single
 * NpsRatingComplete view. inflate builds the views and passes the root to bind. bind casts the
 * root, looks up the rating, and either returns the binding or throws naming the rating's id.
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

import com.b2w.uicomponents.basic.NpsRatingComplete;

import io.galvidor.checkout.R;

public final class CompletedOrderFooterNpsCompleteHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView; both are set from the cast root in bind.
   */
  @NonNull
  public final CardView cardviewCompletedOrderFooterNpsCompleteHolder;

  @NonNull
  public final NpsRatingComplete completedOrderNpsCompleteRating;

  private CompletedOrderFooterNpsCompleteHolderBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewCompletedOrderFooterNpsCompleteHolder,
      @NonNull NpsRatingComplete completedOrderNpsCompleteRating) {
    this.rootView = rootView;
    this.cardviewCompletedOrderFooterNpsCompleteHolder = cardviewCompletedOrderFooterNpsCompleteHolder;
    this.completedOrderNpsCompleteRating = completedOrderNpsCompleteRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderFooterNpsCompleteHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderFooterNpsCompleteHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. With attachToParent true, the caller must pass a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.completed_order_footer_nps_complete_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderFooterNpsCompleteHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a CardView fails this cast with ClassCastException rather than the
      // missing-view exception.
      CardView cardviewCompletedOrderFooterNpsCompleteHolder = (CardView) rootView;

      // The rating is the only child looked up, so it is the only id the error can name.
      id = R.id.completed_order_nps_complete_rating;
      NpsRatingComplete completedOrderNpsCompleteRating = ViewBindings.findChildViewById(rootView, id);
      if (completedOrderNpsCompleteRating == null) {
        break missingId;
      }

      return new CompletedOrderFooterNpsCompleteHolderBinding((CardView) rootView,
          cardviewCompletedOrderFooterNpsCompleteHolder, completedOrderNpsCompleteRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
