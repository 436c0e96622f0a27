/*
 * Binds the activity_networking_log_preview layout, exposing its ConstraintLayout root plus an
 * ImageButton, a header View, a FrameLayout and a BottomNavigationView as typed fields. The
 * inflate overloads build the view tree and pass it to bind. Only bind looks up the four children
 * by id, in field order. It constructs the object only if none is missing; otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.galvidor.debugmode.R;

public final class ActivityNetworkingLogPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonGoBack;

  @NonNull
  public final View containerHeader;

  /**
   * Only the FrameLayout itself is bound; views added to it later are not reachable through this
   * class.
   */
  @NonNull
  public final FrameLayout flWrapper;

  /**
   * Material BottomNavigationView; the layout element must be this class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final BottomNavigationView navigationMenu;

  private ActivityNetworkingLogPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonGoBack, @NonNull View containerHeader,
      @NonNull FrameLayout flWrapper, @NonNull BottomNavigationView navigationMenu) {
    this.rootView = rootView;
    this.buttonGoBack = buttonGoBack;
    this.containerHeader = containerHeader;
    this.flWrapper = flWrapper;
    this.navigationMenu = navigationMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkingLogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Form without a parent, so the root's XML layout attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkingLogPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_networking_log_preview, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation, so the value given to bind is the inflated root and not
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkingLogPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A break from any check jumps past the return to the error lines that follow the block.
    missingId: {
      id = R.id.button_go_back;
      ImageButton buttonGoBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoBack == null) {
        break missingId;
      }

      id = R.id.container_header;
      View containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.fl_wrapper;
      FrameLayout flWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flWrapper == null) {
        break missingId;
      }

      id = R.id.navigation_menu;
      BottomNavigationView navigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenu == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityNetworkingLogPreviewBinding((ConstraintLayout) rootView, buttonGoBack,
          containerHeader, flWrapper, navigationMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
