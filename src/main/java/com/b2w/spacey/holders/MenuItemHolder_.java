/*
 * Implements the menu-item builder on top of MenuItemHolder, adding Epoxy's listener slots, debug
 * checks and value equality. Each setter calls onMutation, stores the value and returns this for
 * chaining. The value goes either into a field inherited from MenuItemHolder or through that
 * class's setter. The controller calls addTo, then handlePreBind and handlePostBind around the
 * bind, and later unbind. The pre- and post-bind checks compare the model with its state at add
 * time, so setters must be called before addTo. equals and hashCode cover every configurable
 * value, with listeners counted only by whether they are set, and this is how Epoxy tells whether
 * a model changed between builds.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MenuItemHolder_ extends MenuItemHolder implements GeneratedModel<MenuItemHolder.Holder>, MenuItemHolderBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters. Null means
   * nothing is invoked, and reset clears all four.
   */
  private OnModelBoundListener<MenuItemHolder_, MenuItemHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MenuItemHolder_, MenuItemHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MenuItemHolder_, MenuItemHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MenuItemHolder_, MenuItemHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model through the base class first, then passes it to addWithDebugValidation so the
   * later bind checks have an add-time state to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding and fails with the given message if any setter changed the model after
   * addTo; the position is passed along for the report.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, MenuItemHolder.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MenuItemHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This runs after the bound listener, so a listener that calls a setter on this model during
    // binding is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MenuItemHolder_ onBind(OnModelBoundListener<MenuItemHolder_, MenuItemHolder.Holder> listener) {
    // Like every setter here, this calls onMutation before the assignment. A listener counts as
    // model state because equals and hashCode look at whether it is set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MenuItemHolder.Holder object) {
    // The base unbind runs before the unbound listener. The visibility callbacks below do the
    // reverse: they notify the listener first and the base class second.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MenuItemHolder_ onUnbind(OnModelUnboundListener<MenuItemHolder_, MenuItemHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MenuItemHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MenuItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuItemHolder_, MenuItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MenuItemHolder.Holder object) {
    // Percentages and pixel sizes are forwarded unchanged, height before width, in the order the
    // listener interface takes them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MenuItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuItemHolder_, MenuItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MenuItemHolder_ menuItem(SpaceyMenuItem menuItem) {
    onMutation();
    this.menuItem = menuItem;
    return this;
  }

  public SpaceyMenuItem menuItem() {
    return menuItem;
  }

  @Override
  public MenuItemHolder_ onMenuItemClick(Function1<? super String, Unit> onMenuItemClick) {
    onMutation();
    // Only whether a click callback is set takes part in equals and hashCode, so replacing one
    // lambda with another leaves the model equal to its previous build.
    this.onMenuItemClick = onMenuItemClick;
    return this;
  }

  public Function1<? super String, Unit> onMenuItemClick() {
    return onMenuItemClick;
  }

  @Override
  public MenuItemHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // Unlike menuItem and the click callback, margins and colours go through MenuItemHolder's
    // setters and getters rather than direct field access.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public MenuItemHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public MenuItemHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public MenuItemHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public MenuItemHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public MenuItemHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public MenuItemHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public MenuItemHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public MenuItemHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public MenuItemHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public MenuItemHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuItemHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MenuItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MenuItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuItemHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MenuItemHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public MenuItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected com.b2w.spacey.holders.MenuItemHolder.Holder createNewHolder() {
    return new Holder();
  }

  /**
   * Returns every value to its default. Listeners, menuItem and the click callback become null,
   * the two int margins 0, the nullable margins and colours null, and both flags false. The base
   * reset is called last.
   */
  @Override
  public MenuItemHolder_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.menuItem = null;
    this.onMenuItemClick = null;
    super.setHorizontalMargin(0);
    super.setVerticalMargin(0);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setOverrideHorizontalMargin(false);
    super.setBackgroundColor(null);
    super.setBackgroundColorId(null);
    super.setUseColorResourceId(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Because of the instanceof check, a model of another class never equals this one.
    // super.equals then compares the inherited state before the fields below.
    if (!(o instanceof MenuItemHolder_)) return false;
    if (!super.equals(o)) return false;
    MenuItemHolder_ that = (MenuItemHolder_) o;
    // Listeners compare only by presence, so two models that each hold a different bound listener
    // still pass this line.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (menuItem != null ? !menuItem.equals(that.menuItem) : that.menuItem != null) return false;
    if ((onMenuItemClick == null) != (that.onMenuItemClick == null)) return false;
    if (getHorizontalMargin() != that.getHorizontalMargin()) return false;
    if (getVerticalMargin() != that.getVerticalMargin()) return false;
    // Nullable values use the null-safe pattern: both null are equal, exactly one null is not, and
    // otherwise Integer.equals compares values, so two separate Integer objects holding 8 match.
    if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) return false;
    if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) return false;
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) return false;
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) return false;
    if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) return false;
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) return false;
    if (getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null) return false;
    if (getUseColorResourceId() != that.getUseColorResourceId()) return false;
    return true;
  }

  /**
   * Mirrors equals value for value with the usual 31 multiplier, so equal models hash alike. For
   * example, with base hash h and only a bound listener set, the first step gives 31*h + 1, and
   * the next step, with no unbound listener, gives 31*(31*h + 1).
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (menuItem != null ? menuItem.hashCode() : 0);
    result = 31 * result + (onMenuItemClick != null ? 1 : 0);
    // int margins are added as they are, so a horizontal margin of 16 adds 16 after the multiply.
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  /**
   * Lists the menu item, margins and colour settings, then appends the base string. Listeners and
   * the click callback are left out.
   */
  @Override
  public String toString() {
    return "MenuItemHolder_{"
        + "menuItem=" + menuItem
        + ", horizontalMargin=" + getHorizontalMargin()
        + ", verticalMargin=" + getVerticalMargin()
        + ", startMargin=" + getStartMargin()
        + ", endMargin=" + getEndMargin()
        + ", topMargin=" + getTopMargin()
        + ", bottomMargin=" + getBottomMargin()
        + ", overrideHorizontalMargin=" + getOverrideHorizontalMargin()
        + ", backgroundColor=" + getBackgroundColor()
        + ", backgroundColorId=" + getBackgroundColorId()
        + ", useColorResourceId=" + getUseColorResourceId()
        + "}"
        + super.toString();
  }
}
