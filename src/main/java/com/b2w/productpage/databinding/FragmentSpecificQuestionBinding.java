/*
 * Binds the fragment_specific_question layout, whose only required child is an Epoxy recycler view
 * under a ConstraintLayout root. inflate creates the tree and calls bind.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.productpage.R;

public final class FragmentSpecificQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvEpoxySpecificQuestion;

  private FragmentSpecificQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView rvEpoxySpecificQuestion) {
    this.rootView = rootView;
    this.rvEpoxySpecificQuestion = rvEpoxySpecificQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecificQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecificQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_specific_question, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecificQuestionBinding bind(@NonNull View rootView) {
    // With a single view, the failure path is inlined instead of using a labeled block. A missing
    // rv_epoxy_specific_question gives a NullPointerException whose message ends in its full
    // resource name.
    int id = R.id.rv_epoxy_specific_question;
    EpoxyRecyclerView rvEpoxySpecificQuestion = ViewBindings.findChildViewById(rootView, id);
    if (rvEpoxySpecificQuestion == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new FragmentSpecificQuestionBinding((ConstraintLayout) rootView, rvEpoxySpecificQuestion);
  }
}
