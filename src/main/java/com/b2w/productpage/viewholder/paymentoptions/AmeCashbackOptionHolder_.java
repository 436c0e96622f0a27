/*
 * Defines a list-item model for the product page's payment options that holds a cashback option
 * text, an icon flag, margin values and background colour settings. Each chained setter first
 * calls onMutation, writes the value (the cashback text to its field, the rest through the base
 * class's setters) and returns this, so a caller can build the model in one expression before
 * adding it to an EpoxyController. After the model is added, its equals and hashCode let the
 * controller spot changes, and bind-time checks compare against the state recorded in addTo. Four
 * optional listeners receive bind, unbind and visibility events. reset returns every value to
 * false, 0 or null.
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

/**
 * Combines the base class, which holds most values behind getters and setters, with Epoxy's
 * GeneratedModel bind hooks and the AmeCashbackOptionHolderBuilder chaining interface, so every
 * setter returns this concrete type.
 */
public class AmeCashbackOptionHolder_ extends AmeCashbackOptionHolder implements GeneratedModel<AmeCashbackOptionHolder.Holder>, AmeCashbackOptionHolderBuilder {
  /**
   * Called in handlePostBind once the view is bound. It stays null until onBind sets it, and reset
   * clears it. Only whether it is null counts in equals and hashCode.
   */
  private OnModelBoundListener<AmeCashbackOptionHolder_, AmeCashbackOptionHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AmeCashbackOptionHolder_, AmeCashbackOptionHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AmeCashbackOptionHolder_, AmeCashbackOptionHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AmeCashbackOptionHolder_, AmeCashbackOptionHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first so the model is in the controller before addWithDebugValidation
    // records its state. The pre-bind and post-bind checks compare against that recorded state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final AmeCashbackOptionHolder.Holder object, final int position) {
    // Fails if any value that counts in equals or hashCode changed after addTo, for example a
    // setter called on a model already in the controller. The position only goes into the error
    // report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AmeCashbackOptionHolder.Holder object, int position) {
    // The listener runs before the check below, so a listener that changes the model during
    // binding is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AmeCashbackOptionHolder_ onBind(
      OnModelBoundListener<AmeCashbackOptionHolder_, AmeCashbackOptionHolder.Holder> listener) {
    // onMutation comes before the assignment so that a model already added to a controller rejects
    // the new listener instead of quietly changing state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AmeCashbackOptionHolder.Holder object) {
    // The base unbind finishes before the unbound listener is told, so the listener sees the
    // holder after the base class has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AmeCashbackOptionHolder_ onUnbind(
      OnModelUnboundListener<AmeCashbackOptionHolder_, AmeCashbackOptionHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AmeCashbackOptionHolder.Holder object) {
    // The listener is told before the base class handles the new state. Nothing happens for it
    // when no listener was set.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AmeCashbackOptionHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AmeCashbackOptionHolder_, AmeCashbackOptionHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AmeCashbackOptionHolder.Holder object) {
    // Passes the visible fraction and pixel sizes on unchanged, and the listener runs before the
    // base class's own handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AmeCashbackOptionHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AmeCashbackOptionHolder_, AmeCashbackOptionHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AmeCashbackOptionHolder_ cashbackOption(String cashbackOption) {
    // The cashback text goes straight into the inherited field instead of through a setter, unlike
    // every other value below. It may be null, and equals and hashCode treat null as a distinct
    // value.
    onMutation();
    this.cashbackOption = cashbackOption;
    return this;
  }

  /**
   * A plain read of the field, returning null after reset or when it was never set.
   */
  public String cashbackOption() {
    return cashbackOption;
  }

  @Override
  public AmeCashbackOptionHolder_ showAmeIcon(boolean showAmeIcon) {
    onMutation();
    super.setShowAmeIcon(showAmeIcon);
    return this;
  }

  public boolean showAmeIcon() {
    return super.getShowAmeIcon();
  }

  @Override
  public AmeCashbackOptionHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public AmeCashbackOptionHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * Start, end, top and bottom margins are boxed Integer, so null (unset) and 0 stay separate
   * values. equals compares them with Integer.equals, so null only matches null.
   */
  @Override
  public AmeCashbackOptionHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public AmeCashbackOptionHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public AmeCashbackOptionHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public AmeCashbackOptionHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  /**
   * Sets the overrideHorizontalMargin flag through the base setter. Like the other booleans, it
   * adds 1 or 0 to hashCode.
   */
  @Override
  public AmeCashbackOptionHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public AmeCashbackOptionHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public AmeCashbackOptionHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public AmeCashbackOptionHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public AmeCashbackOptionHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AmeCashbackOptionHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AmeCashbackOptionHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AmeCashbackOptionHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AmeCashbackOptionHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AmeCashbackOptionHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AmeCashbackOptionHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AmeCashbackOptionHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AmeCashbackOptionHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AmeCashbackOptionHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AmeCashbackOptionHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AmeCashbackOptionHolder.Holder createNewHolder() {
    // Each call makes a new, empty Holder for the model to bind into.
    return new AmeCashbackOptionHolder.Holder();
  }

  @Override
  public AmeCashbackOptionHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.cashbackOption = null;
    super.setShowAmeIcon(false);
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
    // Fails for any object that is not this exact model class, then asks the base class before
    // comparing the values declared here.
    if (!(o instanceof AmeCashbackOptionHolder_)) return false;
    if (!super.equals(o)) return false;
    AmeCashbackOptionHolder_ that = (AmeCashbackOptionHolder_) o;
    // Listeners count only by whether they are set. Two models with different non-null bound
    // listeners compare equal, but a model with a listener never equals one without.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Strings, Integers and colour values go through a null-safe equals, so two nulls match and
    // null never matches a value.
    if (cashbackOption != null ? !cashbackOption.equals(that.cashbackOption) : that.cashbackOption != null) return false;
    if (getShowAmeIcon() != that.getShowAmeIcon()) return false;
    if (getHorizontalMargin() != that.getHorizontalMargin()) return false;
    if (getVerticalMargin() != that.getVerticalMargin()) return false;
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

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each value in the same order as equals, multiplying
    // by 31 each time. For example, with base hash h and only an unbound listener set, the first
    // two steps give 31*(31*h + 0) + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null objects and false flags both add 0. The two int margins add their raw value, so equal
    // models always hash equal, as equals requires.
    result = 31 * result + (cashbackOption != null ? cashbackOption.hashCode() : 0);
    result = 31 * result + (getShowAmeIcon() ? 1 : 0);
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
    // Lists every value except the four listeners, then appends the base model's own string.
    return "AmeCashbackOptionHolder_{" +
        "cashbackOption=" + cashbackOption +
        ", showAmeIcon=" + getShowAmeIcon() +
        ", horizontalMargin=" + getHorizontalMargin() +
        ", verticalMargin=" + getVerticalMargin() +
        ", startMargin=" + getStartMargin() +
        ", endMargin=" + getEndMargin() +
        ", topMargin=" + getTopMargin() +
        ", bottomMargin=" + getBottomMargin() +
        ", overrideHorizontalMargin=" + getOverrideHorizontalMargin() +
        ", backgroundColor=" + getBackgroundColor() +
        ", backgroundColorId=" + getBackgroundColorId() +
        ", useColorResourceId=" + getUseColorResourceId() +
        "}" + super.toString();
  }
}
