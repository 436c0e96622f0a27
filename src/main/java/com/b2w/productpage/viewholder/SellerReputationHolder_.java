/*
 * Describes the seller-reputation row as an Epoxy model: it holds the seller loyalty data, two
 * click callbacks, a click-enable flag, margins and background colour, and exposes a chainable
 * setter and a plain getter for each. Every setter calls onMutation before storing its value, so
 * Epoxy can refuse changes made after the model was added to a controller. Bind, unbind and
 * visibility events are forwarded to optional listeners around the superclass's own handling.
 * equals and hashCode compare data by value but listeners and callbacks only by whether they are
 * set, and Epoxy's diffing relies on them to decide when a row must be rebound. reset puts every
 * field back to its default.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.SellerLoyalty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SellerReputationHolder_ extends SellerReputationHolder implements GeneratedModel<SellerReputationHolder.Holder>, SellerReputationHolderBuilder {
  /**
   * Each of the four listener fields stays null until set through its matching on* method, and it
   * is invoked only when non-null. equals and hashCode look only at whether these fields are set,
   * never at which listener they hold.
   */
  private OnModelBoundListener<SellerReputationHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SellerReputationHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SellerReputationHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SellerReputationHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; the debug-validation step then lets the controller
    // later detect whether the model's state changed after it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Runs before the holder is bound and reports the given message if the model's state no longer
    // matches what it was when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The listener runs after the superclass bind. The check that follows also catches a listener
    // or bind call that mutated the model, which would leave it out of step with the controller's
    // diff.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SellerReputationHolder_ onBind(
      OnModelBoundListener<SellerReputationHolder_, Holder> listener) {
    // Like every setter here, it calls onMutation before storing, so replacing a listener after
    // the model is added is rejected rather than silently ignored by diffing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // Unbinds in the superclass first, so the listener sees a holder that has already been
    // released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SellerReputationHolder_ onUnbind(
      OnModelUnboundListener<SellerReputationHolder_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Unlike unbind, the listener is notified before the superclass handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SellerReputationHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SellerReputationHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SellerReputationHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SellerReputationHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SellerReputationHolder_ seller(SellerLoyalty seller) {
    onMutation();
    this.seller = seller;
    return this;
  }

  /**
   * Getters skip onMutation because reading does not change the model's state.
   */
  public SellerLoyalty seller() {
    return seller;
  }


  @Override
  public SellerReputationHolder_ onSellerReputationButtonListener(
      Function0<Unit> onSellerReputationButtonListener) {
    onMutation();
    this.onSellerReputationButtonListener = onSellerReputationButtonListener;
    return this;
  }

  public Function0<Unit> onSellerReputationButtonListener() {
    return onSellerReputationButtonListener;
  }


  @Override
  public SellerReputationHolder_ onSellerPageClickListener(
      Function0<Unit> onSellerPageClickListener) {
    onMutation();
    this.onSellerPageClickListener = onSellerPageClickListener;
    return this;
  }

  public Function0<Unit> onSellerPageClickListener() {
    return onSellerPageClickListener;
  }


  @Override
  public SellerReputationHolder_ shouldEnableClick(boolean shouldEnableClick) {
    onMutation();
    // The value is stored through the superclass accessor, so any logic in that setter still runs.
    super.setShouldEnableClick(shouldEnableClick);
    return this;
  }

  public boolean shouldEnableClick() {
    return super.getShouldEnableClick();
  }


  @Override
  public SellerReputationHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }


  @Override
  public SellerReputationHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }


  @Override
  public SellerReputationHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }


  @Override
  public SellerReputationHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }


  @Override
  public SellerReputationHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }


  @Override
  public SellerReputationHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }


  @Override
  public SellerReputationHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }


  @Override
  public SellerReputationHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }


  @Override
  public SellerReputationHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }


  @Override
  public SellerReputationHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public SellerReputationHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SellerReputationHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SellerReputationHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SellerReputationHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SellerReputationHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SellerReputationHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SellerReputationHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SellerReputationHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SellerReputationHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SellerReputationHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SellerReputationHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public SellerReputationHolder_ reset() {
    // Listeners, seller and callbacks are cleared, flags go to false, the int margins to 0 and the
    // boxed values to null; the base model's state is reset last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.seller = null;
    this.onSellerReputationButtonListener = null;
    this.onSellerPageClickListener = null;
    super.setShouldEnableClick(false);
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
    // The identity check comes first, then a type check, then the base-model fields through
    // super.equals, and only then this class's fields, one by one.
    if (o == this) {
      return true;
    }
    if (!(o instanceof SellerReputationHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SellerReputationHolder_ that = (SellerReputationHolder_) o;
    // Listeners and callbacks are compared only by whether they are set. Swapping one lambda for
    // another therefore leaves two models equal, and Epoxy will not rebind a row just because its
    // callback changed.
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
    // The seller is compared null-safely with its own equals, so a changed seller value makes the
    // models unequal and the row is rebound.
    if (seller != null ? !seller.equals(that.seller) : that.seller != null) {
      return false;
    }
    if ((onSellerReputationButtonListener == null) != (that.onSellerReputationButtonListener == null)) {
      return false;
    }
    if ((onSellerPageClickListener == null) != (that.onSellerPageClickListener == null)) {
      return false;
    }
    if (getShouldEnableClick() != that.getShouldEnableClick()) {
      return false;
    }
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
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (seller != null ? seller.hashCode() : 0);
    result = 31 * result + (onSellerReputationButtonListener != null ? 1 : 0);
    result = 31 * result + (onSellerPageClickListener != null ? 1 : 0);
    result = 31 * result + (getShouldEnableClick() ? 1 : 0);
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
    // Prints the data fields but leaves out the listeners and callbacks, then appends the base
    // model's own string.
    return "SellerReputationHolder_{"
        + "seller=" + seller
        + ", shouldEnableClick=" + getShouldEnableClick()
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
