/*
 * Binds the question row layout: a LinearLayout root with one TextView for the question text and
 * one for its author and date line. The static inflate methods create the view tree and hand it to
 * bind. bind looks up both text views under the root and builds an instance only when both exist,
 * otherwise it throws.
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

public final class HolderQnaQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQnaQuestion;

  @NonNull
  public final TextView tvQnaQuestionAuthorAndDate;

  private HolderQnaQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQnaQuestion, @NonNull TextView tvQnaQuestionAuthorAndDate) {
    this.rootView = rootView;
    this.tvQnaQuestion = tvQnaQuestion;
    this.tvQnaQuestionAuthorAndDate = tvQnaQuestionAuthorAndDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderQnaQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderQnaQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters on the root
    // while still returning that root; attachToParent then decides whether addView runs.
    View root = inflater.inflate(R.layout.holder_qna_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderQnaQuestionBinding bind(@NonNull View rootView) {
    int id;
    // When either text view is absent, control jumps past the return to the throw, and id still
    // holds the lookup that failed; tv_qna_question is checked first.
    missingId: {
      id = R.id.tv_qna_question;
      TextView tvQnaQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaQuestion == null) {
        break missingId;
      }

      id = R.id.tv_qna_question_author_and_date;
      TextView tvQnaQuestionAuthorAndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaQuestionAuthorAndDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; getRoot returns the same object
      // typed as LinearLayout.
      return new HolderQnaQuestionBinding((LinearLayout) rootView, tvQnaQuestion,
          tvQnaQuestionAuthorAndDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
