/*
 * Binds the shimmer_user_info_card layout to typed fields so callers reach its placeholder views
 * without their own lookups. Either inflate overload inflates the layout, may add the root to a
 * parent, and hands the root to bind. bind finds each required child by id, in a fixed order, and
 * builds the binding from them. The root must be a CardView, and it fills both rootView and
 * shimmerUserPersonalInfoCv. If any child is missing, bind throws a NullPointerException that
 * names the first missing id.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;

public final class ShimmerUserInfoCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View shimmerBirthdayTv;

  @NonNull
  public final View shimmerChangeEmailTv;

  @NonNull
  public final View shimmerChangePasswordTv;

  @NonNull
  public final View shimmerCpfTv;

  @NonNull
  public final View shimmerEditUserIv;

  @NonNull
  public final View shimmerEmailTv;

  @NonNull
  public final View shimmerNameTv;

  @NonNull
  public final View shimmerPhoneTv;

  @NonNull
  public final CardView shimmerUserPersonalInfoCv;

  private ShimmerUserInfoCardBinding(@NonNull CardView rootView, @NonNull View shimmerBirthdayTv,
      @NonNull View shimmerChangeEmailTv, @NonNull View shimmerChangePasswordTv,
      @NonNull View shimmerCpfTv, @NonNull View shimmerEditUserIv, @NonNull View shimmerEmailTv,
      @NonNull View shimmerNameTv, @NonNull View shimmerPhoneTv,
      @NonNull CardView shimmerUserPersonalInfoCv) {
    this.rootView = rootView;
    this.shimmerBirthdayTv = shimmerBirthdayTv;
    this.shimmerChangeEmailTv = shimmerChangeEmailTv;
    this.shimmerChangePasswordTv = shimmerChangePasswordTv;
    this.shimmerCpfTv = shimmerCpfTv;
    this.shimmerEditUserIv = shimmerEditUserIv;
    this.shimmerEmailTv = shimmerEmailTv;
    this.shimmerNameTv = shimmerNameTv;
    this.shimmerPhoneTv = shimmerPhoneTv;
    this.shimmerUserPersonalInfoCv = shimmerUserPersonalInfoCv;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerUserInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerUserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment always off, so inflate returns the layout's own root rather than
    // the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.shimmer_user_info_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerUserInfoCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break out of this labelled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed. For example, if shimmer_cpf_tv is absent, the first
    // three lookups succeed, id is set to R.id.shimmer_cpf_tv, and the error names that resource.
    missingId: {
      id = R.id.shimmer_birthday_tv;
      View shimmerBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBirthdayTv == null) {
        break missingId;
      }

      id = R.id.shimmer_change_email_tv;
      View shimmerChangeEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChangeEmailTv == null) {
        break missingId;
      }

      id = R.id.shimmer_change_password_tv;
      View shimmerChangePasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChangePasswordTv == null) {
        break missingId;
      }

      id = R.id.shimmer_cpf_tv;
      View shimmerCpfTv = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCpfTv == null) {
        break missingId;
      }

      id = R.id.shimmer_edit_user_iv;
      View shimmerEditUserIv = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEditUserIv == null) {
        break missingId;
      }

      id = R.id.shimmer_email_tv;
      View shimmerEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEmailTv == null) {
        break missingId;
      }

      id = R.id.shimmer_name_tv;
      View shimmerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNameTv == null) {
        break missingId;
      }

      id = R.id.shimmer_phone_tv;
      View shimmerPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPhoneTv == null) {
        break missingId;
      }

      // The card is the root itself and not a child, so it needs no lookup; the cast throws
      // ClassCastException if the layout's root is not a CardView.
      CardView shimmerUserPersonalInfoCv = (CardView) rootView;

      return new ShimmerUserInfoCardBinding((CardView) rootView, shimmerBirthdayTv,
          shimmerChangeEmailTv, shimmerChangePasswordTv, shimmerCpfTv, shimmerEditUserIv,
          shimmerEmailTv, shimmerNameTv, shimmerPhoneTv, shimmerUserPersonalInfoCv);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
