/*
 * Binds the total-questions layout: a LinearLayout root containing a TextView for the total. The
 * inflate methods create the tree and pass it to bind, which looks up the single text view by id.
 * The root fills both getRoot and the viewQnaTotalQuestions field.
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

public final class HolderQnaTotalQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQnaTotalQuestions;

  @NonNull
  public final LinearLayout viewQnaTotalQuestions;

  private HolderQnaTotalQuestionsBinding(@NonNull LinearLayout rootView,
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
  public static HolderQnaTotalQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderQnaTotalQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to compute the root's layout parameters, and attaching happens through
    // addView below, so inflate returns the inflated root.
    View root = inflater.inflate(R.layout.holder_qna_total_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderQnaTotalQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Only the text view needs a lookup; if it is missing, the break leaves id set to
    // tv_qna_total_questions for the message below.
    missingId: {
      id = R.id.tv_qna_total_questions;
      TextView tvQnaTotalQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaTotalQuestions == null) {
        break missingId;
      }

      // This field is filled with the root itself rather than found by id, so
      // viewQnaTotalQuestions and getRoot return the same LinearLayout, and the cast fails with
      // ClassCastException for any other root type.
      LinearLayout viewQnaTotalQuestions = (LinearLayout) rootView;

      return new HolderQnaTotalQuestionsBinding((LinearLayout) rootView, tvQnaTotalQuestions,
          viewQnaTotalQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
