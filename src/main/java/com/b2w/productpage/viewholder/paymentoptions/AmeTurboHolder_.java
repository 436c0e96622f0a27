/*
 * Carries AmeTurboHolder's attributes as an Epoxy model. Each attribute setter calls onMutation
 * first, then stores the value either in an inherited field or through the parent's setter. After
 * addTo, Epoxy binds the model to a holder made by createNewHolder. handlePreBind and
 * handlePostBind check that the state recorded at add time has not changed, and the bound listener
 * runs between those two checks. equals and hashCode cover every attribute and define what counts
 * as a change, but listeners and the click callback count only by whether they are set. reset
 * returns everything to its default.
 */
package com.b2w.productpage.viewholder.paymentoptions;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for {@link AmeTurboHolder} with chainable setters for its attributes and
 * bind, unbind and visibility listeners.
 */
public class AmeTurboHolder_ extends AmeTurboHolder
    implements GeneratedModel<AmeTurboHolder.Holder>, AmeTurboHolderBuilder {
  /**
   * Optional callback run by handlePostBind after each bind; null means none. It is set through
   * onBind.
   */
  private OnModelBoundListener<AmeTurboHolder_, AmeTurboHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run at the end of unbind, after the parent's unbind work.
   */
  private OnModelUnboundListener<AmeTurboHolder_, AmeTurboHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * The two visibility callbacks are each invoked before the parent's own handling of the same
   * event, and each is set by the matching onVisibility setter.
   */
  private OnModelVisibilityStateChangedListener<AmeTurboHolder_, AmeTurboHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AmeTurboHolder_, AmeTurboHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first. addWithDebugValidation then adds this model to the controller
    // and records its state, which the later validation calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AmeTurboHolder.Holder object, final int position) {
    // Fails with this message if the model's current hash no longer matches the one recorded at
    // add time, meaning a setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AmeTurboHolder.Holder object, int position) {
    // The listener runs before the check, so a listener that changes any compared attribute makes
    // the validation below fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AmeTurboHolder_ onBind(
      OnModelBoundListener<AmeTurboHolder_, AmeTurboHolder.Holder> listener) {
    // Every attribute setter calls onMutation before assigning, so Epoxy can detect a change to a
    // model that has already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AmeTurboHolder.Holder object) {
    // Parent first, then the listener; the visibility handlers use the opposite order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AmeTurboHolder_ onUnbind(
      OnModelUnboundListener<AmeTurboHolder_, AmeTurboHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AmeTurboHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AmeTurboHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AmeTurboHolder_, AmeTurboHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AmeTurboHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AmeTurboHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AmeTurboHolder_, AmeTurboHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AmeTurboHolder_ ameTurboMessage(String ameTurboMessage) {
    onMutation();
    // ameTurboMessage, onAmeTurboClickLister and tier are written straight into inherited fields,
    // while margins and colours go through the parent's setters.
    this.ameTurboMessage = ameTurboMessage;
    return this;
  }

  public String ameTurboMessage() {
    return ameTurboMessage;
  }

  @Override
  public AmeTurboHolder_ onAmeTurboClickLister(
      Function1<? super String, Unit> onAmeTurboClickLister) {
    onMutation();
    this.onAmeTurboClickLister = onAmeTurboClickLister;
    return this;
  }

  /**
   * Returns the stored lambda itself, which is null until it is set or after reset.
   */
  public Function1<? super String, Unit> onAmeTurboClickLister() {
    return onAmeTurboClickLister;
  }

  @Override
  public AmeTurboHolder_ tier(String tier) {
    onMutation();
    this.tier = tier;
    return this;
  }

  public String tier() {
    return tier;
  }

  @Override
  public AmeTurboHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // horizontalMargin and verticalMargin are primitive ints with no unset state; reset puts them
    // at 0.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public AmeTurboHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public AmeTurboHolder_ startMargin(Integer startMargin) {
    onMutation();
    // The nullable margins keep null as given, and equals treats null as equal only to another
    // null.
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public AmeTurboHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public AmeTurboHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public AmeTurboHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public AmeTurboHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public AmeTurboHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    // backgroundColor and backgroundColorId are both nullable Integers that are stored
    // independently of the useColorResourceId flag.
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public AmeTurboHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public AmeTurboHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public AmeTurboHolder_ id(long id) {
    // The id, layout and span overloads only delegate to the parent and return this as
    // AmeTurboHolder_, so a chain keeps the full model type.
    super.id(id);
    return this;
  }

  @Override
  public AmeTurboHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AmeTurboHolder_ id(long id, long idx2) {
    super.id(id, idx2);
    return this;
  }

  @Override
  public AmeTurboHolder_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AmeTurboHolder_ id(CharSequence idx1, CharSequence... idx2s) {
    super.id(idx1, idx2s);
    return this;
  }

  @Override
  public AmeTurboHolder_ id(CharSequence id, long idx2) {
    super.id(id, idx2);
    return this;
  }

  @Override
  public AmeTurboHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AmeTurboHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AmeTurboHolder_ show() {
    // show and hide likewise delegate and narrow the return type for chaining.
    super.show();
    return this;
  }

  @Override
  public AmeTurboHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AmeTurboHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AmeTurboHolder.Holder createNewHolder() {
    // Returns a fresh Holder on each call for Epoxy to bind views into.
    return new AmeTurboHolder.Holder();
  }

  @Override
  public AmeTurboHolder_ reset() {
    // Listeners are cleared first. Then object attributes go to null, int margins to 0 and flags
    // to false, and finally the parent resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.ameTurboMessage = null;
    this.onAmeTurboClickLister = null;
    this.tier = null;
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
    if (o == this) return true;
    if (!(o instanceof AmeTurboHolder_)) return false;
    // The parent's comparison must pass before any attribute here is checked.
    if (!super.equals(o)) return false;
    AmeTurboHolder_ that = (AmeTurboHolder_) o;
    // Listeners compare by presence only, so a model carrying a new lambda in place of an old one
    // still counts as equal.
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
    // Null-safe comparison: two nulls are equal, otherwise String.equals decides. For example, "a"
    // and null differ.
    if (ameTurboMessage != null ? !ameTurboMessage.equals(that.ameTurboMessage) : that.ameTurboMessage != null) {
      return false;
    }
    if ((onAmeTurboClickLister == null) != (that.onAmeTurboClickLister == null)) {
      return false;
    }
    if (tier != null ? !tier.equals(that.tier) : that.tier != null) {
      return false;
    }
    // Primitive ints and booleans compare with != directly.
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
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
    // Uses the same attributes as equals, each folded in as result = 31 * result + part, so equal
    // models hash alike. For example, with a parent hash of 7 and only the bound listener set, the
    // first step gives 31 * 7 + 1 = 218, and an unset unbound listener next gives 31 * 218 + 0 =
    // 6758.
    int result = super.hashCode();
    // A set listener adds 1 and an unset one adds 0, which matches equals comparing listeners by
    // presence only.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (ameTurboMessage != null ? ameTurboMessage.hashCode() : 0);
    result = 31 * result + (onAmeTurboClickLister != null ? 1 : 0);
    result = 31 * result + (tier != null ? tier.hashCode() : 0);
    // Int margins are added as they are, and overflow wraps as in ordinary Java int arithmetic.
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

  @Override
  public String toString() {
    // Lists the data attributes but not the listeners or click callback, then appends the parent's
    // text.
    return "AmeTurboHolder_{"
        + "ameTurboMessage=" + ameTurboMessage
        + ", tier=" + tier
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
