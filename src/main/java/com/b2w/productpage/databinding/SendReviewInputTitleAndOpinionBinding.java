/*
 * Holds typed references into a review form layout with a ConstraintLayout root: two Material text
 * input layouts with their edit texts for title and opinion, and three TextViews for character
 * counting and warnings. inflate creates the view tree and passes it to bind. bind resolves the
 * seven children one by one and builds the binding only when all of them exist. The binding keeps
 * no state besides these final references, so it stays valid for as long as the view tree it was
 * bound to.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SendReviewInputTitleAndOpinionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText tietReviewOpinion;

  @NonNull
  public final TextInputEditText tietReviewTitle;

  @NonNull
  public final TextInputLayout tilReviewOpinion;

  @NonNull
  public final TextInputLayout tilReviewTitle;

  @NonNull
  public final TextView tvCharacterCount;

  @NonNull
  public final TextView tvCharacterWarning;

  @NonNull
  public final TextView tvCharacters;

  private SendReviewInputTitleAndOpinionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText tietReviewOpinion, @NonNull TextInputEditText tietReviewTitle,
      @NonNull TextInputLayout tilReviewOpinion, @NonNull TextInputLayout tilReviewTitle,
      @NonNull TextView tvCharacterCount, @NonNull TextView tvCharacterWarning,
      @NonNull TextView tvCharacters) {
    this.rootView = rootView;
    this.tietReviewOpinion = tietReviewOpinion;
    this.tietReviewTitle = tietReviewTitle;
    this.tilReviewOpinion = tilReviewOpinion;
    this.tilReviewTitle = tilReviewTitle;
    this.tvCharacterCount = tvCharacterCount;
    this.tvCharacterWarning = tvCharacterWarning;
    this.tvCharacters = tvCharacters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendReviewInputTitleAndOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendReviewInputTitleAndOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to compute layout parameters at this point. The root
    // joins the parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.send_review_input_title_and_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendReviewInputTitleAndOpinionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared, so when several views are missing the
    // exception reports only the first. For example, the opinion edit text is reported before the
    // title edit text.
    missingId: {
      id = R.id.tiet_review_opinion;
      // The local's declared type casts the found view. A view with this id but a different class
      // therefore fails with ClassCastException rather than the missing-view error.
      TextInputEditText tietReviewOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tietReviewOpinion == null) {
        break missingId;
      }

      id = R.id.tiet_review_title;
      TextInputEditText tietReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tietReviewTitle == null) {
        break missingId;
      }

      id = R.id.til_review_opinion;
      TextInputLayout tilReviewOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tilReviewOpinion == null) {
        break missingId;
      }

      id = R.id.til_review_title;
      TextInputLayout tilReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilReviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_character_count;
      TextView tvCharacterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterCount == null) {
        break missingId;
      }

      id = R.id.tv_character_warning;
      TextView tvCharacterWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterWarning == null) {
        break missingId;
      }

      id = R.id.tv_characters;
      TextView tvCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacters == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root must be a ConstraintLayout, or the cast
      // throws.
      return new SendReviewInputTitleAndOpinionBinding((ConstraintLayout) rootView,
          tietReviewOpinion, tietReviewTitle, tilReviewOpinion, tilReviewTitle, tvCharacterCount,
          tvCharacterWarning, tvCharacters);
    }
    // getResourceName turns the stored int id into a readable name, so the NullPointerException
    // message identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
