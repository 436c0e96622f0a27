/*
 * Binds the holder_qna_answer layout, a ConstraintLayout root with nine children: an answer
 * container, the answer and author-and-date texts, like and dislike icons with their counts, a
 * message text and a plain View. inflate inflates the layout and attaches it if asked, then bind
 * looks up the nine children one by one and builds the binding from them. Every lookup must
 * succeed, so bind throws on the first miss instead of returning a partial binding.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderQnaAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answerContainer;

  @NonNull
  public final ImageView ivQnaDislike;

  @NonNull
  public final ImageView ivQnaLike;

  @NonNull
  public final TextView qnaAnswerMessage;

  @NonNull
  public final TextView tvQnaAnswer;

  @NonNull
  public final TextView tvQnaAnswerAuthorAndDate;

  @NonNull
  public final TextView tvQnaDislikeCount;

  @NonNull
  public final TextView tvQnaLikeCount;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View viewQnaAnswer;

  private HolderQnaAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerContainer, @NonNull ImageView ivQnaDislike,
      @NonNull ImageView ivQnaLike, @NonNull TextView qnaAnswerMessage,
      @NonNull TextView tvQnaAnswer, @NonNull TextView tvQnaAnswerAuthorAndDate,
      @NonNull TextView tvQnaDislikeCount, @NonNull TextView tvQnaLikeCount,
      @NonNull View viewQnaAnswer) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.ivQnaDislike = ivQnaDislike;
    this.ivQnaLike = ivQnaLike;
    this.qnaAnswerMessage = qnaAnswerMessage;
    this.tvQnaAnswer = tvQnaAnswer;
    this.tvQnaAnswerAuthorAndDate = tvQnaAnswerAuthorAndDate;
    this.tvQnaDislikeCount = tvQnaDislikeCount;
    this.tvQnaLikeCount = tvQnaLikeCount;
    this.viewQnaAnswer = viewQnaAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderQnaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderQnaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so attaching happens once, in the addView below. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.holder_qna_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderQnaAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups follow the order of the constructor's parameters. Each writes id first, so
    // a break leaves id on the missing view, such as iv_qna_like when the container and dislike
    // icon were found.
    missingId: {
      id = R.id.answer_container;
      ConstraintLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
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

      id = R.id.view_qna_answer;
      View viewQnaAnswer = ViewBindings.findChildViewById(rootView, id);
      if (viewQnaAnswer == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root is cast to ConstraintLayout without
      // a check.
      return new HolderQnaAnswerBinding((ConstraintLayout) rootView, answerContainer, ivQnaDislike,
          ivQnaLike, qnaAnswerMessage, tvQnaAnswer, tvQnaAnswerAuthorAndDate, tvQnaDislikeCount,
          tvQnaLikeCount, viewQnaAnswer);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
