/*
 * Binds the back face of a credit card layout: a ConstraintLayout root holding a bar view, a CVV
 * text view and six Guideline views. inflate creates the layout and forwards its root to bind.
 * bind finds each child in a fixed order and, at the first one that is absent, throws a
 * NullPointerException naming its resource. No field aliases the root; it is reachable only
 * through getRoot.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class LayoutCreditCardBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View cardBackBlackBar;

  @NonNull
  public final TextView cardBackCvv;

  /**
   * Guidelines are invisible ConstraintLayout anchors, yet bind treats each one as required, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline cardBackGuidelineBarCvv;

  @NonNull
  public final Guideline cardBackGuidelineBlackBar;

  @NonNull
  public final Guideline cardBackGuidelineCvv;

  @NonNull
  public final Guideline cardBackGuidelineCvvTextBottom;

  @NonNull
  public final Guideline cardBackGuidelineCvvTextEnd;

  @NonNull
  public final Guideline cardBackGuidelineCvvTextTop;

  /**
   * Private, so only bind creates instances, after all eight children are found; several Guideline
   * parameters sit next to each other, so swapping two in the call would still compile but bind
   * the wrong guideline.
   */
  private LayoutCreditCardBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cardBackBlackBar, @NonNull TextView cardBackCvv,
      @NonNull Guideline cardBackGuidelineBarCvv, @NonNull Guideline cardBackGuidelineBlackBar,
      @NonNull Guideline cardBackGuidelineCvv, @NonNull Guideline cardBackGuidelineCvvTextBottom,
      @NonNull Guideline cardBackGuidelineCvvTextEnd,
      @NonNull Guideline cardBackGuidelineCvvTextTop) {
    this.rootView = rootView;
    this.cardBackBlackBar = cardBackBlackBar;
    this.cardBackCvv = cardBackCvv;
    this.cardBackGuidelineBarCvv = cardBackGuidelineBarCvv;
    this.cardBackGuidelineBlackBar = cardBackGuidelineBlackBar;
    this.cardBackGuidelineCvv = cardBackGuidelineCvv;
    this.cardBackGuidelineCvvTextBottom = cardBackGuidelineCvvTextBottom;
    this.cardBackGuidelineCvvTextEnd = cardBackGuidelineCvvTextEnd;
    this.cardBackGuidelineCvvTextTop = cardBackGuidelineCvvTextTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditCardBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditCardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; the inflater never attaches, and addView below
    // does so when asked, so bind sees the layout root rather than parent. A true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_credit_card_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditCardBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id still set; for example, if only card_back_cvv
    // is missing, the bar lookup passes, id becomes R.id.card_back_cvv, that lookup returns null,
    // and the message names that resource.
    missingId: {
      id = R.id.card_back_black_bar;
      View cardBackBlackBar = ViewBindings.findChildViewById(rootView, id);
      if (cardBackBlackBar == null) {
        break missingId;
      }

      id = R.id.card_back_cvv;
      TextView cardBackCvv = ViewBindings.findChildViewById(rootView, id);
      if (cardBackCvv == null) {
        break missingId;
      }

      id = R.id.card_back_guideline_bar_cvv;
      Guideline cardBackGuidelineBarCvv = ViewBindings.findChildViewById(rootView, id);
      if (cardBackGuidelineBarCvv == null) {
        break missingId;
      }

      id = R.id.card_back_guideline_black_bar;
      Guideline cardBackGuidelineBlackBar = ViewBindings.findChildViewById(rootView, id);
      if (cardBackGuidelineBlackBar == null) {
        break missingId;
      }

      id = R.id.card_back_guideline_cvv;
      Guideline cardBackGuidelineCvv = ViewBindings.findChildViewById(rootView, id);
      if (cardBackGuidelineCvv == null) {
        break missingId;
      }

      id = R.id.card_back_guideline_cvv_text_bottom;
      Guideline cardBackGuidelineCvvTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBackGuidelineCvvTextBottom == null) {
        break missingId;
      }

      id = R.id.card_back_guideline_cvv_text_end;
      Guideline cardBackGuidelineCvvTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (cardBackGuidelineCvvTextEnd == null) {
        break missingId;
      }

      id = R.id.card_back_guideline_cvv_text_top;
      Guideline cardBackGuidelineCvvTextTop = ViewBindings.findChildViewById(rootView, id);
      if (cardBackGuidelineCvvTextTop == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // but has every child present fails with ClassCastException instead of the missing-view
      // message.
      return new LayoutCreditCardBackBinding((ConstraintLayout) rootView, cardBackBlackBar,
          cardBackCvv, cardBackGuidelineBarCvv, cardBackGuidelineBlackBar, cardBackGuidelineCvv,
          cardBackGuidelineCvvTextBottom, cardBackGuidelineCvvTextEnd, cardBackGuidelineCvvTextTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
