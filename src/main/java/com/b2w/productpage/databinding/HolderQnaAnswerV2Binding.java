/*
 * Binds the holder_qna_answer_v2 layout, which adds a click container, a divider, a see-more text
 * and four Guideline views to the answer views. inflate inflates the layout and calls bind, which
 * resolves fourteen children by ID in a fixed order. bind keeps them, with the ConstraintLayout
 * root, in final public fields. The guidelines are required like every other view, so a layout
 * without one of them fails to bind. Any missing ID ends bind with a NullPointerException before
 * an instance exists.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderQnaAnswerV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout answerClickContainer;

  /**
   * Typed as plain View, so any view type under the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * The four Guideline fields are exposed to the caller. Guideline views take part in
   * ConstraintLayout positioning without drawing anything.
   */
  @NonNull
  public final Guideline guidelineContainerEnd;

  @NonNull
  public final Guideline guidelineContainerStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivQnaDislike;

  @NonNull
  public final ImageView ivQnaLike;

  @NonNull
  public final TextView qnaAnswerMessage;

  @NonNull
  public final TextView seeMoreButton;

  @NonNull
  public final TextView tvQnaAnswer;

  @NonNull
  public final TextView tvQnaAnswerAuthorAndDate;

  @NonNull
  public final TextView tvQnaDislikeCount;

  @NonNull
  public final TextView tvQnaLikeCount;

  /**
   * Private: instances come only from bind, which passes only views it has found.
   */
  private HolderQnaAnswerV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout answerClickContainer, @NonNull View divider,
      @NonNull Guideline guidelineContainerEnd, @NonNull Guideline guidelineContainerStart,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivQnaDislike, @NonNull ImageView ivQnaLike,
      @NonNull TextView qnaAnswerMessage, @NonNull TextView seeMoreButton,
      @NonNull TextView tvQnaAnswer, @NonNull TextView tvQnaAnswerAuthorAndDate,
      @NonNull TextView tvQnaDislikeCount, @NonNull TextView tvQnaLikeCount) {
    this.rootView = rootView;
    this.answerClickContainer = answerClickContainer;
    this.divider = divider;
    this.guidelineContainerEnd = guidelineContainerEnd;
    this.guidelineContainerStart = guidelineContainerStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivQnaDislike = ivQnaDislike;
    this.ivQnaLike = ivQnaLike;
    this.qnaAnswerMessage = qnaAnswerMessage;
    this.seeMoreButton = seeMoreButton;
    this.tvQnaAnswer = tvQnaAnswer;
    this.tvQnaAnswerAuthorAndDate = tvQnaAnswerAuthorAndDate;
    this.tvQnaDislikeCount = tvQnaDislikeCount;
    this.tvQnaLikeCount = tvQnaLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderQnaAnswerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderQnaAnswerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The attachToParent flag is honored only by the addView
    // call that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_qna_answer_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached. An attached view whose children are missing
    // stays in the parent even though this method throws.
    return bind(root);
  }

  @NonNull
  public static HolderQnaAnswerV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the ID order listed here and stop at the first miss. With both guideline_end
    // and see_more_button absent, only guideline_end is reported and later views are never
    // searched.
    missingId: {
      id = R.id.answer_click_container;
      LinearLayout answerClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerClickContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Guidelines are found like any other child, so removing one from the layout breaks bind
      // even though nothing visible changes.
      id = R.id.guideline_container_end;
      Guideline guidelineContainerEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContainerEnd == null) {
        break missingId;
      }

      id = R.id.guideline_container_start;
      Guideline guidelineContainerStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContainerStart == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_qna_dislike;
      ImageView ivQnaDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivQnaDislike == null) {
        break missingId;
      }

      id = R.id.iv_qna_like;
      ImageView ivQnaLike = ViewBindings.findChildViewById(rootView, id);
      if (ivQnaLike == null) {
        break missingId;
      }

      id = R.id.qna_answer_message;
      TextView qnaAnswerMessage = ViewBindings.findChildViewById(rootView, id);
      if (qnaAnswerMessage == null) {
        break missingId;
      }

      id = R.id.see_more_button;
      TextView seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      id = R.id.tv_qna_answer;
      TextView tvQnaAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaAnswer == null) {
        break missingId;
      }

      id = R.id.tv_qna_answer_author_and_date;
      TextView tvQnaAnswerAuthorAndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaAnswerAuthorAndDate == null) {
        break missingId;
      }

      id = R.id.tv_qna_dislike_count;
      TextView tvQnaDislikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaDislikeCount == null) {
        break missingId;
      }

      id = R.id.tv_qna_like_count;
      TextView tvQnaLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaLikeCount == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. The root is cast to ConstraintLayout without a check, so a
      // root of another type throws ClassCastException.
      return new HolderQnaAnswerV2Binding((ConstraintLayout) rootView, answerClickContainer, divider,
          guidelineContainerEnd, guidelineContainerStart, guidelineEnd, guidelineStart, ivQnaDislike,
          ivQnaLike, qnaAnswerMessage, seeMoreButton, tvQnaAnswer, tvQnaAnswerAuthorAndDate,
          tvQnaDislikeCount, tvQnaLikeCount);
    }
    // Only the break path gets here. id still holds the failing ID, whose resource name becomes
    // part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
