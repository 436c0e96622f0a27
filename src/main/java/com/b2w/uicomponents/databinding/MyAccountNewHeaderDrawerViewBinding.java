/*
 * Binds a header with two text lines and a progress bar inside a ConstraintLayout root. bind casts
 * the root once for container, then finds first_line, progress_bar and second_line by id in that
 * order; the first one absent ends the search with a NullPointerException naming its id. container
 * and getRoot() return the same object, so changes made through either affect one view.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class MyAccountNewHeaderDrawerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView secondLine;

  private MyAccountNewHeaderDrawerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView firstLine,
      @NonNull ProgressBar progressBar, @NonNull TextView secondLine) {
    this.rootView = rootView;
    this.container = container;
    this.firstLine = firstLine;
    this.progressBar = progressBar;
    this.secondLine = secondLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountNewHeaderDrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountNewHeaderDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_account_new_header_drawer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountNewHeaderDrawerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Because container is the root itself, it needs no lookup and can never be reported
      // missing. Only the three ids below can end up in the exception message.
      id = R.id.first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.second_line;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts yield the same object, so container and
      // rootView stay identical.
      return new MyAccountNewHeaderDrawerViewBinding((ConstraintLayout) rootView, container,
          firstLine, progressBar, secondLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
