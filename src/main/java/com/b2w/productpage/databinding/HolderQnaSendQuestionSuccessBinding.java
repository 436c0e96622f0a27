/*
 * Binds the layout shown after a question is sent successfully: a FrameLayout root with a success
 * ImageView and two TextViews, one for a title and one for a message. The inflate methods produce
 * the view tree and always delegate to bind. bind checks for the image first, then the message,
 * then the title, and builds the binding only if all three are found. Each field is final and
 * non-null once an instance exists.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderQnaSendQuestionSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivQnaSendQuestionSuccess;

  @NonNull
  public final TextView tvQnaSendQuestionSuccessMessage;

  @NonNull
  public final TextView tvQnaSendQuestionSuccessTitle;

  private HolderQnaSendQuestionSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivQnaSendQuestionSuccess,
      @NonNull TextView tvQnaSendQuestionSuccessMessage,
      @NonNull TextView tvQnaSendQuestionSuccessTitle) {
    this.rootView = rootView;
    this.ivQnaSendQuestionSuccess = ivQnaSendQuestionSuccess;
    this.tvQnaSendQuestionSuccessMessage = tvQnaSendQuestionSuccessMessage;
    this.tvQnaSendQuestionSuccessTitle = tvQnaSendQuestionSuccessTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderQnaSendQuestionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderQnaSendQuestionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent gives the FrameLayout root proper layout parameters; attachToRoot false
    // keeps the return value as that root so bind can use it directly.
    View root = inflater.inflate(R.layout.holder_qna_send_question_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderQnaSendQuestionSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so the break always leaves the id of the first view
    // not found. For example, with the image present but the message missing, the error names
    // tv_qna_send_question_success_message and the title is never looked up.
    missingId: {
      id = R.id.iv_qna_send_question_success;
      ImageView ivQnaSendQuestionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivQnaSendQuestionSuccess == null) {
        break missingId;
      }

      id = R.id.tv_qna_send_question_success_message;
      TextView tvQnaSendQuestionSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaSendQuestionSuccessMessage == null) {
        break missingId;
      }

      id = R.id.tv_qna_send_question_success_title;
      TextView tvQnaSendQuestionSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaSendQuestionSuccessTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be a FrameLayout or this
      // throws ClassCastException.
      return new HolderQnaSendQuestionSuccessBinding((FrameLayout) rootView,
          ivQnaSendQuestionSuccess, tvQnaSendQuestionSuccessMessage,
          tvQnaSendQuestionSuccessTitle);
    }
    // Turns the numeric id into its resource name so the NullPointerException message identifies
    // which of the three views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
