/*
 * Binds the account user-info screen under a FrameLayout root. It covers personal-data text views,
 * edit, logout and benefit controls, privacy and subscription cards, a scroll view, a generic
 * error view, and four included layouts: two address cards, an empty-addresses card and a shimmer
 * placeholder. Each included layout is exposed as its own nested binding. inflate builds
 * R.layout.fragment_my_account_user_info and hands the root to bind. bind walks 21 ids in a fixed
 * order, binding each included root as soon as it is found. It returns a fully populated binding
 * or throws naming the first missing id. Views are found by id whatever their visibility, so
 * states shown or hidden by visibility all bind at once.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;
import com.b2w.uicomponents.basic.GenericErrorView;

public final class FragmentMyAccountUserInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view; the card's own children and root are reached through it.
   */
  @NonNull
  public final CardAddAddressBinding addAddress;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView changeEmail;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView cpf;

  @NonNull
  public final ImageView editUser;

  @NonNull
  public final TextView email;

  /**
   * Bound together with mainAddress and addAddress, so all address cards exist at once whichever
   * one is shown.
   */
  @NonNull
  public final CardEmptyAddressesBinding emptyAddresses;

  /**
   * Found whatever its visibility, so it can start hidden and still be bound.
   */
  @NonNull
  public final GenericErrorView genericError;

  @NonNull
  public final Button logout;

  @NonNull
  public final CardMainAddressBinding mainAddress;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final CardView prime;

  @NonNull
  public final CardView privacyPolicy;

  @NonNull
  public final TextView privacyPolicyBody;

  @NonNull
  public final TextView privacyPolicyTitle;

  /**
   * A child ScrollView, distinct from the FrameLayout root that getRoot returns; the two must not
   * be confused when adding or measuring content.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView seeBenefits;

  /**
   * The shimmer placeholder layout as a nested binding; it is bound even while not shown.
   */
  @NonNull
  public final ShimmerMyAccountUserInfoBinding shimmer;

  @NonNull
  public final CardView userPersonalInfoCv;

  /**
   * Takes the root plus 21 children; the order here must match the call at the end of bind.
   */
  private FragmentMyAccountUserInfoBinding(@NonNull FrameLayout rootView,
      @NonNull CardAddAddressBinding addAddress, @NonNull TextView birthday,
      @NonNull TextView changeEmail, @NonNull TextView changePassword, @NonNull TextView cpf,
      @NonNull ImageView editUser, @NonNull TextView email,
      @NonNull CardEmptyAddressesBinding emptyAddresses, @NonNull GenericErrorView genericError,
      @NonNull Button logout, @NonNull CardMainAddressBinding mainAddress, @NonNull TextView name,
      @NonNull TextView phone, @NonNull CardView prime, @NonNull CardView privacyPolicy,
      @NonNull TextView privacyPolicyBody, @NonNull TextView privacyPolicyTitle,
      @NonNull ScrollView scrollView, @NonNull TextView seeBenefits,
      @NonNull ShimmerMyAccountUserInfoBinding shimmer, @NonNull CardView userPersonalInfoCv) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.birthday = birthday;
    this.changeEmail = changeEmail;
    this.changePassword = changePassword;
    this.cpf = cpf;
    this.editUser = editUser;
    this.email = email;
    this.emptyAddresses = emptyAddresses;
    this.genericError = genericError;
    this.logout = logout;
    this.mainAddress = mainAddress;
    this.name = name;
    this.phone = phone;
    this.prime = prime;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyBody = privacyPolicyBody;
    this.privacyPolicyTitle = privacyPolicyTitle;
    this.scrollView = scrollView;
    this.seeBenefits = seeBenefits;
    this.shimmer = shimmer;
    this.userPersonalInfoCv = userPersonalInfoCv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes unapplied until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the FrameLayout root, which bind casts. Attaching is done
    // separately when asked for.
    View root = inflater.inflate(R.layout.fragment_my_account_user_info, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_address;
      // Typed as plain View because only the include's root id belongs to this layout.
      // CardAddAddressBinding resolves the rest on the next line.
      View addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }
      // Runs before birthday and the later ids are checked, so anything this call throws escapes
      // before any later missing id here is reported.
      CardAddAddressBinding binding_addAddress = CardAddAddressBinding.bind(addAddress);

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.change_email;
      TextView changeEmail = ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.change_password;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.cpf;
      TextView cpf = ViewBindings.findChildViewById(rootView, id);
      if (cpf == null) {
        break missingId;
      }

      id = R.id.edit_user;
      ImageView editUser = ViewBindings.findChildViewById(rootView, id);
      if (editUser == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.empty_addresses;
      // Found as a plain View and bound by CardEmptyAddressesBinding below, in the same way as
      // add_address.
      View emptyAddresses = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddresses == null) {
        break missingId;
      }
      CardEmptyAddressesBinding binding_emptyAddresses = CardEmptyAddressesBinding.bind(emptyAddresses);

      id = R.id.generic_error;
      GenericErrorView genericError = ViewBindings.findChildViewById(rootView, id);
      if (genericError == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.main_address;
      // The third included card; its binding is built at once, before name is looked up.
      View mainAddress = ViewBindings.findChildViewById(rootView, id);
      if (mainAddress == null) {
        break missingId;
      }
      CardMainAddressBinding binding_mainAddress = CardMainAddressBinding.bind(mainAddress);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.prime;
      // Checked in sequence like the rest. If prime and privacy_policy are both missing, id holds
      // R.id.prime when the break happens, so only prime is named.
      CardView prime = ViewBindings.findChildViewById(rootView, id);
      if (prime == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      CardView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_policy_body;
      TextView privacyPolicyBody = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBody == null) {
        break missingId;
      }

      id = R.id.privacy_policy_title;
      TextView privacyPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.see_benefits;
      TextView seeBenefits = ViewBindings.findChildViewById(rootView, id);
      if (seeBenefits == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The shimmer include is handled like the address cards: found as a View, then passed to its
      // own binding class.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      ShimmerMyAccountUserInfoBinding binding_shimmer = ShimmerMyAccountUserInfoBinding.bind(shimmer);

      id = R.id.user_personal_info_cv;
      CardView userPersonalInfoCv = ViewBindings.findChildViewById(rootView, id);
      if (userPersonalInfoCv == null) {
        break missingId;
      }

      // Reached only when all 21 lookups and four nested binds succeeded. The FrameLayout cast
      // throws ClassCastException for a root of any other type.
      return new FragmentMyAccountUserInfoBinding((FrameLayout) rootView, binding_addAddress,
          birthday, changeEmail, changePassword, cpf, editUser, email, binding_emptyAddresses,
          genericError, logout, binding_mainAddress, name, phone, prime, privacyPolicy,
          privacyPolicyBody, privacyPolicyTitle, scrollView, seeBenefits, binding_shimmer,
          userPersonalInfoCv);
    }
    // Names the id recorded just before the break, for example "<package>:id/logout" if every id
    // before logout was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
