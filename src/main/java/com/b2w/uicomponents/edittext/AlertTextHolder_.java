/*
 * Implements an Epoxy list model for alert text on top of AlertTextHolder, adding listener
 * storage, fluent setters and value equality. Callers chain the setters, then addTo(controller)
 * registers the model. Epoxy then calls handlePreBind, the inherited bind and handlePostBind, and
 * later unbind, and each event is passed to the matching stored listener. Each listener setter and
 * property setter calls onMutation() before writing. equals and hashCode cover the same
 * properties, so Epoxy can diff one build against the next and can detect a model changed after it
 * was added. reset() returns every property to its default before delegating to the parent.
 */
package com.b2w.uicomponents.edittext;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * AlertTextHolder.Holder is the view holder passed to every bind, unbind and visibility callback.
 * The overrides here return AlertTextHolder_ rather than the builder interface, so chained calls
 * keep the concrete type.
 */
public class AlertTextHolder_ extends AlertTextHolder
 implements GeneratedModel<AlertTextHolder.Holder>, AlertTextHolderBuilder {
  /**
   * The four listener slots start null and stay null unless set. Each callback below checks for
   * null before forwarding, and equals and hashCode look only at whether a slot is filled.
   */
  private OnModelBoundListener<AlertTextHolder_, AlertTextHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AlertTextHolder_, AlertTextHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AlertTextHolder_, AlertTextHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AlertTextHolder_, AlertTextHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AlertTextHolder_() {
    super();
  }

  /**
   * The parent's addTo runs first. addWithDebugValidation then records the model's state, so the
   * two bind-time checks below have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the bind. If any property changed after addTo, Epoxy's validation reports it with
   * this message and the adapter position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AlertTextHolder.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that modifies this model during
   * binding is caught here as well.
   */
  @Override
  public void handlePostBind(final AlertTextHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Passing null clears the listener. onMutation() comes before the write, so a change made after
   * adding is flagged before the field changes.
   */
  @Override
  public AlertTextHolder_ onBind(
      OnModelBoundListener<AlertTextHolder_, AlertTextHolder.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * The parent unbind runs before the listener, so the listener sees the holder after the model's
   * own cleanup.
   */
  @Override
  public void unbind(AlertTextHolder.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AlertTextHolder_ onUnbind(
      OnModelUnboundListener<AlertTextHolder_, AlertTextHolder.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * Unlike unbind, the listener is told first and the parent handler runs after it. The listener
   * receives the state as its last argument, not its first.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, AlertTextHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AlertTextHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlertTextHolder_, AlertTextHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * Same order as above: the listener gets all four visibility measures first, then the parent
   * handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AlertTextHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AlertTextHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AlertTextHolder_, AlertTextHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel_;
    return this;
  }

  /**
   * Writes the inherited alertText field directly, whereas every other property goes through a
   * parent setter. Null is accepted and is the reset value.
   */
  @Override
  public AlertTextHolder_ alertText(CharSequence alertText) {
    onMutation();
    this.alertText = alertText;
    return this;
  }

  /**
   * Each no-argument overload reads back the value its setter stored, so callers can inspect a
   * configured model.
   */
  public CharSequence alertText() {
    return this.alertText;
  }

  @Override
  public AlertTextHolder_ alertResource(int alertResource) {
    onMutation();
    super.setAlertResource(alertResource);
    return this;
  }

  public int alertResource() {
    return super.getAlertResource();
  }

  @Override
  public AlertTextHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public AlertTextHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * The Integer margins accept null, which reset() uses for unset. equals compares them
   * null-safely, so null and 0 count as different values.
   */
  @Override
  public AlertTextHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public AlertTextHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public AlertTextHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public AlertTextHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public AlertTextHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public AlertTextHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public AlertTextHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public AlertTextHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id, layout and spanSizeOverride overrides delegate to the parent and only narrow the
   * return type. They do not call onMutation() here, so any checks on these values happen in the
   * parent.
   */
  @Override
  public AlertTextHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AlertTextHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AlertTextHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AlertTextHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AlertTextHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AlertTextHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AlertTextHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AlertTextHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide also delegate to the parent and return this, for chaining.
   */
  @Override
  public AlertTextHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AlertTextHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AlertTextHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a fresh Holder on every call, so no two views share a holder instance.
   */
  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  /**
   * Clears the four listeners and alertText and puts every property back to its default: 0 for
   * int, null for Integer, false for boolean. Only then does the parent reset its own state.
   * Returns this, so a reused model can be reconfigured in one chain.
   */
  @Override
  public AlertTextHolder_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.alertText = null;
    super.setAlertResource(0);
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

  /**
   * Value equality used for diffing. Identity short-circuits and other types fail. The parent's
   * fields must match before this class's properties are compared, in the same order hashCode
   * mixes them.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AlertTextHolder_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    AlertTextHolder_ that = (AlertTextHolder_) o;
    // Listeners count only by presence. Two models that each hold a different non-null onBind
    // listener still compare equal, so rebuilding with a fresh lambda does not mark the model as
    // changed.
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
    if (alertText != null ? !alertText.equals(that.alertText) : that.alertText != null) {
      return false;
    }
    if (getAlertResource() != that.getAlertResource()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Each Integer uses the same null-safe pattern: values are equal when both are null or when
    // equals() agrees. For example, startMargin null against startMargin 0 returns false.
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

  /**
   * Mixes the same properties as equals, in the same order, so equal models hash alike. Each step
   * is 31 times the running value plus a contribution: 1 or 0 for a listener or boolean, the int
   * itself, or 0 for null. With parent hash h, all listeners null and alertText null, the running
   * value is 31^5·h, and alertResource 5 makes it 31^6·h + 5. Overflow wraps as ordinary int
   * arithmetic.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (alertText != null ? alertText.hashCode() : 0);
    _result = 31 * _result + getAlertResource();
    _result = 31 * _result + getHorizontalMargin();
    _result = 31 * _result + getVerticalMargin();
    _result = 31 * _result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    _result = 31 * _result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    _result = 31 * _result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    _result = 31 * _result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    _result = 31 * _result + (getOverrideHorizontalMargin() ? 1 : 0);
    _result = 31 * _result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    _result = 31 * _result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    _result = 31 * _result + (getUseColorResourceId() ? 1 : 0);
    return _result;
  }

  /**
   * Prints every property but none of the listeners, then appends the parent's toString.
   */
  @Override
  public String toString() {
    return "AlertTextHolder_{"
        + "alertText=" + alertText
        + ", alertResource=" + getAlertResource()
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
