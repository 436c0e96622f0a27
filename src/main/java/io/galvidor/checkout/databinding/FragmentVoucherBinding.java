/*
 * Binds the fragment_voucher layout, whose root is itself an EpoxyRecyclerView, so bind makes no
 * child lookups. bind casts the root and stores it twice: as the private root returned by getRoot
 * and as the public ervAddedVoucherList field.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.galvidor.checkout.R;

public final class FragmentVoucherBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView ervAddedVoucherList;

  private FragmentVoucherBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView ervAddedVoucherList) {
    this.rootView = rootView;
    this.ervAddedVoucherList = ervAddedVoucherList;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherBinding bind(@NonNull View rootView) {
    // There is no child id to report, so a null root is reported by the parameter name. A root
    // that is not an EpoxyRecyclerView fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EpoxyRecyclerView ervAddedVoucherList = (EpoxyRecyclerView) rootView;

    return new FragmentVoucherBinding((EpoxyRecyclerView) rootView, ervAddedVoucherList);
  }
}
