/*
 * Builds an Epoxy list row for a store's freight option as a chain of setters covering the store,
 * freight option, margins, background color, incentive and timer flags, and click and timer
 * callbacks. It also wraps the parent's bind, unbind and visibility hooks with optional listeners.
 * Every setter calls onMutation before it writes. addTo records the model's state, and
 * handlePreBind and handlePostBind then use validateStateHasNotChangedSinceAdded to check that
 * nothing changed after adding or during binding. equals and hashCode decide when two rows count
 * as different, so the fields they cover decide when a row is treated as changed. reset returns
 * every field to its empty value so the model can be reused.
 */
package com.b2w.productpage.viewholder.freight;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.FreightOption;
import com.b2w.productpage.model.product.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implementing GeneratedModel gives Epoxy the pre-bind and post-bind hooks, and implementing
 * StoreFreightRowHolderBuilder lets callers configure the row through that interface. Each setter
 * returns this subtype so calls can be chained.
 */
public class StoreFreightRowHolder_ extends StoreFreightRowHolder
        implements GeneratedModel<StoreFreightRowHolder.Holder>, StoreFreightRowHolderBuilder {
  /**
   * The four listener fields start as null, and each hook below checks for null before calling, so
   * a listener that was never set is skipped. equals and hashCode only look at whether each
   * listener is set, never at which instance it holds.
   */
  private OnModelBoundListener<StoreFreightRowHolder_, StoreFreightRowHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreFreightRowHolder_, StoreFreightRowHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreFreightRowHolder_, StoreFreightRowHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoreFreightRowHolder_, StoreFreightRowHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StoreFreightRowHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The order matters: the model is added to the controller first, and only then does
    // addWithDebugValidation record its state as the baseline for the later bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, final StoreFreightRowHolder.Holder object, final int position) {
    // Runs before the parent binds the holder, so a setter called after addTo is reported with
    // this message for the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreFreightRowHolder.Holder object, int position) {
    // The bound listener runs after the bind and before the second check, so a listener that
    // changes this model's fields is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreFreightRowHolder_ onBind(
      OnModelBoundListener<StoreFreightRowHolder_, StoreFreightRowHolder.Holder> listener) {
    // onMutation comes before the write so that a change to a model already added to a controller
    // can be caught. Every setter below follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreFreightRowHolder.Holder object) {
    // The parent's unbind runs first, so the unbound listener sees the holder after the parent's
    // own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreFreightRowHolder_ onUnbind(
      OnModelUnboundListener<StoreFreightRowHolder_, StoreFreightRowHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StoreFreightRowHolder.Holder object) {
    // The listener is told first and the parent's handling runs after it; onVisibilityChanged
    // below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreFreightRowHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreFreightRowHolder_, StoreFreightRowHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StoreFreightRowHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreFreightRowHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreFreightRowHolder_, StoreFreightRowHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreFreightRowHolder_ store(Store store) {
    onMutation();
    this.store = store;
    return this;
  }

  public Store store() {
    return store;
  }

  @Override
  public StoreFreightRowHolder_ onStoreClick(Function0<Unit> onStoreClick) {
    onMutation();
    this.onStoreClick = onStoreClick;
    return this;
  }

  public Function0<Unit> onStoreClick() {
    return onStoreClick;
  }

  /**
   * Sets a horizontal margin on the item.
   */
  @Override
  public StoreFreightRowHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // Margins, colors and the two display flags are stored in the parent and reached only through
    // its setters and getters. By contrast, store, onStoreClick, freightOption and
    // onEndFreightTimerListener are written straight to fields.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  /**
   * Each getter reads back through the parent, so it reports whatever value the parent currently
   * holds.
   */
  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  /**
   * Sets a vertical margin on the item.
   */
  @Override
  public StoreFreightRowHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * Sets a start margin on the view.
   */
  @Override
  public StoreFreightRowHolder_ startMargin(Integer startMargin) {
    // The horizontal and vertical margins are int and reset to 0. The four edge margins are
    // Integer and reset to null, so null here means no margin was given.
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  /**
   * Sets an end margin on the view.
   */
  @Override
  public StoreFreightRowHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  /**
   * Sets a top margin on the view.
   */
  @Override
  public StoreFreightRowHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  /**
   * Sets a bottom margin on the view.
   */
  @Override
  public StoreFreightRowHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public StoreFreightRowHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  /**
   * Adds Background Color
   */
  @Override
  public StoreFreightRowHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  /**
   * Adds Background Color
   */
  @Override
  public StoreFreightRowHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  /**
   * If true, then backgroundColorId will be used as a color resource id.
   */
  @Override
  public StoreFreightRowHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * freight option
   */
  @Override
  public StoreFreightRowHolder_ freightOption(FreightOption freightOption) {
    onMutation();
    this.freightOption = freightOption;
    return this;
  }

  public FreightOption freightOption() {
    return freightOption;
  }

  /**
   * freight incentive
   */
  @Override
  public StoreFreightRowHolder_ shouldShowFreightIncentive(boolean shouldShowFreightIncentive) {
    onMutation();
    super.setShouldShowFreightIncentive(shouldShowFreightIncentive);
    return this;
  }

  public boolean shouldShowFreightIncentive() {
    return super.getShouldShowFreightIncentive();
  }

  /**
   * show freight timer
   */
  @Override
  public StoreFreightRowHolder_ shouldShowFreightTimer(boolean shouldShowFreightTimer) {
    onMutation();
    super.setShouldShowFreightTimer(shouldShowFreightTimer);
    return this;
  }

  public boolean shouldShowFreightTimer() {
    return super.getShouldShowFreightTimer();
  }

  @Override
  public StoreFreightRowHolder_ onEndFreightTimerListener(
      Function0<Unit> onEndFreightTimerListener) {
    // Only whether this callback is set counts in equals and hashCode. Swapping one callback for
    // another therefore leaves the model looking unchanged, whereas onStoreClick is compared with
    // its own equals.
    onMutation();
    this.onEndFreightTimerListener = onEndFreightTimerListener;
    return this;
  }

  public Function0<Unit> onEndFreightTimerListener() {
    return onEndFreightTimerListener;
  }

  @Override
  public StoreFreightRowHolder_ id(long id) {
    // The id overloads pass straight through to the parent and only narrow the return type, so a
    // chain stays typed as StoreFreightRowHolder_.
    super.id(id);
    return this;
  }

  @Override
  public StoreFreightRowHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreFreightRowHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreFreightRowHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreFreightRowHolder_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public StoreFreightRowHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreFreightRowHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreFreightRowHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreFreightRowHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreFreightRowHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreFreightRowHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreFreightRowHolder.Holder createNewHolder() {
    // Each call builds a new Holder, so no holder instance is shared between views.
    return new StoreFreightRowHolder.Holder();
  }

  @Override
  public StoreFreightRowHolder_ reset() {
    // Sets references to null, the int margins to 0 and the flags to false, then calls the
    // parent's reset last, so a reused model carries none of its earlier settings or listeners.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    store = null;
    onStoreClick = null;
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
    freightOption = null;
    super.setShouldShowFreightIncentive(false);
    super.setShouldShowFreightTimer(false);
    onEndFreightTimerListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses instanceof and then the parent's equals before comparing the fields declared here, so a
    // failure in the shared model state returns early.
    if (!(o instanceof StoreFreightRowHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreFreightRowHolder_ that = (StoreFreightRowHolder_) o;
    // A listener pair matches when both are set or both are null. Example: if one model holds
    // bound listener L1 and the other holds a different L2, this check still passes.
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
    // store, onStoreClick and freightOption use their own equals. Two separate instances whose
    // class keeps the default identity equals never match, so a freshly built callback makes two
    // otherwise equal models differ.
    if (store != null ? !store.equals(that.store) : that.store != null) {
      return false;
    }
    if (onStoreClick != null ? !onStoreClick.equals(that.onStoreClick) : that.onStoreClick != null) {
      return false;
    }
    // int and boolean fields are compared with !=. The boxed margin and color fields use a
    // null-safe equals, so two nulls match and null never matches a value.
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
    if (freightOption != null ? !freightOption.equals(that.freightOption) : that.freightOption != null) {
      return false;
    }
    if (getShouldShowFreightIncentive() != that.getShouldShowFreightIncentive()) {
      return false;
    }
    if (getShouldShowFreightTimer() != that.getShouldShowFreightTimer()) {
      return false;
    }
    if ((onEndFreightTimerListener == null) != (that.onEndFreightTimerListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field, multiplying by 31 at each step. Listeners and the timer
    // callback add 1 or 0 for presence, objects add their hashCode or 0, ints add their value and
    // booleans add 1 or 0. Example: with a parent hash of 0 and only the bound listener set, the
    // first step gives 31*0+1 = 1 and the next gives 31*1+0 = 31. Overflow wraps silently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (store != null ? store.hashCode() : 0);
    result = 31 * result + (onStoreClick != null ? onStoreClick.hashCode() : 0);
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
    result = 31 * result + (freightOption != null ? freightOption.hashCode() : 0);
    result = 31 * result + (getShouldShowFreightIncentive() ? 1 : 0);
    result = 31 * result + (getShouldShowFreightTimer() ? 1 : 0);
    result = 31 * result + (onEndFreightTimerListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields for debugging but leaves out every listener as well as onStoreClick
    // and onEndFreightTimerListener, then appends the parent's own string.
    return "StoreFreightRowHolder_{"
        + "store=" + store
        + ", "
        + "horizontalMargin=" + getHorizontalMargin()
        + ", "
        + "verticalMargin=" + getVerticalMargin()
        + ", "
        + "startMargin=" + getStartMargin()
        + ", "
        + "endMargin=" + getEndMargin()
        + ", "
        + "topMargin=" + getTopMargin()
        + ", "
        + "bottomMargin=" + getBottomMargin()
        + ", "
        + "overrideHorizontalMargin=" + getOverrideHorizontalMargin()
        + ", "
        + "backgroundColor=" + getBackgroundColor()
        + ", "
        + "backgroundColorId=" + getBackgroundColorId()
        + ", "
        + "useColorResourceId=" + getUseColorResourceId()
        + ", "
        + "freightOption=" + freightOption
        + ", "
        + "shouldShowFreightIncentive=" + getShouldShowFreightIncentive()
        + ", "
        + "shouldShowFreightTimer=" + getShouldShowFreightTimer()
        + "}"
        + super.toString();
  }
}
