/*
 * Binds the second question row layout: a ConstraintLayout root with start and end Guideline views
 * framing a question TextView and an author-and-date TextView. Inflation and binding go through
 * the same path: inflate builds the tree, then bind resolves all four children by id before the
 * private constructor keeps them. The guidelines are required just like the text views, so a
 * layout without them cannot be bound.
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

public final class HolderQnaQuestionV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView qnaQuestion;

  @NonNull
  public final TextView qnaQuestionAuthorAndDate;

  private HolderQnaQuestionV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView qnaQuestion, @NonNull TextView qnaQuestionAuthorAndDate) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.qnaQuestion = qnaQuestion;
    this.qnaQuestionAuthorAndDate = qnaQuestionAuthorAndDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderQnaQuestionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderQnaQuestionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout parameters means the inflated root comes back from inflate;
    // when attachToParent is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.holder_qna_question_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderQnaQuestionV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: guideline_end, guideline_start, qna_question, then
    // qna_question_author_and_date. The first one that returns null breaks out here with id
    // pointing at it, and later views are not searched.
    missingId: {
      id = R.id.guideline_end;
      // Guideline is a View subclass, so it is found by id like any other child and must be
      // present for binding to succeed.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.qna_question;
      TextView qnaQuestion = ViewBindings.findChildViewById(rootView, id);
      if (qnaQuestion == null) {
        break missingId;
      }

      id = R.id.qna_question_author_and_date;
      TextView qnaQuestionAuthorAndDate = ViewBindings.findChildViewById(rootView, id);
      if (qnaQuestionAuthorAndDate == null) {
        break missingId;
      }

      // All four children were found; the root is cast to ConstraintLayout, and this cast throws
      // ClassCastException if the layout's root is another type.
      return new HolderQnaQuestionV2Binding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, qnaQuestion, qnaQuestionAuthorAndDate);
    }
    // Reached only through a break. Resources resolve the id to its full name, so the exception
    // names the missing view, for example a layout without qna_question reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
