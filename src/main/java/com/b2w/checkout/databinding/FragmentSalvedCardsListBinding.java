/*
 * Binds the fragment_salved_cards_list layout, whose ConstraintLayout root holds an app bar, a
 * text view, an image button and an EpoxyRecyclerView. The inflate methods build the tree and
 * forward its root to bind. Bind finds the four views by ID in a fixed order and passes them to
 * the private constructor. It throws a NullPointerException naming the first ID that is absent.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.checkout.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSalvedCardsListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view given to bind, so its type must be ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final AppCompatImageButton saDialogCloseBtn;

  @NonNull
  public final EpoxyRecyclerView salvedCardsListErv;

  private FragmentSalvedCardsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialTextView materialTextView,
      @NonNull AppCompatImageButton saDialogCloseBtn,
      @NonNull EpoxyRecyclerView salvedCardsListErv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.materialTextView = materialTextView;
    this.saDialogCloseBtn = saDialogCloseBtn;
    this.salvedCardsListErv = salvedCardsListErv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalvedCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes wait until the caller attaches the view
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalvedCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to create layout parameters here; attaching depends on the
    // flag below.
    View root = inflater.inflate(R.layout.fragment_salved_cards_list, parent, false);
    // With attachToParent true, the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalvedCardsListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Setting the id first lets a break report this step. If app_bar is missing, bind stops here
      // and the other three IDs are not checked.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = rootView.findViewById(id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.sa_dialog_close_btn;
      AppCompatImageButton saDialogCloseBtn = rootView.findViewById(id);
      if (saDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.salved_cards_list_erv;
      EpoxyRecyclerView salvedCardsListErv = rootView.findViewById(id);
      if (salvedCardsListErv == null) {
        break missingId;
      }

      // Built only after all four views were found, so every public field refers to a real view.
      return new FragmentSalvedCardsListBinding((ConstraintLayout) rootView, appBar,
          materialTextView, saDialogCloseBtn, salvedCardsListErv);
    }
    // The message uses the full resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
