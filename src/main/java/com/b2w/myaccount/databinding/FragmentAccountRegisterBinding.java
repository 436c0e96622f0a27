/*
 * Binds the account registration layout to typed references: paired TextInputLayout and
 * TextInputEditText views for name, CPF, email, phone, birthday and password; a gender group built
 * from a ConstraintLayout and three TextViews; two checkboxes; password-strength widgets; a submit
 * button; a scroll view; and a persistent-button container. `inflate` builds the tree from
 * `R.layout.fragment_account_register` and passes its root to `bind`. `bind` resolves 29 ids in
 * alphabetical order and stops at the first missing one. The container at
 * `persistent_button_container` is wrapped in its own PersistentButtonBinding, so its children are
 * reached through that nested object, not through fields here.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;
import com.b2w.uicomponents.basic.B2WButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAccountRegisterBinding implements ViewBinding {
  /**
   * This is the same view that was passed to `bind`, narrowed to LinearLayout. It is private
   * because `getRoot` exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id starts with `cb_` instead of `my_account_`, so it sorts first and is the first lookup
   * in `bind`.
   */
  @NonNull
  public final MaterialCheckBox cbMyAccountReceiveSms;

  /**
   * Each text input is bound twice: the edit text that holds the typed content and, in the next
   * field, the TextInputLayout that carries Material hint and error state. Both ids must exist
   * separately in the layout.
   */
  @NonNull
  public final TextInputEditText myAccountFieldBirthdayEt;

  @NonNull
  public final TextInputLayout myAccountFieldBirthdayTil;

  @NonNull
  public final TextInputEditText myAccountFieldCpfEt;

  @NonNull
  public final TextInputLayout myAccountFieldCpfTil;

  @NonNull
  public final TextInputEditText myAccountFieldEmailEt;

  @NonNull
  public final TextInputLayout myAccountFieldEmailTil;

  /**
   * Gender is not a TextInputLayout pair. It is a ConstraintLayout with separate value, hint and
   * helper TextViews, so each of those texts is set on its own field.
   */
  @NonNull
  public final ConstraintLayout myAccountFieldGenderCl;

  @NonNull
  public final TextView myAccountFieldGenderHelperTv;

  @NonNull
  public final TextView myAccountFieldGenderHintTv;

  @NonNull
  public final TextView myAccountFieldGenderTv;

  @NonNull
  public final TextInputEditText myAccountFieldNameEt;

  @NonNull
  public final TextInputLayout myAccountFieldNameTil;

  @NonNull
  public final TextInputEditText myAccountFieldPasswordEt;

  @NonNull
  public final TextInputLayout myAccountFieldPasswordTil;

  @NonNull
  public final TextInputEditText myAccountFieldPhoneEt;

  @NonNull
  public final TextInputLayout myAccountFieldPhoneTil;

  @NonNull
  public final TextView myAccountJuridicPersonTv;

  /**
   * This is bound as a LinearLayout. The strength indicator, strength label and tip icon have
   * their own fields further down.
   */
  @NonNull
  public final LinearLayout myAccountPasswordQualityLl;

  @NonNull
  public final TextView myAccountPrivacyPolicyTv;

  @NonNull
  public final MaterialCheckBox myAccountReceivePromotionalEmailsCb;

  /**
   * This is typed as B2WButton, so a layout that places a plain Button at `my_account_submit_bt`
   * fails the cast in `bind`.
   */
  @NonNull
  public final B2WButton myAccountSubmitBt;

  @NonNull
  public final ScrollView myAccountSv;

  @NonNull
  public final TextView myAccountTopTextTv;

  @NonNull
  public final TextView neededFields;

  /**
   * As a Material LinearProgressIndicator it takes an integer progress, bounded by its max (100
   * unless set otherwise).
   */
  @NonNull
  public final LinearProgressIndicator passwordStrengthQualityLpi;

  @NonNull
  public final TextView passwordStrengthTv;

  @NonNull
  public final ImageView passwordTipIv;

  /**
   * This is the one field that holds a nested binding instead of a view. Its root is the view
   * found at `persistent_button_container`.
   */
  @NonNull
  public final PersistentButtonBinding persistentButtonContainer;

  /**
   * The constructor is private so instances come only from `bind`. `bind` checks every view for
   * null before calling it; the constructor itself only stores references.
   */
  private FragmentAccountRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox cbMyAccountReceiveSms,
      @NonNull TextInputEditText myAccountFieldBirthdayEt,
      @NonNull TextInputLayout myAccountFieldBirthdayTil,
      @NonNull TextInputEditText myAccountFieldCpfEt,
      @NonNull TextInputLayout myAccountFieldCpfTil,
      @NonNull TextInputEditText myAccountFieldEmailEt,
      @NonNull TextInputLayout myAccountFieldEmailTil,
      @NonNull ConstraintLayout myAccountFieldGenderCl,
      @NonNull TextView myAccountFieldGenderHelperTv, @NonNull TextView myAccountFieldGenderHintTv,
      @NonNull TextView myAccountFieldGenderTv, @NonNull TextInputEditText myAccountFieldNameEt,
      @NonNull TextInputLayout myAccountFieldNameTil,
      @NonNull TextInputEditText myAccountFieldPasswordEt,
      @NonNull TextInputLayout myAccountFieldPasswordTil,
      @NonNull TextInputEditText myAccountFieldPhoneEt,
      @NonNull TextInputLayout myAccountFieldPhoneTil, @NonNull TextView myAccountJuridicPersonTv,
      @NonNull LinearLayout myAccountPasswordQualityLl,
      @NonNull TextView myAccountPrivacyPolicyTv,
      @NonNull MaterialCheckBox myAccountReceivePromotionalEmailsCb,
      @NonNull B2WButton myAccountSubmitBt, @NonNull ScrollView myAccountSv,
      @NonNull TextView myAccountTopTextTv, @NonNull TextView neededFields,
      @NonNull LinearProgressIndicator passwordStrengthQualityLpi,
      @NonNull TextView passwordStrengthTv, @NonNull ImageView passwordTipIv,
      @NonNull PersistentButtonBinding persistentButtonContainer) {
    this.rootView = rootView;
    this.cbMyAccountReceiveSms = cbMyAccountReceiveSms;
    this.myAccountFieldBirthdayEt = myAccountFieldBirthdayEt;
    this.myAccountFieldBirthdayTil = myAccountFieldBirthdayTil;
    this.myAccountFieldCpfEt = myAccountFieldCpfEt;
    this.myAccountFieldCpfTil = myAccountFieldCpfTil;
    this.myAccountFieldEmailEt = myAccountFieldEmailEt;
    this.myAccountFieldEmailTil = myAccountFieldEmailTil;
    this.myAccountFieldGenderCl = myAccountFieldGenderCl;
    this.myAccountFieldGenderHelperTv = myAccountFieldGenderHelperTv;
    this.myAccountFieldGenderHintTv = myAccountFieldGenderHintTv;
    this.myAccountFieldGenderTv = myAccountFieldGenderTv;
    this.myAccountFieldNameEt = myAccountFieldNameEt;
    this.myAccountFieldNameTil = myAccountFieldNameTil;
    this.myAccountFieldPasswordEt = myAccountFieldPasswordEt;
    this.myAccountFieldPasswordTil = myAccountFieldPasswordTil;
    this.myAccountFieldPhoneEt = myAccountFieldPhoneEt;
    this.myAccountFieldPhoneTil = myAccountFieldPhoneTil;
    this.myAccountJuridicPersonTv = myAccountJuridicPersonTv;
    this.myAccountPasswordQualityLl = myAccountPasswordQualityLl;
    this.myAccountPrivacyPolicyTv = myAccountPrivacyPolicyTv;
    this.myAccountReceivePromotionalEmailsCb = myAccountReceivePromotionalEmailsCb;
    this.myAccountSubmitBt = myAccountSubmitBt;
    this.myAccountSv = myAccountSv;
    this.myAccountTopTextTv = myAccountTopTextTv;
    this.neededFields = neededFields;
    this.passwordStrengthQualityLpi = passwordStrengthQualityLpi;
    this.passwordStrengthTv = passwordStrengthTv;
    this.passwordTipIv = passwordTipIv;
    this.persistentButtonContainer = persistentButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attach` stays false so the returned `root` is this layout's LinearLayout and not the
    // parent. When `attachToParent` is true, `parent` must be non-null for `addView`.
    View root = inflater.inflate(R.layout.fragment_account_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountRegisterBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step assigns `id` before searching, so on a break `id` names the view that failed. The
    // return at the end of this block is its only normal exit.
    missingId: {
      id = R.id.cb_my_account_receive_sms;
      // `findChildViewById` is generic and takes its type from the variable. A view of another
      // class at this id throws ClassCastException instead of the missing-view
      // NullPointerException.
      MaterialCheckBox cbMyAccountReceiveSms = ViewBindings.findChildViewById(rootView, id);
      if (cbMyAccountReceiveSms == null) {
        break missingId;
      }

      id = R.id.my_account_field_birthday_et;
      TextInputEditText myAccountFieldBirthdayEt = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFieldBirthdayEt == null) {
        break missingId;
      }

      id = R.id.my_account_field_birthday_til;
      TextInputLayout myAccountFieldBirthdayTil = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFieldBirthdayTil == null) {
        break missingId;
      }

      id = R.id.my_account_field_cpf_et;
      TextInputEditText myAccountFieldCpfEt = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFieldCpfEt == null) {
        break missingId;
      }

      id = R.id.my_account_field_cpf_til;
      TextInputLayout myAccountFieldCpfTil = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFieldCpfTil == null) {
        break missingId;
      }

      id = R.id.my_account_field_email_et;
      TextInputEditText myAccountFieldEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFieldEmailEt == null) {
        break missingId;
      }

      id = R.id.my_account_field_email_til;
      TextInputLayout myAccountFieldEmailTil = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFieldEmailTil == null) {
        break missingId;
      }

      // The gender container must be a ConstraintLayout or a subclass of it. Any other ViewGroup
      // at this id fails the implicit cast.
      id = R.id.my_account_field_gender_cl;
      ConstraintLayout myAccountFieldGenderCl = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFieldGenderCl == null) {
        break missingId;
      }

      id = R.id.my_account_field_gender_helper_tv;
      TextView myAccountFieldGenderHelperTv = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFieldGenderHelperTv == null) {
        break missingId;
      }

      id = R.id.my_account_field_gender_hint_tv;
      TextView myAccountFieldGenderHintTv = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFieldGenderHintTv == null) {
        break missingId;
      }

      id = R.id.my_account_field_gender_tv;
      TextView myAccountFieldGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFieldGenderTv == null) {
        break missingId;
      }

      id = R.id.my_account_field_name_et;
      TextInputEditText myAccountFieldNameEt = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFieldNameEt == null) {
        break missingId;
      }

      id = R.id.my_account_field_name_til;
      TextInputLayout myAccountFieldNameTil = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFieldNameTil == null) {
        break missingId;
      }

      id = R.id.my_account_field_password_et;
      TextInputEditText myAccountFieldPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFieldPasswordEt == null) {
        break missingId;
      }

      id = R.id.my_account_field_password_til;
      TextInputLayout myAccountFieldPasswordTil = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFieldPasswordTil == null) {
        break missingId;
      }

      id = R.id.my_account_field_phone_et;
      TextInputEditText myAccountFieldPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFieldPhoneEt == null) {
        break missingId;
      }

      id = R.id.my_account_field_phone_til;
      TextInputLayout myAccountFieldPhoneTil = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFieldPhoneTil == null) {
        break missingId;
      }

      // This id sorts after all the `my_account_field_` ids, which is why it is looked up after
      // the phone pair rather than beside other TextViews.
      id = R.id.my_account_juridic_person_tv;
      TextView myAccountJuridicPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (myAccountJuridicPersonTv == null) {
        break missingId;
      }

      id = R.id.my_account_password_quality_ll;
      LinearLayout myAccountPasswordQualityLl = ViewBindings.findChildViewById(rootView, id);
      if (myAccountPasswordQualityLl == null) {
        break missingId;
      }

      id = R.id.my_account_privacy_policy_tv;
      TextView myAccountPrivacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (myAccountPrivacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.my_account_receive_promotional_emails_cb;
      MaterialCheckBox myAccountReceivePromotionalEmailsCb = ViewBindings.findChildViewById(rootView, id);
      if (myAccountReceivePromotionalEmailsCb == null) {
        break missingId;
      }

      id = R.id.my_account_submit_bt;
      // The B2WButton type is enforced only at this assignment; the earlier lookups do not depend
      // on it.
      B2WButton myAccountSubmitBt = ViewBindings.findChildViewById(rootView, id);
      if (myAccountSubmitBt == null) {
        break missingId;
      }

      id = R.id.my_account_sv;
      ScrollView myAccountSv = ViewBindings.findChildViewById(rootView, id);
      if (myAccountSv == null) {
        break missingId;
      }

      id = R.id.my_account_top_text_tv;
      TextView myAccountTopTextTv = ViewBindings.findChildViewById(rootView, id);
      if (myAccountTopTextTv == null) {
        break missingId;
      }

      // `needed_fields` lacks the `my_account_` prefix, so it is checked after every `my_account_`
      // id and before the `password_` ids.
      id = R.id.needed_fields;
      TextView neededFields = ViewBindings.findChildViewById(rootView, id);
      if (neededFields == null) {
        break missingId;
      }

      id = R.id.password_strength_quality_lpi;
      LinearProgressIndicator passwordStrengthQualityLpi = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthQualityLpi == null) {
        break missingId;
      }

      id = R.id.password_strength_tv;
      TextView passwordStrengthTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthTv == null) {
        break missingId;
      }

      id = R.id.password_tip_iv;
      ImageView passwordTipIv = ViewBindings.findChildViewById(rootView, id);
      if (passwordTipIv == null) {
        break missingId;
      }

      id = R.id.persistent_button_container;
      // Found as a plain View because it is not stored directly. It becomes the root passed to
      // `PersistentButtonBinding.bind`.
      View persistentButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (persistentButtonContainer == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested `bind` never receives null. Any
      // exception it throws for its own children leaves this method unchanged, without the
      // missing-id message below.
      PersistentButtonBinding binding_persistentButtonContainer = PersistentButtonBinding.bind(persistentButtonContainer);

      // The cast requires the layout's root element to be a LinearLayout, matching the type
      // returned by `getRoot`.
      return new FragmentAccountRegisterBinding((LinearLayout) rootView, cbMyAccountReceiveSms,
          myAccountFieldBirthdayEt, myAccountFieldBirthdayTil, myAccountFieldCpfEt,
          myAccountFieldCpfTil, myAccountFieldEmailEt, myAccountFieldEmailTil,
          myAccountFieldGenderCl, myAccountFieldGenderHelperTv, myAccountFieldGenderHintTv,
          myAccountFieldGenderTv, myAccountFieldNameEt, myAccountFieldNameTil,
          myAccountFieldPasswordEt, myAccountFieldPasswordTil, myAccountFieldPhoneEt,
          myAccountFieldPhoneTil, myAccountJuridicPersonTv, myAccountPasswordQualityLl,
          myAccountPrivacyPolicyTv, myAccountReceivePromotionalEmailsCb, myAccountSubmitBt,
          myAccountSv, myAccountTopTextTv, neededFields, passwordStrengthQualityLpi,
          passwordStrengthTv, passwordTipIv, binding_persistentButtonContainer);
    }
    // Example: if every lookup through `needed_fields` succeeds but
    // `password_strength_quality_lpi` is absent, `id` holds that id and the message ends with its
    // full resource name. `password_strength_tv`, `password_tip_iv` and the persistent container
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
