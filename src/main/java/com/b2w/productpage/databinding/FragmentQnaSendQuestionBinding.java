/*
 * Binds the views of the fragment_qna_send_question layout: a ConstraintLayout root with a
 * B2WButton, a checkbox, a text input inside its own container, a progress bar, several text views
 * and a toolbar held as a nested AppToolbarBinding. The inflate overloads create the view tree and
 * pass it to bind. bind looks up each required id in a fixed order. It either returns a binding
 * with all fields set or throws, naming the first id it could not find.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.uicomponents.basic.B2WButton;
import com.b2w.uicomponents.databinding.AppToolbarBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only bind creates instances, because the constructor is private. Every field is final, so the
 * view references never change after binding.
 */
public final class FragmentQnaSendQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final B2WButton btQnaSendQuestion;

  @NonNull
  public final AppCompatCheckBox cbQnaTermsAndConditionsCheck;

  /**
   * A second ConstraintLayout below the root, distinct from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout editTextContainer;

  @NonNull
  public final TextInputEditText etQnaSendQuestion;

  @NonNull
  public final ProgressBar pbQnaSendingQuestion;

  @NonNull
  public final TextInputLayout textInputQnaSendQuestion;

  /**
   * Stores the toolbar's nested binding instead of the toolbar view, so the toolbar's inner views
   * are reached through this object.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvQnaAccept;

  @NonNull
  public final TextView tvQnaCharacterCount;

  @NonNull
  public final TextView tvQnaCharacterWarning;

  @NonNull
  public final TextView tvQnaCharactersLimit;

  @NonNull
  public final TextView tvQnaRedWarning;

  @NonNull
  public final TextView tvQnaSendQuestionTitle;

  @NonNull
  public final TextView tvQnaTermsAnsConditions;

  /**
   * Stores the arguments as given, with no checks; bind is the only caller and has already
   * rejected any missing view.
   */
  private FragmentQnaSendQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull B2WButton btQnaSendQuestion,
      @NonNull AppCompatCheckBox cbQnaTermsAndConditionsCheck,
      @NonNull ConstraintLayout editTextContainer, @NonNull TextInputEditText etQnaSendQuestion,
      @NonNull ProgressBar pbQnaSendingQuestion, @NonNull TextInputLayout textInputQnaSendQuestion,
      @NonNull AppToolbarBinding toolbar, @NonNull TextView tvQnaAccept,
      @NonNull TextView tvQnaCharacterCount, @NonNull TextView tvQnaCharacterWarning,
      @NonNull TextView tvQnaCharactersLimit, @NonNull TextView tvQnaRedWarning,
      @NonNull TextView tvQnaSendQuestionTitle, @NonNull TextView tvQnaTermsAnsConditions) {
    this.rootView = rootView;
    this.btQnaSendQuestion = btQnaSendQuestion;
    this.cbQnaTermsAndConditionsCheck = cbQnaTermsAndConditionsCheck;
    this.editTextContainer = editTextContainer;
    this.etQnaSendQuestion = etQnaSendQuestion;
    this.pbQnaSendingQuestion = pbQnaSendingQuestion;
    this.textInputQnaSendQuestion = textInputQnaSendQuestion;
    this.toolbar = toolbar;
    this.tvQnaAccept = tvQnaAccept;
    this.tvQnaCharacterCount = tvQnaCharacterCount;
    this.tvQnaCharacterWarning = tvQnaCharacterWarning;
    this.tvQnaCharactersLimit = tvQnaCharactersLimit;
    this.tvQnaRedWarning = tvQnaRedWarning;
    this.tvQnaSendQuestionTitle = tvQnaSendQuestionTitle;
    this.tvQnaTermsAnsConditions = tvQnaTermsAnsConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQnaSendQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQnaSendQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it create layout params
    // for the root. The manual addView below does the attaching, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_qna_send_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQnaSendQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below, carrying in
    // id the value set just before that lookup.
    missingId: {
      id = R.id.bt_qna_send_question;
      B2WButton btQnaSendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btQnaSendQuestion == null) {
        break missingId;
      }

      id = R.id.cb_qna_terms_and_conditions_check;
      AppCompatCheckBox cbQnaTermsAndConditionsCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbQnaTermsAndConditionsCheck == null) {
        break missingId;
      }

      id = R.id.edit_text_container;
      ConstraintLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.et_qna_send_question;
      TextInputEditText etQnaSendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQnaSendQuestion == null) {
        break missingId;
      }

      id = R.id.pb_qna_sending_question;
      ProgressBar pbQnaSendingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (pbQnaSendingQuestion == null) {
        break missingId;
      }

      id = R.id.text_input_qna_send_question;
      TextInputLayout textInputQnaSendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textInputQnaSendQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked as a plain View and then wrapped by AppToolbarBinding.bind, so this step only
      // tests that the toolbar is present.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      // The checks run in this fixed order, which decides which id is reported when several are
      // missing.
      id = R.id.tv_qna_accept;
      TextView tvQnaAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaAccept == null) {
        break missingId;
      }

      id = R.id.tv_qna_character_count;
      TextView tvQnaCharacterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaCharacterCount == null) {
        break missingId;
      }

      id = R.id.tv_qna_character_warning;
      TextView tvQnaCharacterWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaCharacterWarning == null) {
        break missingId;
      }

      id = R.id.tv_qna_characters_limit;
      TextView tvQnaCharactersLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaCharactersLimit == null) {
        break missingId;
      }

      id = R.id.tv_qna_red_warning;
      TextView tvQnaRedWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaRedWarning == null) {
        break missingId;
      }

      id = R.id.tv_qna_send_question_title;
      TextView tvQnaSendQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaSendQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_qna_terms_ans_conditions;
      TextView tvQnaTermsAnsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvQnaTermsAnsConditions == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a ConstraintLayout. A root of another type
      // fails here with ClassCastException, even after every lookup succeeded.
      return new FragmentQnaSendQuestionBinding((ConstraintLayout) rootView, btQnaSendQuestion,
          cbQnaTermsAndConditionsCheck, editTextContainer, etQnaSendQuestion, pbQnaSendingQuestion,
          textInputQnaSendQuestion, binding_toolbar, tvQnaAccept, tvQnaCharacterCount,
          tvQnaCharacterWarning, tvQnaCharactersLimit, tvQnaRedWarning, tvQnaSendQuestionTitle,
          tvQnaTermsAnsConditions);
    }
    // For example, if every view up to tv_qna_character_count exists but tv_qna_character_warning
    // does not, id still holds R.id.tv_qna_character_warning, and getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
