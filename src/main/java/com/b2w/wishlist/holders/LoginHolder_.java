/*
 * Holds the Epoxy model state for the login row and exposes it through chainable setters and
 * same-named getters. Each property setter calls onMutation before writing, so a change to a model
 * already added to a controller can be detected. The bind hooks call
 * validateStateHasNotChangedSinceAdded and forward events to four optional listeners. equals and
 * hashCode cover the margins, colours, flags and whether each listener is set, and reset returns
 * all of these to their defaults.
 */
package com.b2w.wishlist.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LoginHolder_ extends LoginHolder
    implements GeneratedModel<LoginHolder.Holder>, LoginHolderBuilder {
  /**
   * Optional listeners set through onBind, onUnbind and the two visibility setters. Null means no
   * listener, each hook checks for null before calling, and reset clears all four.
   */
  private OnModelBoundListener<LoginHolder_, LoginHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoginHolder_, LoginHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoginHolder_, LoginHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoginHolder_, LoginHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding through addWithDebugValidation records the model with the controller, which gives the
    // later validateStateHasNotChangedSinceAdded calls in the bind hooks a state to compare
    // against.
    addWithDebugValidation(controller);
  }

  /**
   * Validates that the model was not changed between being added to the controller and being bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoginHolder.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Notifies the bind listener and validates that the model was not changed during the bind call.
   */
  @Override
  public void handlePostBind(final LoginHolder.Holder object, final int position) {
    // The bound listener runs before the check below, so a listener that changes this model during
    // bind is also caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LoginHolder_ onBind(
      OnModelBoundListener<LoginHolder_, LoginHolder.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before the assignment, so a change to an already added model is flagged
    // before any state changes. Every property setter in this class follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(LoginHolder.Holder object) {
    // The parent's unbind runs first and the listener after it. This is the reverse of the two
    // visibility hooks, where the listener runs before the parent.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LoginHolder_ onUnbind(
      OnModelUnboundListener<LoginHolder_, LoginHolder.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoginHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoginHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginHolder_, LoginHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoginHolder.Holder object) {
    // Both percentages and both pixel sizes go to the listener unchanged, after the model and
    // holder arguments.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoginHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginHolder_, LoginHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public LoginHolder_ onLoginClickListener(Function0<Unit> onLoginClickListener) {
    onMutation();
    // The click callback is a LoginHolder field assigned directly, while the margin and colour
    // values below go through the parent's setters and getters.
    this.onLoginClickListener = onLoginClickListener;
    return this;
  }

  /**
   * This no-argument overload reads the value back, and each property below follows the same
   * pattern: a setter and a getter that share one name and differ only by arity.
   */
  public Function0<Unit> onLoginClickListener() {
    return onLoginClickListener;
  }

  @Override
  public LoginHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public LoginHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public LoginHolder_ startMargin(Integer startMargin) {
    // Null is accepted for this margin and the other three side margins. equals and hashCode treat
    // null as a value distinct from any number.
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public LoginHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public LoginHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public LoginHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public LoginHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public LoginHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public LoginHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public LoginHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public LoginHolder_ id(long id) {
    // The id, layout, span, show and hide overrides only forward to the parent and narrow the
    // return type to LoginHolder_, so a chain keeps the concrete type. They make no onMutation
    // call of their own here.
    super.id(id);
    return this;
  }

  @Override
  public LoginHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoginHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoginHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoginHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoginHolder_ id(CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public LoginHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoginHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LoginHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public LoginHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoginHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LoginHolder.Holder createNewHolder() {
    // Returns a new LoginHolder.Holder on every call. No holder is shared between calls.
    return new LoginHolder.Holder();
  }

  @Override
  public LoginHolder_ reset() {
    // Every field this class manages goes back to its default: listeners and nullable values to
    // null, the int margins to 0 and the flags to false. The parent's reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onLoginClickListener = null;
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
    // The identity check comes first. Then the type and the parent's equality must both hold
    // before any field of this class is compared.
    if (o == this) return true;
    if (!(o instanceof LoginHolder_)) return false;
    if (!super.equals(o)) return false;
    LoginHolder_ that = (LoginHolder_) o;
    // Listeners and the click callback are compared only by whether they are set. Two models
    // holding different non-null lambdas still count as equal, so replacing one callback with
    // another does not make the models differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onLoginClickListener == null) != (that.onLoginClickListener == null)) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Nullable Integers use equals rather than ==, so two distinct boxed 1000 values match. null
    // matches only null, and 8 against null differs.
    if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) {
      return false;
    }
    if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) {
      return false;
    }
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) {
      return false;
    }
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) {
      return false;
    }
    if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null) {
      return false;
    }
    if (getUseColorResourceId() != that.getUseColorResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0 by presence, matching equals, so models that are equal always
    // hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onLoginClickListener != null ? 1 : 0);
    // Each step multiplies by 31 and adds the next field, wrapping on int overflow. For example,
    // from a parent hash h with only the bound listener set, the first two steps give
    // (31*h+1)*31+0.
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    // Booleans add 1 for true and 0 for false, the same encoding used for listener presence above.
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the margin and colour values but not the listeners or the click callback, then appends
    // the parent's own text.
    return "LoginHolder_{"
        + "horizontalMargin=" + getHorizontalMargin()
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
