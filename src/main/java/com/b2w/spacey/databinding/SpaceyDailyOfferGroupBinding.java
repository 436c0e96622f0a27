/*
 * Holds typed references to the views of the spacey_daily_offer_group layout. These are a card
 * background with a shadow-margin view, a LinearLayout child container, a preview LinearLayout and
 * three CardView placeholders, with the ConstraintLayout root exposed a second time as
 * groupCardView. inflate turns the layout resource into a view tree and passes its root to bind.
 * bind looks up the seven required children by id in a fixed order and throws on the first one
 * that is absent.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;

public final class SpaceyDailyOfferGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final View cardBackgroundShadowMargin;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  /**
   * Refers to the same object as the root. bind takes it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout groupCardView;

  @NonNull
  public final CardView placeholder1;

  @NonNull
  public final CardView placeholder2;

  @NonNull
  public final CardView placeholder3;

  @NonNull
  public final LinearLayout previewLayout;

  private SpaceyDailyOfferGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBackground, @NonNull View cardBackgroundShadowMargin,
      @NonNull LinearLayout epoxyModelGroupChildContainer,
      @NonNull ConstraintLayout groupCardView, @NonNull CardView placeholder1,
      @NonNull CardView placeholder2, @NonNull CardView placeholder3,
      @NonNull LinearLayout previewLayout) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.cardBackgroundShadowMargin = cardBackgroundShadowMargin;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
    this.groupCardView = groupCardView;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.previewLayout = previewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyDailyOfferGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyDailyOfferGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind requires;
    // the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.spacey_daily_offer_group, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyDailyOfferGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // A missing child jumps past the constructor call with id naming it. For example, if
    // placeholder_1 is found but placeholder_2 is absent, id is left as R.id.placeholder_2.
    missingId: {
      id = R.id.card_background;
      CardView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.card_background_shadow_margin;
      View cardBackgroundShadowMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundShadowMargin == null) {
        break missingId;
      }

      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      // No id lookup happens here, so this step can never take the missing-view path. It fails
      // only with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout groupCardView = (ConstraintLayout) rootView;

      id = R.id.placeholder_1;
      CardView placeholder1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1 == null) {
        break missingId;
      }

      id = R.id.placeholder_2;
      CardView placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }

      id = R.id.placeholder_3;
      CardView placeholder3 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder3 == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      LinearLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      return new SpaceyDailyOfferGroupBinding((ConstraintLayout) rootView, cardBackground,
          cardBackgroundShadowMargin, epoxyModelGroupChildContainer, groupCardView, placeholder1,
          placeholder2, placeholder3, previewLayout);
    }
    // Resolves the numeric id to its resource name so the exception names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
