/*
 * View binding for a linear layout that holds two text views. inflate builds the layout and passes
 * it to bind, which looks up both children by id and throws if either is missing; the public
 * fields then give direct access to the views.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;

/**
 * Binding for item_privacy_policy_terms_of_use, the two links under the login form.
 */
public final class ItemPrivacyPolicyTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView termsOfUseText;

  private ItemPrivacyPolicyTermsOfUseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privacyPolicyText, @NonNull TextView termsOfUseText) {
    this.rootView = rootView;
    this.privacyPolicyText = privacyPolicyText;
    this.termsOfUseText = termsOfUseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivacyPolicyTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivacyPolicyTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the returned root
    // as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.item_privacy_policy_terms_of_use, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivacyPolicyTermsOfUseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, while id keeps the
    // id that was missing.
    missingId: {
      id = R.id.privacy_policy_text;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.terms_of_use_text;
      TextView termsOfUseText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemPrivacyPolicyTermsOfUseBinding((LinearLayout) rootView, privacyPolicyText,
          termsOfUseText);
    }
    // Resolves the missing id to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
