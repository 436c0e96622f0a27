/*
 * Binds the pdp_title_holder layout: a TextView and two Guideline views under a ConstraintLayout
 * root. Both inflate overloads finish in bind. bind finds guide_end, guide_start and text in that
 * order, and throws a NullPointerException naming the first id it cannot find. Otherwise all three
 * fields are set.
 */
package com.b2w.productpage.databinding;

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

import com.b2w.productpage.R;

public final class PdpTitleHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required just like the visible views: a layout without guide_end makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView text;

  private PdpTitleHolderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull TextView text) {
    this.rootView = rootView;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpTitleHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpTitleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pdp_title_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpTitleHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only text is missing, both guideline lookups succeed, id ends as R.id.text, and the
    // message names text.
    missingId: {
      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new PdpTitleHolderBinding((ConstraintLayout) rootView, guideEnd, guideStart, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
