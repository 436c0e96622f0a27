/*
 * Binds the views of the fragment_qna_all_quesions layout, whose root is a LinearLayout holding an
 * Epoxy recycler and a toolbar exposed as a nested AppToolbarBinding. Both inflate overloads end
 * in bind, which can also be called directly with an already inflated root. bind resolves every
 * required child once and throws when one is absent, so a returned binding never holds a null
 * view.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.productpage.R;
import com.b2w.uicomponents.databinding.AppToolbarBinding;

public final class FragmentQnaAllQuesionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvEpoxyQnaAllQuestions;

  @NonNull
  public final AppToolbarBinding toolbar;

  private FragmentQnaAllQuesionsBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView rvEpoxyQnaAllQuestions, @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvEpoxyQnaAllQuestions = rvEpoxyQnaAllQuestions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQnaAllQuesionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQnaAllQuesionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qna_all_quesions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQnaAllQuesionsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id set to the first view that was not
    // found.
    missingId: {
      id = R.id.rv_epoxy_qna_all_questions;
      EpoxyRecyclerView rvEpoxyQnaAllQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvEpoxyQnaAllQuestions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      // The cast needs the root passed to bind to be a LinearLayout.
      return new FragmentQnaAllQuesionsBinding((LinearLayout) rootView, rvEpoxyQnaAllQuestions,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
