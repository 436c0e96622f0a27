/*
 * Wraps the stepper toolbar layout: three step labels, a linear progress indicator, and the
 * toolbar root exposed as stepperToolbar. Both inflate overloads lead to bind. bind looks up the
 * required children by id in a fixed order and hands them to the private constructor. It throws,
 * naming the first missing id, rather than returning a partial binding.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class StepperToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  /**
   * This is the root toolbar itself, not a child view.
   */
  @NonNull
  public final Toolbar stepperToolbar;

  @NonNull
  public final LinearProgressIndicator toolbarStepsLpi;

  private StepperToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView step1,
      @NonNull TextView step2, @NonNull TextView step3, @NonNull Toolbar stepperToolbar,
      @NonNull LinearProgressIndicator toolbarStepsLpi) {
    this.rootView = rootView;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.stepperToolbar = stepperToolbar;
    this.toolbarStepsLpi = toolbarStepsLpi;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.stepper_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The step labels are checked in order 1, 2, 3, so the error names the lowest-numbered
      // missing step.
      id = R.id.step1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      // The cast comes after the three step lookups. A missing step is reported first, and a
      // non-Toolbar root with all steps present throws ClassCastException here.
      Toolbar stepperToolbar = (Toolbar) rootView;

      id = R.id.toolbar_steps_lpi;
      LinearProgressIndicator toolbarStepsLpi = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStepsLpi == null) {
        break missingId;
      }

      return new StepperToolbarBinding((Toolbar) rootView, step1, step2, step3, stepperToolbar,
          toolbarStepsLpi);
    }
    // Example: if step1 and step2 exist but step3 does not, id holds R.id.step3. The message ends
    // with the package:id/step3 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
