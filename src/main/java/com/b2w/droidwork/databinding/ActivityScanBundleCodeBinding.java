/*
 * Holds typed references to the views of the activity_scan_bundle_code layout, whose root is a
 * DrawerLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an existing view to bind. Both paths end in bind, which looks up each required child by ID and
 * builds an instance only when all are found. Every field is final and set once by the private
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.R;
import com.b2w.droidwork.customview.scanner.CameraSourcePreview;
import com.b2w.droidwork.customview.scanner.GraphicOverlay;

public final class ActivityScanBundleCodeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores this same object in drawerLayout as
   * well.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout cameraContainer;

  @NonNull
  public final LinearLayout debugKeyRl;

  @NonNull
  public final TextView debugKeyTv;

  /**
   * Not found by a child lookup: bind casts the root itself, so this field and getRoot return the
   * same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final GraphicOverlay faceOverlay;

  @NonNull
  public final Button permissionRequiredButton;

  @NonNull
  public final RelativeLayout permissionRequiredContainer;

  @NonNull
  public final ImageView permissionRequiredIcon;

  @NonNull
  public final TextView permissionRequiredText;

  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final RelativeLayout tagsContainerRl;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityScanBundleCodeBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout cameraContainer, @NonNull LinearLayout debugKeyRl,
      @NonNull TextView debugKeyTv, @NonNull DrawerLayout drawerLayout,
      @NonNull GraphicOverlay faceOverlay, @NonNull Button permissionRequiredButton,
      @NonNull RelativeLayout permissionRequiredContainer,
      @NonNull ImageView permissionRequiredIcon, @NonNull TextView permissionRequiredText,
      @NonNull CameraSourcePreview preview, @NonNull RelativeLayout tagsContainerRl,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.debugKeyRl = debugKeyRl;
    this.debugKeyTv = debugKeyTv;
    this.drawerLayout = drawerLayout;
    this.faceOverlay = faceOverlay;
    this.permissionRequiredButton = permissionRequiredButton;
    this.permissionRequiredContainer = permissionRequiredContainer;
    this.permissionRequiredIcon = permissionRequiredIcon;
    this.permissionRequiredText = permissionRequiredText;
    this.preview = preview;
    this.tagsContainerRl = tagsContainerRl;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBundleCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBundleCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards, so bind sees
    // the same root either way; parent still lets the inflater build layout params for the root.
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_scan_bundle_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBundleCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported below.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // this order. For example, if cameraContainer exists but debug_key_rl does not, the block
    // exits at the second check with id equal to R.id.debug_key_rl.
    missingId: {
      id = R.id.cameraContainer;
      RelativeLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.debug_key_rl;
      LinearLayout debugKeyRl = ViewBindings.findChildViewById(rootView, id);
      if (debugKeyRl == null) {
        break missingId;
      }

      id = R.id.debug_key_tv;
      TextView debugKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (debugKeyTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a DrawerLayout throws
      // ClassCastException here, after the first three views have been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.faceOverlay;
      GraphicOverlay faceOverlay = ViewBindings.findChildViewById(rootView, id);
      if (faceOverlay == null) {
        break missingId;
      }

      id = R.id.permission_required_button;
      Button permissionRequiredButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionRequiredButton == null) {
        break missingId;
      }

      id = R.id.permissionRequiredContainer;
      RelativeLayout permissionRequiredContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionRequiredContainer == null) {
        break missingId;
      }

      id = R.id.permission_required_icon;
      ImageView permissionRequiredIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionRequiredIcon == null) {
        break missingId;
      }

      id = R.id.permission_required_text;
      TextView permissionRequiredText = ViewBindings.findChildViewById(rootView, id);
      if (permissionRequiredText == null) {
        break missingId;
      }

      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tags_container_rl;
      RelativeLayout tagsContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainerRl == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is passed twice, once as rootView
      // and once as drawerLayout.
      return new ActivityScanBundleCodeBinding((DrawerLayout) rootView, cameraContainer, debugKeyRl,
          debugKeyTv, drawerLayout, faceOverlay, permissionRequiredButton,
          permissionRequiredContainer, permissionRequiredIcon, permissionRequiredText, preview,
          tagsContainerRl, topLayout);
    }
    // Turns the numeric ID into its full resource name (package:type/entry), so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
