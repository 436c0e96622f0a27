/*
 * Wraps the benefits layout, whose root is a RecyclerView and which has no required children. bind
 * therefore only casts the root and never searches for a view, and inflate builds the tree and
 * hands its root to bind.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.b2w.main.R;

public final class ViewServiceBenefitsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as the root, because bind casts rootView to fill both fields.
   */
  @NonNull
  public final RecyclerView benefitList;

  private ViewServiceBenefitsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView benefitList) {
    this.rootView = rootView;
    this.benefitList = benefitList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_service_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceBenefitsBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard before the cast. A root that is not a
    // RecyclerView then throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView benefitList = (RecyclerView) rootView;

    return new ViewServiceBenefitsBinding((RecyclerView) rootView, benefitList);
  }
}
