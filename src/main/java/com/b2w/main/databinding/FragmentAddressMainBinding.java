/*
 * Exposes the views of the fragment_address_main layout, a NestedScrollView root, as public final
 * fields so callers skip repeated ID lookups. inflate builds the hierarchy and defers to bind.
 * bind looks up thirty required children in a fixed order, wraps the included loading layout in
 * its own LoadingFragmentAddressMainBinding, and passes everything to the private constructor. The
 * first ID not found stops the lookups and is reported in a NullPointerException, so a binding
 * only exists with every field set.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.customview.SuperTextView;
import com.b2w.main.R;

import io.galvidor.red.REDButton;
import io.galvidor.red.REDTextView;

/**
 * Implements ViewBinding, so code that accepts any binding can take this one and call getRoot.
 */
public final class FragmentAddressMainBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it, and bind obtains it by casting the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ProgressBar bound directly, separate from the included loading layout held in
   * addressMainLoadingAddressesIndicator.
   */
  @NonNull
  public final ProgressBar activityIndicator;

  @NonNull
  public final REDButton addAddress;

  @NonNull
  public final RecyclerView addressContentAddresses;

  @NonNull
  public final SuperTextView addressContentCurrentLocation;

  /**
   * Barriers and guidelines only position other views, yet they are bound like any other child, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier addressContentCurrentLocationBarrier;

  @NonNull
  public final SuperTextView addressContentCurrentLocationPermissionOff;

  @NonNull
  public final REDButton addressContentCurrentLocationPermissionOffButton;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so this
   * and the other Group fields can show or hide a whole section at once.
   */
  @NonNull
  public final Group addressContentCurrentLocationPermissionOffGroup;

  @NonNull
  public final View addressContentDividerCep;

  @NonNull
  public final Group addressContentLoggedWithAddressGroup;

  @NonNull
  public final SuperTextView addressContentLoginDisclaimer;

  @NonNull
  public final REDButton addressContentNoAddressButton;

  @NonNull
  public final SuperTextView addressContentNoAddressDisclaimer;

  @NonNull
  public final Group addressContentNoAddressGroup;

  @NonNull
  public final SuperTextView addressContentSearchByCep;

  @NonNull
  public final REDTextView addressContentSelectAddressTitle;

  @NonNull
  public final REDTextView addressContentShowAllAddresses;

  @NonNull
  public final TextView addressContentShowAllAddressesCount;

  @NonNull
  public final Group addressContentShowAllAddressesGroup;

  @NonNull
  public final REDTextView addressContentSubtitle;

  @NonNull
  public final REDTextView addressContentTitle;

  @NonNull
  public final Barrier addressContentTopBarrier;

  @NonNull
  public final Group addressContentUnloggedGroup;

  /**
   * Not a view but the binding of an included layout; its root is found under this ID and then
   * bound by LoadingFragmentAddressMainBinding.bind, so that layout's children are reached through
   * this field.
   */
  @NonNull
  public final LoadingFragmentAddressMainBinding addressMainLoadingAddressesIndicator;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerShowAll;

  @NonNull
  public final Group loading;

  @NonNull
  public final View loadingBackground;

  @NonNull
  public final Guideline paddingEndGuideline;

  @NonNull
  public final Guideline paddingStartGuideline;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references without
   * checking them and relies on bind for the non-null guarantee.
   */
  private FragmentAddressMainBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar activityIndicator, @NonNull REDButton addAddress,
      @NonNull RecyclerView addressContentAddresses,
      @NonNull SuperTextView addressContentCurrentLocation,
      @NonNull Barrier addressContentCurrentLocationBarrier,
      @NonNull SuperTextView addressContentCurrentLocationPermissionOff,
      @NonNull REDButton addressContentCurrentLocationPermissionOffButton,
      @NonNull Group addressContentCurrentLocationPermissionOffGroup,
      @NonNull View addressContentDividerCep, @NonNull Group addressContentLoggedWithAddressGroup,
      @NonNull SuperTextView addressContentLoginDisclaimer,
      @NonNull REDButton addressContentNoAddressButton,
      @NonNull SuperTextView addressContentNoAddressDisclaimer,
      @NonNull Group addressContentNoAddressGroup,
      @NonNull SuperTextView addressContentSearchByCep,
      @NonNull REDTextView addressContentSelectAddressTitle,
      @NonNull REDTextView addressContentShowAllAddresses,
      @NonNull TextView addressContentShowAllAddressesCount,
      @NonNull Group addressContentShowAllAddressesGroup,
      @NonNull REDTextView addressContentSubtitle, @NonNull REDTextView addressContentTitle,
      @NonNull Barrier addressContentTopBarrier, @NonNull Group addressContentUnloggedGroup,
      @NonNull LoadingFragmentAddressMainBinding addressMainLoadingAddressesIndicator,
      @NonNull View divider, @NonNull View dividerShowAll, @NonNull Group loading,
      @NonNull View loadingBackground, @NonNull Guideline paddingEndGuideline,
      @NonNull Guideline paddingStartGuideline) {
    this.rootView = rootView;
    this.activityIndicator = activityIndicator;
    this.addAddress = addAddress;
    this.addressContentAddresses = addressContentAddresses;
    this.addressContentCurrentLocation = addressContentCurrentLocation;
    this.addressContentCurrentLocationBarrier = addressContentCurrentLocationBarrier;
    this.addressContentCurrentLocationPermissionOff = addressContentCurrentLocationPermissionOff;
    this.addressContentCurrentLocationPermissionOffButton = addressContentCurrentLocationPermissionOffButton;
    this.addressContentCurrentLocationPermissionOffGroup = addressContentCurrentLocationPermissionOffGroup;
    this.addressContentDividerCep = addressContentDividerCep;
    this.addressContentLoggedWithAddressGroup = addressContentLoggedWithAddressGroup;
    this.addressContentLoginDisclaimer = addressContentLoginDisclaimer;
    this.addressContentNoAddressButton = addressContentNoAddressButton;
    this.addressContentNoAddressDisclaimer = addressContentNoAddressDisclaimer;
    this.addressContentNoAddressGroup = addressContentNoAddressGroup;
    this.addressContentSearchByCep = addressContentSearchByCep;
    this.addressContentSelectAddressTitle = addressContentSelectAddressTitle;
    this.addressContentShowAllAddresses = addressContentShowAllAddresses;
    this.addressContentShowAllAddressesCount = addressContentShowAllAddressesCount;
    this.addressContentShowAllAddressesGroup = addressContentShowAllAddressesGroup;
    this.addressContentSubtitle = addressContentSubtitle;
    this.addressContentTitle = addressContentTitle;
    this.addressContentTopBarrier = addressContentTopBarrier;
    this.addressContentUnloggedGroup = addressContentUnloggedGroup;
    this.addressMainLoadingAddressesIndicator = addressMainLoadingAddressesIndicator;
    this.divider = divider;
    this.dividerShowAll = dividerShowAll;
    this.loading = loading;
    this.loadingBackground = loadingBackground;
    this.paddingEndGuideline = paddingEndGuideline;
    this.paddingStartGuideline = paddingStartGuideline;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the NestedScrollView type without
   * casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and nothing is attached; the
   * caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentAddressMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater; parent only shapes the root's
    // layout params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_address_main, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a required ID is missing the exception is thrown after the
      // view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from fragment_address_main; each call builds a new binding, so
   * binding the same view twice yields two objects over the same views.
   */
  @NonNull
  public static FragmentAddressMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the ID being sought; e.g. if the first twenty lookups succeed and
    // address_content_title is absent, the message names address_content_title and the remaining
    // IDs are never tried.
    missingId: {
      id = R.id.activity_indicator;
      // findChildViewById returns null rather than throwing when no child matches, which is what
      // lets each step fall into the shared error path.
      ProgressBar activityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityIndicator == null) {
        break missingId;
      }

      id = R.id.add_address;
      REDButton addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.address_content_addresses;
      // The RecyclerView is bound as-is; no adapter or layout manager is set here.
      RecyclerView addressContentAddresses = ViewBindings.findChildViewById(rootView, id);
      if (addressContentAddresses == null) {
        break missingId;
      }

      id = R.id.address_content_current_location;
      SuperTextView addressContentCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (addressContentCurrentLocation == null) {
        break missingId;
      }

      id = R.id.address_content_current_location_barrier;
      Barrier addressContentCurrentLocationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (addressContentCurrentLocationBarrier == null) {
        break missingId;
      }

      id = R.id.address_content_current_location_permission_off;
      SuperTextView addressContentCurrentLocationPermissionOff = ViewBindings.findChildViewById(rootView, id);
      if (addressContentCurrentLocationPermissionOff == null) {
        break missingId;
      }

      id = R.id.address_content_current_location_permission_off_button;
      // The view's class comes from the declared variable type, not from the layout; if the layout
      // puts a different class under this ID, the assignment fails with ClassCastException instead
      // of reaching the missing-ID path.
      REDButton addressContentCurrentLocationPermissionOffButton = ViewBindings.findChildViewById(rootView, id);
      if (addressContentCurrentLocationPermissionOffButton == null) {
        break missingId;
      }

      id = R.id.address_content_current_location_permission_off_group;
      Group addressContentCurrentLocationPermissionOffGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressContentCurrentLocationPermissionOffGroup == null) {
        break missingId;
      }

      id = R.id.address_content_divider_cep;
      View addressContentDividerCep = ViewBindings.findChildViewById(rootView, id);
      if (addressContentDividerCep == null) {
        break missingId;
      }

      id = R.id.address_content_logged_with_address_group;
      Group addressContentLoggedWithAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressContentLoggedWithAddressGroup == null) {
        break missingId;
      }

      id = R.id.address_content_login_disclaimer;
      SuperTextView addressContentLoginDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (addressContentLoginDisclaimer == null) {
        break missingId;
      }

      id = R.id.address_content_no_address_button;
      REDButton addressContentNoAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addressContentNoAddressButton == null) {
        break missingId;
      }

      id = R.id.address_content_no_address_disclaimer;
      SuperTextView addressContentNoAddressDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (addressContentNoAddressDisclaimer == null) {
        break missingId;
      }

      id = R.id.address_content_no_address_group;
      Group addressContentNoAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressContentNoAddressGroup == null) {
        break missingId;
      }

      id = R.id.address_content_search_by_cep;
      SuperTextView addressContentSearchByCep = ViewBindings.findChildViewById(rootView, id);
      if (addressContentSearchByCep == null) {
        break missingId;
      }

      id = R.id.address_content_select_address_title;
      REDTextView addressContentSelectAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressContentSelectAddressTitle == null) {
        break missingId;
      }

      id = R.id.address_content_show_all_addresses;
      REDTextView addressContentShowAllAddresses = ViewBindings.findChildViewById(rootView, id);
      if (addressContentShowAllAddresses == null) {
        break missingId;
      }

      id = R.id.address_content_show_all_addresses_count;
      TextView addressContentShowAllAddressesCount = ViewBindings.findChildViewById(rootView, id);
      if (addressContentShowAllAddressesCount == null) {
        break missingId;
      }

      id = R.id.address_content_show_all_addresses_group;
      Group addressContentShowAllAddressesGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressContentShowAllAddressesGroup == null) {
        break missingId;
      }

      id = R.id.address_content_subtitle;
      REDTextView addressContentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addressContentSubtitle == null) {
        break missingId;
      }

      id = R.id.address_content_title;
      REDTextView addressContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressContentTitle == null) {
        break missingId;
      }

      id = R.id.address_content_top_barrier;
      Barrier addressContentTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (addressContentTopBarrier == null) {
        break missingId;
      }

      id = R.id.address_content_unlogged_group;
      Group addressContentUnloggedGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressContentUnloggedGroup == null) {
        break missingId;
      }

      id = R.id.address_main_loading_addresses_indicator;
      // Only the included layout's root is looked up here, under the include's ID; it stays a
      // plain View until it is wrapped below.
      View addressMainLoadingAddressesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (addressMainLoadingAddressesIndicator == null) {
        break missingId;
      }
      // The nested bind runs at once, in the middle of the sequence, so if it throws for one of
      // its own missing views the exception propagates from here and divider and the later IDs are
      // not checked; the raw View is dropped in favor of this binding.
      LoadingFragmentAddressMainBinding binding_addressMainLoadingAddressesIndicator = LoadingFragmentAddressMainBinding.bind(addressMainLoadingAddressesIndicator);

      // Lookups resume here only if the nested binding succeeded.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_show_all;
      View dividerShowAll = ViewBindings.findChildViewById(rootView, id);
      if (dividerShowAll == null) {
        break missingId;
      }

      id = R.id.loading;
      Group loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_background;
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }

      id = R.id.padding_end_guideline;
      Guideline paddingEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (paddingEndGuideline == null) {
        break missingId;
      }

      id = R.id.padding_start_guideline;
      Guideline paddingStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (paddingStartGuideline == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, since many parameters
      // share a type (REDTextView, Group, View) and a swap would still compile; the cast requires
      // the root to be a NestedScrollView.
      return new FragmentAddressMainBinding((NestedScrollView) rootView, activityIndicator,
          addAddress, addressContentAddresses, addressContentCurrentLocation,
          addressContentCurrentLocationBarrier, addressContentCurrentLocationPermissionOff,
          addressContentCurrentLocationPermissionOffButton,
          addressContentCurrentLocationPermissionOffGroup, addressContentDividerCep,
          addressContentLoggedWithAddressGroup, addressContentLoginDisclaimer,
          addressContentNoAddressButton, addressContentNoAddressDisclaimer,
          addressContentNoAddressGroup, addressContentSearchByCep, addressContentSelectAddressTitle,
          addressContentShowAllAddresses, addressContentShowAllAddressesCount,
          addressContentShowAllAddressesGroup, addressContentSubtitle, addressContentTitle,
          addressContentTopBarrier, addressContentUnloggedGroup,
          binding_addressMainLoadingAddressesIndicator, divider, dividerShowAll, loading,
          loadingBackground, paddingEndGuideline, paddingStartGuideline);
    }
    // Runs only after a break; getResourceName gives the full package:type/entry name of the
    // missing ID, which a crash log can show in place of the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
