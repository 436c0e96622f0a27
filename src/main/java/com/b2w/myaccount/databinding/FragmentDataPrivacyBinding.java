/*
 * Wraps the data privacy layout so callers can use its four switches, two text views and one
 * button as typed fields instead of looking each one up by id. Both inflate methods build the tree
 * from R.layout.fragment_data_privacy and pass its root to bind. bind resolves every required
 * child once and either returns a fully filled binding or throws. Since bind is the only way to
 * get an instance, every field is non-null for the binding's whole life.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentDataPrivacyBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to ScrollView so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchMaterial dataSharingEnabled;

  @NonNull
  public final SwitchMaterial emailMarketingEnabled;

  @NonNull
  public final TextView requestDeletion;

  @NonNull
  public final SwitchMaterial smsMarketingEnabled;

  @NonNull
  public final Button viewDataReport;

  @NonNull
  public final TextView viewPrivacyPolicy;

  @NonNull
  public final SwitchMaterial whatsappMarketingEnabled;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentDataPrivacyBinding(@NonNull ScrollView rootView,
      @NonNull SwitchMaterial dataSharingEnabled, @NonNull SwitchMaterial emailMarketingEnabled,
      @NonNull TextView requestDeletion, @NonNull SwitchMaterial smsMarketingEnabled,
      @NonNull Button viewDataReport, @NonNull TextView viewPrivacyPolicy,
      @NonNull SwitchMaterial whatsappMarketingEnabled) {
    this.rootView = rootView;
    this.dataSharingEnabled = dataSharingEnabled;
    this.emailMarketingEnabled = emailMarketingEnabled;
    this.requestDeletion = requestDeletion;
    this.smsMarketingEnabled = smsMarketingEnabled;
    this.viewDataReport = viewDataReport;
    this.viewPrivacyPolicy = viewPrivacyPolicy;
    this.whatsappMarketingEnabled = whatsappMarketingEnabled;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root rather than parent.
    // bind must receive that root, because it casts it to ScrollView. The attaching is done by
    // hand below instead.
    View root = inflater.inflate(R.layout.fragment_data_privacy, parent, false);
    // A true flag needs a non-null parent, or addView has nothing to call on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order. If both email_marketing_enabled and
      // sms_marketing_enabled are absent, id still holds R.id.email_marketing_enabled at the
      // break, so only that name is reported.
      id = R.id.data_sharing_enabled;
      SwitchMaterial dataSharingEnabled = ViewBindings.findChildViewById(rootView, id);
      if (dataSharingEnabled == null) {
        break missingId;
      }

      id = R.id.email_marketing_enabled;
      SwitchMaterial emailMarketingEnabled = ViewBindings.findChildViewById(rootView, id);
      if (emailMarketingEnabled == null) {
        break missingId;
      }

      id = R.id.request_deletion;
      TextView requestDeletion = ViewBindings.findChildViewById(rootView, id);
      if (requestDeletion == null) {
        break missingId;
      }

      id = R.id.sms_marketing_enabled;
      SwitchMaterial smsMarketingEnabled = ViewBindings.findChildViewById(rootView, id);
      if (smsMarketingEnabled == null) {
        break missingId;
      }

      id = R.id.view_data_report;
      Button viewDataReport = ViewBindings.findChildViewById(rootView, id);
      if (viewDataReport == null) {
        break missingId;
      }

      id = R.id.view_privacy_policy;
      TextView viewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.whatsapp_marketing_enabled;
      SwitchMaterial whatsappMarketingEnabled = ViewBindings.findChildViewById(rootView, id);
      if (whatsappMarketingEnabled == null) {
        break missingId;
      }

      // This cast is reached only after all seven children are found. It throws ClassCastException
      // if the view given to bind is not a ScrollView.
      return new FragmentDataPrivacyBinding((ScrollView) rootView, dataSharingEnabled,
          emailMarketingEnabled, requestDeletion, smsMarketingEnabled, viewDataReport,
          viewPrivacyPolicy, whatsappMarketingEnabled);
    }
    // Turns the int left in id by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
