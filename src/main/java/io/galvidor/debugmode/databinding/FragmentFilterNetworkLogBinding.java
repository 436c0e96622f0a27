/*
 * Binds the fragment_filter_network_log layout: a ConstraintLayout root with apply and clear
 * buttons, two radio groups, six radio buttons and two TextViews. Callers either use one of the
 * inflate overloads or call bind on a view they inflated themselves. Both routes run the same
 * twelve lookups and reach the private constructor only when all of them succeed. The fields are
 * final, so a binding stays tied to the view tree it was built from, and a fresh inflation needs a
 * fresh binding.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.debugmode.R;

public final class FragmentFilterNetworkLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApplyFilters;

  @NonNull
  public final Button buttonClearFilters;

  @NonNull
  public final RadioButton radioButtonDelete;

  @NonNull
  public final RadioButton radioButtonError;

  @NonNull
  public final RadioButton radioButtonGet;

  @NonNull
  public final RadioButton radioButtonPost;

  @NonNull
  public final RadioButton radioButtonPut;

  @NonNull
  public final RadioButton radioButtonSuccess;

  /**
   * The binding only holds the group references; it sets no checked state or listeners, so reading
   * or changing the selection is left to the code that owns the binding.
   */
  @NonNull
  public final RadioGroup radioGroupMethod;

  @NonNull
  public final RadioGroup radioGroupStatus;

  @NonNull
  public final TextView txvMethod;

  @NonNull
  public final TextView txvStatus;

  /**
   * Private, so the only caller is bind, and bind passes each argument only after that argument's
   * null check has passed.
   */
  private FragmentFilterNetworkLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonApplyFilters, @NonNull Button buttonClearFilters,
      @NonNull RadioButton radioButtonDelete, @NonNull RadioButton radioButtonError,
      @NonNull RadioButton radioButtonGet, @NonNull RadioButton radioButtonPost,
      @NonNull RadioButton radioButtonPut, @NonNull RadioButton radioButtonSuccess,
      @NonNull RadioGroup radioGroupMethod, @NonNull RadioGroup radioGroupStatus,
      @NonNull TextView txvMethod, @NonNull TextView txvStatus) {
    this.rootView = rootView;
    this.buttonApplyFilters = buttonApplyFilters;
    this.buttonClearFilters = buttonClearFilters;
    this.radioButtonDelete = radioButtonDelete;
    this.radioButtonError = radioButtonError;
    this.radioButtonGet = radioButtonGet;
    this.radioButtonPost = radioButtonPost;
    this.radioButtonPut = radioButtonPut;
    this.radioButtonSuccess = radioButtonSuccess;
    this.radioGroupMethod = radioGroupMethod;
    this.radioGroupStatus = radioGroupStatus;
    this.txvMethod = txvMethod;
    this.txvStatus = txvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterNetworkLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent supplies layout params, and nothing is attached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterNetworkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only uses parent for layout params; the
    // explicit addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filter_network_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twelve ids, whether it came from inflate or
   * elsewhere. The root itself must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentFilterNetworkLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup skip the constructor with a single break and fall
    // through to the error path after the block.
    missingId: {
      id = R.id.button_apply_filters;
      Button buttonApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilters == null) {
        break missingId;
      }

      id = R.id.button_clear_filters;
      Button buttonClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearFilters == null) {
        break missingId;
      }

      id = R.id.radio_button_delete;
      RadioButton radioButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDelete == null) {
        break missingId;
      }

      id = R.id.radio_button_error;
      RadioButton radioButtonError = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonError == null) {
        break missingId;
      }

      id = R.id.radio_button_get;
      RadioButton radioButtonGet = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGet == null) {
        break missingId;
      }

      id = R.id.radio_button_post;
      RadioButton radioButtonPost = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPost == null) {
        break missingId;
      }

      id = R.id.radio_button_put;
      RadioButton radioButtonPut = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPut == null) {
        break missingId;
      }

      id = R.id.radio_button_success;
      RadioButton radioButtonSuccess = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSuccess == null) {
        break missingId;
      }

      // The groups are looked up after the buttons, in the same order as the fields. When several
      // views are absent, only the first one in this order is reported.
      id = R.id.radio_group_method;
      RadioGroup radioGroupMethod = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMethod == null) {
        break missingId;
      }

      id = R.id.radio_group_status;
      RadioGroup radioGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupStatus == null) {
        break missingId;
      }

      id = R.id.txv_method;
      TextView txvMethod = ViewBindings.findChildViewById(rootView, id);
      if (txvMethod == null) {
        break missingId;
      }

      id = R.id.txv_status;
      TextView txvStatus = ViewBindings.findChildViewById(rootView, id);
      if (txvStatus == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentFilterNetworkLogBinding((ConstraintLayout) rootView, buttonApplyFilters,
          buttonClearFilters, radioButtonDelete, radioButtonError, radioButtonGet, radioButtonPost,
          radioButtonPut, radioButtonSuccess, radioGroupMethod, radioGroupStatus, txvMethod,
          txvStatus);
    }
    // id holds the last value assigned before the break. For example, if both buttons are found
    // but radio_button_delete is not, the message names R.id.radio_button_delete and none of the
    // later ids is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
