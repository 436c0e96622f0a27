/*
 * Binds the dialog_my_account_gender layout: a LinearLayout root holding a select-gender text and
 * female, male and not-given texts. inflate builds the tree and bind finds the four texts by ID in
 * a fixed order, keeping them as final fields; a missing one stops binding with a
 * NullPointerException naming it.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;

public final class DialogMyAccountGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView genderFemaleTv;

  @NonNull
  public final TextView genderMaleTv;

  @NonNull
  public final TextView genderNotGivenTv;

  @NonNull
  public final TextView selectGenderTv;

  private DialogMyAccountGenderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView genderFemaleTv, @NonNull TextView genderMaleTv,
      @NonNull TextView genderNotGivenTv, @NonNull TextView selectGenderTv) {
    this.rootView = rootView;
    this.genderFemaleTv = genderFemaleTv;
    this.genderMaleTv = genderMaleTv;
    this.genderNotGivenTv = genderNotGivenTv;
    this.selectGenderTv = selectGenderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyAccountGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyAccountGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_my_account_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyAccountGenderBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Order is female, male, not given, select; if gender_male_tv and select_gender_tv are both
      // absent, gender_male_tv is named.
      id = R.id.gender_female_tv;
      TextView genderFemaleTv = ViewBindings.findChildViewById(rootView, id);
      if (genderFemaleTv == null) {
        break missingId;
      }

      id = R.id.gender_male_tv;
      TextView genderMaleTv = ViewBindings.findChildViewById(rootView, id);
      if (genderMaleTv == null) {
        break missingId;
      }

      id = R.id.gender_not_given_tv;
      TextView genderNotGivenTv = ViewBindings.findChildViewById(rootView, id);
      if (genderNotGivenTv == null) {
        break missingId;
      }

      id = R.id.select_gender_tv;
      TextView selectGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (selectGenderTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here.
      return new DialogMyAccountGenderBinding((LinearLayout) rootView, genderFemaleTv, genderMaleTv,
          genderNotGivenTv, selectGenderTv);
    }
    // id holds the ID set just before the failed lookup, turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
