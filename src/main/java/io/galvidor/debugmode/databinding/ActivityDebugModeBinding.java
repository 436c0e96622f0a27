/*
 * Wraps the debug-mode screen's view tree in one object whose public final fields point at its
 * child views, so callers reach each widget through a typed field instead of looking it up by id
 * again. An instance comes from either inflate overload, which inflates
 * R.layout.activity_debug_mode and hands the root to bind, or from calling bind on a view that is
 * already inflated. bind resolves every required child by id, in a fixed order, and stops at the
 * first one it cannot find by throwing with that id's resource name. When all are found, it passes
 * them to the private constructor, so the class never holds a partly resolved binding.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.edittext.REDEditText;

import io.galvidor.debugmode.R;
import io.galvidor.red.REDButton;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its lifetime. To bind a different view tree, create a new instance through bind rather
 * than reassigning fields.
 */
public final class ActivityDebugModeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ScrollView because bind casts the
   * passed root to ScrollView before building the instance.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView abTestText;

  @NonNull
  public final TextView cartIdTitle;

  @NonNull
  public final TextView cartIdValue;

  @NonNull
  public final TextView checkoutIdTitle;

  @NonNull
  public final TextView checkoutIdValue;

  /**
   * Unlike the plain android.widget.Button fields that follow, this one is a REDButton. Code that
   * needs methods of that class can use the field directly without a cast.
   */
  @NonNull
  public final REDButton clearExternalParamsBt;

  /**
   * These seven copy and delete buttons are typed as plain Button. The layout may declare a
   * subclass for any of these ids, because the generic lookup in bind only needs the found view to
   * be assignable to Button.
   */
  @NonNull
  public final Button copyCartId;

  @NonNull
  public final Button copyCheckoutId;

  @NonNull
  public final Button copyCustomerId;

  @NonNull
  public final Button copyCustomerSegment;

  @NonNull
  public final Button copyCustomerToken;

  @NonNull
  public final Button copyDeviceId;

  @NonNull
  public final Button copyForterMobileId;

  @NonNull
  public final TextView customerIdTitle;

  @NonNull
  public final TextView customerIdValue;

  @NonNull
  public final TextView customerSegmentTitle;

  @NonNull
  public final TextView customerSegmentValue;

  @NonNull
  public final TextView customerTokenTitle;

  @NonNull
  public final TextView customerTokenValue;

  @NonNull
  public final REDButton debugForceNotification;

  /**
   * The six debugModeX and debugNetworkingLog toggles, plus enableKioskMode further down, are
   * appcompat SwitchCompat widgets. Their on/off state is read and set through the CompoundButton
   * API, isChecked and setChecked.
   */
  @NonNull
  public final SwitchCompat debugModeAppConfig;

  @NonNull
  public final SwitchCompat debugModeContext;

  @NonNull
  public final SwitchCompat debugModeIdAndToken;

  @NonNull
  public final SwitchCompat debugModeLogsRecord;

  @NonNull
  public final SwitchCompat debugModeShowPublications;

  @NonNull
  public final SwitchCompat debugNetworkingLog;

  /**
   * The REDEditText fields are the free-text inputs of this screen: the deeplink URL, the home
   * site page, the in-app text and the five notification fields.
   */
  @NonNull
  public final REDEditText deeplinkUrlText;

  @NonNull
  public final Button deleteCartId;

  @NonNull
  public final TextView deviceIdTitle;

  @NonNull
  public final TextView deviceIdValue;

  /**
   * editCartId is the only ImageButton in the binding. If the layout declares a different class
   * for edit_cart_id, the assignment in bind fails with ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final ImageButton editCartId;

  @NonNull
  public final SwitchCompat enableKioskMode;

  @NonNull
  public final TextView firebaseInstanceToken;

  @NonNull
  public final TextView flowsenseDeviceToken;

  @NonNull
  public final REDButton flowsenseInAppButton;

  @NonNull
  public final REDEditText flowsenseInAppText;

  @NonNull
  public final TextView forterMobileId;

  @NonNull
  public final REDEditText homeSitePageEdit;

  @NonNull
  public final TextView infoSitepage;

  @NonNull
  public final TextView infoTitle;

  /**
   * Named as the layout ids kiosk_mode_epar and kiosk_mode_opn are named. Both are plain
   * TextViews.
   */
  @NonNull
  public final TextView kioskModeEpar;

  @NonNull
  public final TextView kioskModeOpn;

  @NonNull
  public final REDEditText notificationAdsClickTrackerText;

  @NonNull
  public final REDEditText notificationDeeplinkText;

  @NonNull
  public final REDEditText notificationImageText;

  @NonNull
  public final REDEditText notificationMessageText;

  @NonNull
  public final REDEditText notificationTitleText;

  @NonNull
  public final REDButton openAppConfig;

  @NonNull
  public final REDButton openGoogleAnalyticsHit;

  @NonNull
  public final REDButton openNetworkLogs;

  @NonNull
  public final TextView pushToken;

  @NonNull
  public final REDButton resetFirstLaunchBt;

  @NonNull
  public final REDButton sitepageButton;

  @NonNull
  public final REDButton testDeeplinkButton;

  /**
   * Takes the root plus one argument per public field, all positional and in alphabetical order.
   * Many neighbouring parameters share a type, for example the run of TextViews. An argument
   * shifted by one in bind's call would therefore still compile but leave fields pointing at the
   * wrong widgets. Adding a view means adding it in four places in the same position: the field,
   * this parameter list with its assignment, the lookup in bind and the argument in bind's
   * constructor call.
   */
  private ActivityDebugModeBinding(@NonNull ScrollView rootView, @NonNull TextView abTestText,
      @NonNull TextView cartIdTitle, @NonNull TextView cartIdValue,
      @NonNull TextView checkoutIdTitle, @NonNull TextView checkoutIdValue,
      @NonNull REDButton clearExternalParamsBt, @NonNull Button copyCartId,
      @NonNull Button copyCheckoutId, @NonNull Button copyCustomerId,
      @NonNull Button copyCustomerSegment, @NonNull Button copyCustomerToken,
      @NonNull Button copyDeviceId, @NonNull Button copyForterMobileId,
      @NonNull TextView customerIdTitle, @NonNull TextView customerIdValue,
      @NonNull TextView customerSegmentTitle, @NonNull TextView customerSegmentValue,
      @NonNull TextView customerTokenTitle, @NonNull TextView customerTokenValue,
      @NonNull REDButton debugForceNotification, @NonNull SwitchCompat debugModeAppConfig,
      @NonNull SwitchCompat debugModeContext, @NonNull SwitchCompat debugModeIdAndToken,
      @NonNull SwitchCompat debugModeLogsRecord, @NonNull SwitchCompat debugModeShowPublications,
      @NonNull SwitchCompat debugNetworkingLog, @NonNull REDEditText deeplinkUrlText,
      @NonNull Button deleteCartId, @NonNull TextView deviceIdTitle,
      @NonNull TextView deviceIdValue, @NonNull ImageButton editCartId,
      @NonNull SwitchCompat enableKioskMode, @NonNull TextView firebaseInstanceToken,
      @NonNull TextView flowsenseDeviceToken, @NonNull REDButton flowsenseInAppButton,
      @NonNull REDEditText flowsenseInAppText, @NonNull TextView forterMobileId,
      @NonNull REDEditText homeSitePageEdit, @NonNull TextView infoSitepage,
      @NonNull TextView infoTitle, @NonNull TextView kioskModeEpar, @NonNull TextView kioskModeOpn,
      @NonNull REDEditText notificationAdsClickTrackerText,
      @NonNull REDEditText notificationDeeplinkText, @NonNull REDEditText notificationImageText,
      @NonNull REDEditText notificationMessageText, @NonNull REDEditText notificationTitleText,
      @NonNull REDButton openAppConfig, @NonNull REDButton openGoogleAnalyticsHit,
      @NonNull REDButton openNetworkLogs, @NonNull TextView pushToken,
      @NonNull REDButton resetFirstLaunchBt, @NonNull REDButton sitepageButton,
      @NonNull REDButton testDeeplinkButton) {
    // No null or type checks happen here. The constructor relies on bind having verified every
    // view before calling it, and it is private so no other path can skip that check.
    this.rootView = rootView;
    this.abTestText = abTestText;
    this.cartIdTitle = cartIdTitle;
    this.cartIdValue = cartIdValue;
    this.checkoutIdTitle = checkoutIdTitle;
    this.checkoutIdValue = checkoutIdValue;
    this.clearExternalParamsBt = clearExternalParamsBt;
    this.copyCartId = copyCartId;
    this.copyCheckoutId = copyCheckoutId;
    this.copyCustomerId = copyCustomerId;
    this.copyCustomerSegment = copyCustomerSegment;
    this.copyCustomerToken = copyCustomerToken;
    this.copyDeviceId = copyDeviceId;
    this.copyForterMobileId = copyForterMobileId;
    this.customerIdTitle = customerIdTitle;
    this.customerIdValue = customerIdValue;
    this.customerSegmentTitle = customerSegmentTitle;
    this.customerSegmentValue = customerSegmentValue;
    this.customerTokenTitle = customerTokenTitle;
    this.customerTokenValue = customerTokenValue;
    this.debugForceNotification = debugForceNotification;
    this.debugModeAppConfig = debugModeAppConfig;
    this.debugModeContext = debugModeContext;
    this.debugModeIdAndToken = debugModeIdAndToken;
    this.debugModeLogsRecord = debugModeLogsRecord;
    this.debugModeShowPublications = debugModeShowPublications;
    this.debugNetworkingLog = debugNetworkingLog;
    this.deeplinkUrlText = deeplinkUrlText;
    this.deleteCartId = deleteCartId;
    this.deviceIdTitle = deviceIdTitle;
    this.deviceIdValue = deviceIdValue;
    this.editCartId = editCartId;
    this.enableKioskMode = enableKioskMode;
    this.firebaseInstanceToken = firebaseInstanceToken;
    this.flowsenseDeviceToken = flowsenseDeviceToken;
    this.flowsenseInAppButton = flowsenseInAppButton;
    this.flowsenseInAppText = flowsenseInAppText;
    this.forterMobileId = forterMobileId;
    this.homeSitePageEdit = homeSitePageEdit;
    this.infoSitepage = infoSitepage;
    this.infoTitle = infoTitle;
    this.kioskModeEpar = kioskModeEpar;
    this.kioskModeOpn = kioskModeOpn;
    this.notificationAdsClickTrackerText = notificationAdsClickTrackerText;
    this.notificationDeeplinkText = notificationDeeplinkText;
    this.notificationImageText = notificationImageText;
    this.notificationMessageText = notificationMessageText;
    this.notificationTitleText = notificationTitleText;
    this.openAppConfig = openAppConfig;
    this.openGoogleAnalyticsHit = openGoogleAnalyticsHit;
    this.openNetworkLogs = openNetworkLogs;
    this.pushToken = pushToken;
    this.resetFirstLaunchBt = resetFirstLaunchBt;
    this.sitepageButton = sitepageButton;
    this.testDeeplinkButton = testDeeplinkButton;
  }

  /**
   * Narrows the ViewBinding contract's View return type to ScrollView, so callers get the scroll
   * container without a cast. An activity can pass this result to setContentView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root is then inflated without a
   * parent, so the layout_ attributes on the layout's root element have no parent to generate
   * LayoutParams from.
   */
  @NonNull
  public static ActivityDebugModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the method calls
   * parent.addView directly. With attachToParent false, parent is only used to build the root's
   * LayoutParams and may be null.
   */
  @NonNull
  public static ActivityDebugModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, even when the caller wants attaching.
    // That way inflate returns the layout's own root, the ScrollView, instead of the parent, and
    // that root is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.activity_debug_mode, parent, false);
    // Attaching by hand after inflation keeps the returned root the same in both cases. The
    // LayoutParams built from parent during inflation are reused by addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches the caller of inflate. If attachToParent was true, the root
    // has already been added to parent when that happens.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView whose descendants include every id below. The cast to ScrollView
   * happens only after all lookups succeed, so a wrong root type surfaces as ClassCastException at
   * the constructor call. ViewBindings.findChildViewById searches the children of rootView and
   * their subtrees, not rootView itself. If rootView is not a ViewGroup, the very first lookup
   * returns null and ab_test_text is reported missing.
   */
  @NonNull
  public static ActivityDebugModeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed. Each step overwrites it just before its own lookup.
    int id;
    // The block always ends either in the return at its end or in a break missingId. Control
    // therefore reaches the code after the block only when a lookup returned null, and that code
    // always throws.
    missingId: {
      // Lookups run in the same alphabetical order as the fields. Only the first missing id is
      // reported. For example, if both cart_id_value and push_token were absent, the break at the
      // third lookup ends the search and only cart_id_value is named.
      id = R.id.ab_test_text;
      // findChildViewById is generic, so the returned view is cast to the declared type on
      // assignment. A view of an incompatible class throws ClassCastException here rather than
      // being treated as missing.
      TextView abTestText = ViewBindings.findChildViewById(rootView, id);
      if (abTestText == null) {
        break missingId;
      }

      id = R.id.cart_id_title;
      TextView cartIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartIdTitle == null) {
        break missingId;
      }

      id = R.id.cart_id_value;
      TextView cartIdValue = ViewBindings.findChildViewById(rootView, id);
      if (cartIdValue == null) {
        break missingId;
      }

      id = R.id.checkout_id_title;
      TextView checkoutIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutIdTitle == null) {
        break missingId;
      }

      id = R.id.checkout_id_value;
      TextView checkoutIdValue = ViewBindings.findChildViewById(rootView, id);
      if (checkoutIdValue == null) {
        break missingId;
      }

      // Assigned to REDButton, so the layout must declare clear_external_params_bt as REDButton or
      // a subclass of it. A plain Button under this id would fail the cast.
      id = R.id.clear_external_params_bt;
      REDButton clearExternalParamsBt = ViewBindings.findChildViewById(rootView, id);
      if (clearExternalParamsBt == null) {
        break missingId;
      }

      id = R.id.copy_cart_id;
      Button copyCartId = ViewBindings.findChildViewById(rootView, id);
      if (copyCartId == null) {
        break missingId;
      }

      id = R.id.copy_checkout_id;
      Button copyCheckoutId = ViewBindings.findChildViewById(rootView, id);
      if (copyCheckoutId == null) {
        break missingId;
      }

      id = R.id.copy_customer_id;
      Button copyCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (copyCustomerId == null) {
        break missingId;
      }

      id = R.id.copy_customer_segment;
      Button copyCustomerSegment = ViewBindings.findChildViewById(rootView, id);
      if (copyCustomerSegment == null) {
        break missingId;
      }

      id = R.id.copy_customer_token;
      Button copyCustomerToken = ViewBindings.findChildViewById(rootView, id);
      if (copyCustomerToken == null) {
        break missingId;
      }

      id = R.id.copy_device_id;
      Button copyDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (copyDeviceId == null) {
        break missingId;
      }

      id = R.id.copy_forter_mobile_id;
      Button copyForterMobileId = ViewBindings.findChildViewById(rootView, id);
      if (copyForterMobileId == null) {
        break missingId;
      }

      id = R.id.customer_id_title;
      TextView customerIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerIdTitle == null) {
        break missingId;
      }

      id = R.id.customer_id_value;
      TextView customerIdValue = ViewBindings.findChildViewById(rootView, id);
      if (customerIdValue == null) {
        break missingId;
      }

      id = R.id.customer_segment_title;
      TextView customerSegmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerSegmentTitle == null) {
        break missingId;
      }

      id = R.id.customer_segment_value;
      TextView customerSegmentValue = ViewBindings.findChildViewById(rootView, id);
      if (customerSegmentValue == null) {
        break missingId;
      }

      id = R.id.customer_token_title;
      TextView customerTokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerTokenTitle == null) {
        break missingId;
      }

      id = R.id.customer_token_value;
      TextView customerTokenValue = ViewBindings.findChildViewById(rootView, id);
      if (customerTokenValue == null) {
        break missingId;
      }

      id = R.id.debug_force_notification;
      REDButton debugForceNotification = ViewBindings.findChildViewById(rootView, id);
      if (debugForceNotification == null) {
        break missingId;
      }

      // Every SwitchCompat lookup requires the layout to use the appcompat switch class, or a
      // subclass, for that id. A framework android.widget.Switch would not be assignable.
      id = R.id.debug_mode_app_config;
      SwitchCompat debugModeAppConfig = ViewBindings.findChildViewById(rootView, id);
      if (debugModeAppConfig == null) {
        break missingId;
      }

      id = R.id.debug_mode_context;
      SwitchCompat debugModeContext = ViewBindings.findChildViewById(rootView, id);
      if (debugModeContext == null) {
        break missingId;
      }

      id = R.id.debug_mode_id_and_token;
      SwitchCompat debugModeIdAndToken = ViewBindings.findChildViewById(rootView, id);
      if (debugModeIdAndToken == null) {
        break missingId;
      }

      id = R.id.debug_mode_logs_record;
      SwitchCompat debugModeLogsRecord = ViewBindings.findChildViewById(rootView, id);
      if (debugModeLogsRecord == null) {
        break missingId;
      }

      id = R.id.debug_mode_show_publications;
      SwitchCompat debugModeShowPublications = ViewBindings.findChildViewById(rootView, id);
      if (debugModeShowPublications == null) {
        break missingId;
      }

      id = R.id.debug_networking_log;
      SwitchCompat debugNetworkingLog = ViewBindings.findChildViewById(rootView, id);
      if (debugNetworkingLog == null) {
        break missingId;
      }

      id = R.id.deeplink_url_text;
      REDEditText deeplinkUrlText = ViewBindings.findChildViewById(rootView, id);
      if (deeplinkUrlText == null) {
        break missingId;
      }

      id = R.id.delete_cart_id;
      Button deleteCartId = ViewBindings.findChildViewById(rootView, id);
      if (deleteCartId == null) {
        break missingId;
      }

      id = R.id.device_id_title;
      TextView deviceIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdTitle == null) {
        break missingId;
      }

      id = R.id.device_id_value;
      TextView deviceIdValue = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdValue == null) {
        break missingId;
      }

      // The lookup for edit_cart_id differs in type from the copy and delete buttons around it. It
      // must be an ImageButton, which is not a subclass of Button.
      id = R.id.edit_cart_id;
      ImageButton editCartId = ViewBindings.findChildViewById(rootView, id);
      if (editCartId == null) {
        break missingId;
      }

      id = R.id.enable_kiosk_mode;
      SwitchCompat enableKioskMode = ViewBindings.findChildViewById(rootView, id);
      if (enableKioskMode == null) {
        break missingId;
      }

      id = R.id.firebase_instance_token;
      TextView firebaseInstanceToken = ViewBindings.findChildViewById(rootView, id);
      if (firebaseInstanceToken == null) {
        break missingId;
      }

      id = R.id.flowsense_device_token;
      TextView flowsenseDeviceToken = ViewBindings.findChildViewById(rootView, id);
      if (flowsenseDeviceToken == null) {
        break missingId;
      }

      id = R.id.flowsense_in_app_button;
      REDButton flowsenseInAppButton = ViewBindings.findChildViewById(rootView, id);
      if (flowsenseInAppButton == null) {
        break missingId;
      }

      id = R.id.flowsense_in_app_text;
      REDEditText flowsenseInAppText = ViewBindings.findChildViewById(rootView, id);
      if (flowsenseInAppText == null) {
        break missingId;
      }

      id = R.id.forter_mobile_id;
      TextView forterMobileId = ViewBindings.findChildViewById(rootView, id);
      if (forterMobileId == null) {
        break missingId;
      }

      id = R.id.home_site_page_edit;
      REDEditText homeSitePageEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeSitePageEdit == null) {
        break missingId;
      }

      id = R.id.info_sitepage;
      TextView infoSitepage = ViewBindings.findChildViewById(rootView, id);
      if (infoSitepage == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.kiosk_mode_epar;
      TextView kioskModeEpar = ViewBindings.findChildViewById(rootView, id);
      if (kioskModeEpar == null) {
        break missingId;
      }

      id = R.id.kiosk_mode_opn;
      TextView kioskModeOpn = ViewBindings.findChildViewById(rootView, id);
      if (kioskModeOpn == null) {
        break missingId;
      }

      id = R.id.notification_ads_click_tracker_text;
      REDEditText notificationAdsClickTrackerText = ViewBindings.findChildViewById(rootView, id);
      if (notificationAdsClickTrackerText == null) {
        break missingId;
      }

      id = R.id.notification_deeplink_text;
      REDEditText notificationDeeplinkText = ViewBindings.findChildViewById(rootView, id);
      if (notificationDeeplinkText == null) {
        break missingId;
      }

      id = R.id.notification_image_text;
      REDEditText notificationImageText = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageText == null) {
        break missingId;
      }

      id = R.id.notification_message_text;
      REDEditText notificationMessageText = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessageText == null) {
        break missingId;
      }

      id = R.id.notification_title_text;
      REDEditText notificationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleText == null) {
        break missingId;
      }

      id = R.id.open_app_config;
      REDButton openAppConfig = ViewBindings.findChildViewById(rootView, id);
      if (openAppConfig == null) {
        break missingId;
      }

      id = R.id.open_google_analytics_hit;
      REDButton openGoogleAnalyticsHit = ViewBindings.findChildViewById(rootView, id);
      if (openGoogleAnalyticsHit == null) {
        break missingId;
      }

      id = R.id.open_network_logs;
      REDButton openNetworkLogs = ViewBindings.findChildViewById(rootView, id);
      if (openNetworkLogs == null) {
        break missingId;
      }

      id = R.id.push_token;
      TextView pushToken = ViewBindings.findChildViewById(rootView, id);
      if (pushToken == null) {
        break missingId;
      }

      id = R.id.reset_first_launch_bt;
      REDButton resetFirstLaunchBt = ViewBindings.findChildViewById(rootView, id);
      if (resetFirstLaunchBt == null) {
        break missingId;
      }

      id = R.id.sitepage_button;
      REDButton sitepageButton = ViewBindings.findChildViewById(rootView, id);
      if (sitepageButton == null) {
        break missingId;
      }

      // Last of the lookups. Reaching the return below means every variable declared in this block
      // is non-null.
      id = R.id.test_deeplink_button;
      REDButton testDeeplinkButton = ViewBindings.findChildViewById(rootView, id);
      if (testDeeplinkButton == null) {
        break missingId;
      }

      // The cast is safe to reach only with a ScrollView root. The argument list must stay in the
      // constructor's exact parameter order, which is the same alphabetical order as the fields.
      return new ActivityDebugModeBinding((ScrollView) rootView, abTestText, cartIdTitle,
          cartIdValue, checkoutIdTitle, checkoutIdValue, clearExternalParamsBt, copyCartId,
          copyCheckoutId, copyCustomerId, copyCustomerSegment, copyCustomerToken, copyDeviceId,
          copyForterMobileId, customerIdTitle, customerIdValue, customerSegmentTitle,
          customerSegmentValue, customerTokenTitle, customerTokenValue, debugForceNotification,
          debugModeAppConfig, debugModeContext, debugModeIdAndToken, debugModeLogsRecord,
          debugModeShowPublications, debugNetworkingLog, deeplinkUrlText, deleteCartId,
          deviceIdTitle, deviceIdValue, editCartId, enableKioskMode, firebaseInstanceToken,
          flowsenseDeviceToken, flowsenseInAppButton, flowsenseInAppText, forterMobileId,
          homeSitePageEdit, infoSitepage, infoTitle, kioskModeEpar, kioskModeOpn,
          notificationAdsClickTrackerText, notificationDeeplinkText, notificationImageText,
          notificationMessageText, notificationTitleText, openAppConfig, openGoogleAnalyticsHit,
          openNetworkLogs, pushToken, resetFirstLaunchBt, sitepageButton, testDeeplinkButton);
    }
    // Reached only through a break. getResourceName turns the saved int id into its full resource
    // name in package:type/entry form, for example package:id/cart_id_value, so the message names
    // the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers of bind and inflate never see a null or partly built
    // binding. They get either a complete instance or this exception, whose message ends with the
    // resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
