/*
 * Holds direct references to the views of the send-question button layout: a ConstraintLayout root
 * with a B2WButton and a title TextView. Both inflate overloads end in bind, and bind finds each
 * child by id and passes the results to the private constructor. Every instance therefore holds
 * non-null view references that are fixed when it is created.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.uicomponents.basic.B2WButton;

public final class HolderQnaButtonSendQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final B2WButton btQnaSendQuestion;

  @NonNull
  public final TextView qnaTitle;

  private HolderQnaButtonSendQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull B2WButton btQnaSendQuestion, @NonNull TextView qnaTitle) {
    this.rootView = rootView;
    this.btQnaSendQuestion = btQnaSendQuestion;
    this.qnaTitle = qnaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderQnaButtonSendQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no parent-derived layout parameters, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderQnaButtonSendQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built against it. Using false for
    // attachToRoot makes inflate return the layout's own root rather than the parent, and the
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.holder_qna_button_send_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderQnaButtonSendQuestionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the view that was not
    // found, so the message below names the first missing view in lookup order.
    missingId: {
      id = R.id.bt_qna_send_question;
      B2WButton btQnaSendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btQnaSendQuestion == null) {
        break missingId;
      }

      id = R.id.qna_title;
      TextView qnaTitle = ViewBindings.findChildViewById(rootView, id);
      if (qnaTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException instead of the NullPointerException below.
      return new HolderQnaButtonSendQuestionBinding((ConstraintLayout) rootView, btQnaSendQuestion,
          qnaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
