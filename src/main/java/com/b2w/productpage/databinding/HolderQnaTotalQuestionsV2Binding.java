/*
 * Binds the second total-questions layout, whose shape matches the first: a LinearLayout root and
 * one TextView for the total. bind looks up that text view, and the root doubles as
 * viewQnaTotalQuestions. Both inflate overloads reach bind, so every instance has both fields set.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderQnaTotalQuestionsV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQnaTotalQuestions;

  @NonNull
  public final LinearLayout viewQnaTotalQuestions;

  private HolderQnaTotalQuestionsV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQnaTotalQuestions, @NonNull LinearLayout viewQnaTotalQuestions) {
    this.rootView = rootView;
    this.tvQnaTotalQuestions = tvQnaTotalQuestions;
    this.viewQnaTotalQuestions = viewQnaTotalQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderQnaTotalQuestionsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderQnaTotalQuestionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout parameters only, and inflate returns the
    // new root; attachToParent alone decides whether it joins parent.
    View root = inflater.inflate(R.layout.holder_qna_total_questions_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderQnaTotalQuestionsV2Binding bind(@NonNull View rootView) {
    int id;
    // This block has a single lookup, so a break here always reports tv_qna_total_questions as the
    // missing view.
    missingId: {
      id = R.id.tv_qna_total_questions;
      TextView tvQnaTotalQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaTotalQuestions == null) {
        break missingId;
      }

      // No search is done for this field; it is the root cast to LinearLayout, so it is the same
      // object getRoot returns.
      LinearLayout viewQnaTotalQuestions = (LinearLayout) rootView;

      return new HolderQnaTotalQuestionsV2Binding((LinearLayout) rootView, tvQnaTotalQuestions,
          viewQnaTotalQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
