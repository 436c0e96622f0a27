package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chainable setters for UserAddressFreightHolder_. Each call returns the builder, so calls can be
 * strung together.
 */
public interface UserAddressFreightHolderBuilder {
  /**
   * @param id Must be unique. Used to track insertions and deletions.
   */
  UserAddressFreightHolderBuilder id(long id);

  /**
   * @param id Must be unique. Used to track insertions and deletions.
   */
  UserAddressFreightHolderBuilder id(long id, long id2);

  /**
   * @param key Key used to generate a unique id.
   */
  UserAddressFreightHolderBuilder id(CharSequence key);

  /**
   * @param key Key used to generate an id.
   */
  UserAddressFreightHolderBuilder id(CharSequence key, long id);

  /**
   * @param key Key used to generate an id.
   */
  UserAddressFreightHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param keys Keys used to generate a unique id.
   */
  UserAddressFreightHolderBuilder id(Number... keys);

  /**
   * Set this to the view layout that should be set when this model
   * is added to a view holder and used in a RecyclerView.
   */
  UserAddressFreightHolderBuilder layout(int layoutRes);

  /**
   * Takes a plain boolean, so it cannot be left null.
   */
  UserAddressFreightHolderBuilder hideBackground(boolean hideBackground);

  UserAddressFreightHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * Add listener to change button click
   */
  UserAddressFreightHolderBuilder onChangeClick(Function0<Unit> onChangeClick);

  /**
   * Address label
   */
  UserAddressFreightHolderBuilder address(String address);

  /**
   * Custom icon tint
   */
  UserAddressFreightHolderBuilder iconTint(Integer iconTint);

  UserAddressFreightHolderBuilder horizontalMargin(int horizontalMargin);

  UserAddressFreightHolderBuilder verticalMargin(int verticalMargin);

  /**
   * Takes an Integer, so null is accepted. horizontalMargin and verticalMargin take a plain int.
   */
  UserAddressFreightHolderBuilder startMargin(Integer startMargin);

  UserAddressFreightHolderBuilder endMargin(Integer endMargin);

  UserAddressFreightHolderBuilder topMargin(Integer topMargin);

  UserAddressFreightHolderBuilder bottomMargin(Integer bottomMargin);

  /**
   * backgroundColor, backgroundColorId and useColorResourceId are set independently. This
   * interface does not say which one applies when several are set.
   */
  UserAddressFreightHolderBuilder backgroundColor(Integer backgroundColor);

  UserAddressFreightHolderBuilder backgroundColorId(Integer backgroundColorId);

  UserAddressFreightHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * Set a callback to override the span size this model uses when used in a grid.
   */
  UserAddressFreightHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listeners receive the UserAddressFreightHolder_ model and its UserAddressFreightHolder.Holder.
   */
  UserAddressFreightHolderBuilder onBind(
      OnModelBoundListener<UserAddressFreightHolder_, UserAddressFreightHolder.Holder> listener);

  UserAddressFreightHolderBuilder onUnbind(
      OnModelUnboundListener<UserAddressFreightHolder_, UserAddressFreightHolder.Holder> listener);

  UserAddressFreightHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserAddressFreightHolder_, UserAddressFreightHolder.Holder> listener);

  UserAddressFreightHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserAddressFreightHolder_, UserAddressFreightHolder.Holder> listener);
}
