/*
 * Declares the chained setters used to configure a menu-item model before it is added to an Epoxy
 * controller. Every method returns the builder, so calls can be strung together, and
 * MenuItemHolder_ implements each one by returning itself.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "unused"})
public interface MenuItemHolderBuilder {
  MenuItemHolderBuilder id(long id);

  MenuItemHolderBuilder id(long id1, long id2);

  MenuItemHolderBuilder id(CharSequence key);

  // Epoxy folds the first key and every extra key into one long id, so equal key lists yield equal
  // ids when the list is rebuilt.
  MenuItemHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  MenuItemHolderBuilder id(CharSequence key, long id);

  MenuItemHolderBuilder id(Number... ids);

  MenuItemHolderBuilder layout(int layoutRes);

  MenuItemHolderBuilder menuItem(SpaceyMenuItem menuItem);

  MenuItemHolderBuilder onMenuItemClick(Function1<? super String, Unit> onMenuItemClick);

  MenuItemHolderBuilder horizontalMargin(int horizontalMargin);

  MenuItemHolderBuilder verticalMargin(int verticalMargin);

  // The four side margins take a boxed Integer, so null is a legal value. MenuItemHolder_.reset
  // sets each of them back to null, while the int horizontal and vertical margins go back to 0.
  MenuItemHolderBuilder startMargin(Integer startMargin);

  MenuItemHolderBuilder endMargin(Integer endMargin);

  MenuItemHolderBuilder topMargin(Integer topMargin);

  MenuItemHolderBuilder bottomMargin(Integer bottomMargin);

  MenuItemHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  MenuItemHolderBuilder backgroundColor(Integer backgroundColor);

  MenuItemHolderBuilder backgroundColorId(Integer backgroundColorId);

  MenuItemHolderBuilder useColorResourceId(boolean useColorResourceId);

  MenuItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  // The bind, unbind and visibility listeners receive the concrete MenuItemHolder_ and its
  // MenuItemHolder.Holder, so a callback can read the model's values.
  MenuItemHolderBuilder onBind(OnModelBoundListener<MenuItemHolder_, MenuItemHolder.Holder> listener);

  MenuItemHolderBuilder onUnbind(OnModelUnboundListener<MenuItemHolder_, MenuItemHolder.Holder> listener);

  MenuItemHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuItemHolder_, MenuItemHolder.Holder> listener);

  MenuItemHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuItemHolder_, MenuItemHolder.Holder> listener);
}
