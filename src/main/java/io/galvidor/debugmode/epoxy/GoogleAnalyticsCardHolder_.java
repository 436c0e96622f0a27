/*
 * Wraps the card model so a list controller can configure it fluently, track its bind and
 * visibility lifecycle, and detect changes made at the wrong time. Each attribute setter calls
 * onMutation before writing through to the superclass, and the typed getters read the same
 * superclass state back. addTo registers the model, and the pre-bind and post-bind hooks check
 * that nothing changed since then. Listeners are held in four fields and fired from the bind,
 * unbind and visibility callbacks. reset, equals, hashCode and toString all cover the same
 * attribute set.
 */
package io.galvidor.debugmode.epoxy;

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

/**
 * Both interfaces fix the holder type to SectionHolder, so every listener and callback here
 * receives that holder rather than a generic view.
 */
public class GoogleAnalyticsCardHolder_ extends GoogleAnalyticsCardHolder
    implements GeneratedModel<GoogleAnalyticsCardHolder.SectionHolder>, GoogleAnalyticsCardHolderBuilder {
  /**
   * This and the next three listener fields stay null until set. Each callback checks its field
   * for null, so an unset listener is simply skipped.
   */
  private OnModelBoundListener<GoogleAnalyticsCardHolder_, SectionHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GoogleAnalyticsCardHolder_, SectionHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GoogleAnalyticsCardHolder_, SectionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GoogleAnalyticsCardHolder_, SectionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is already in the controller when its state is recorded
    // for the later validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SectionHolder object,
      final int position) {
    // Catches edits made between addTo and binding. The position is passed so the failure can
    // point at the affected item.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SectionHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second validation, so a bound listener that changes this
      // model is caught by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * Note: If you set multiple listeners for the same model, only the last one will be called.
   *
   * @param listener The callback that will be run.
   */
  @Override
  public GoogleAnalyticsCardHolder_ onBind(
      OnModelBoundListener<GoogleAnalyticsCardHolder_, SectionHolder> listener) {
    // onMutation comes before the assignment, so a model that may no longer be changed is refused
    // before the listener field is touched. The other listener and attribute setters follow the
    // same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SectionHolder object) {
    // The superclass unbind runs first, so the listener sees the holder only after the base class
    // has finished releasing it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * Note: If you set multiple listeners for the same model, only the last one will be called.
   *
   * @param listener The callback that will be run.
   */
  @Override
  public GoogleAnalyticsCardHolder_ onUnbind(
      OnModelUnboundListener<GoogleAnalyticsCardHolder_, SectionHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SectionHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the superclass handles the state change.
      // onVisibilityChanged below uses the same order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the visibility state to a model's view changes.
   * <p>
   * Note: If you set multiple listeners for the same model, only the last one will be called.
   *
   * @param listener The callback that will be run.
   * @see #onVisibilityChanged(OnModelVisibilityChangedListener)
   */
  @Override
  public GoogleAnalyticsCardHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoogleAnalyticsCardHolder_, SectionHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SectionHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when the visibility to a model's view changes.
   * <p>
   * Note: If you set multiple listeners for the same model, only the last one will be called.
   *
   * @param listener The callback that will be run.
   */
  @Override
  public GoogleAnalyticsCardHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GoogleAnalyticsCardHolder_, SectionHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GoogleAnalyticsCardHolder_ idKey(int idKey) {
    onMutation();
    super.setIdKey(idKey);
    return this;
  }

  /**
   * The no-argument getters overload the setters' names and read straight from the superclass
   * getters, so each pair stays in sync with no separate field here.
   */
  public int idKey() {
    return super.getIdKey();
  }

  @Override
  public GoogleAnalyticsCardHolder_ type(String type) {
    onMutation();
    super.setType(type);
    return this;
  }

  public String type() {
    return super.getType();
  }

  @Override
  public GoogleAnalyticsCardHolder_ screenName(String screenName) {
    onMutation();
    super.setScreenName(screenName);
    return this;
  }

  public String screenName() {
    return super.getScreenName();
  }

  @Override
  public GoogleAnalyticsCardHolder_ category(String category) {
    onMutation();
    super.setCategory(category);
    return this;
  }

  public String category() {
    return super.getCategory();
  }

  @Override
  public GoogleAnalyticsCardHolder_ action(String action) {
    onMutation();
    super.setAction(action);
    return this;
  }

  public String action() {
    return super.getAction();
  }

  @Override
  public GoogleAnalyticsCardHolder_ label(String label) {
    onMutation();
    super.setLabel(label);
    return this;
  }

  public String label() {
    return super.getLabel();
  }

  @Override
  public GoogleAnalyticsCardHolder_ pageType(String pageType) {
    onMutation();
    super.setPageType(pageType);
    return this;
  }

  public String pageType() {
    return super.getPageType();
  }

  @Override
  public GoogleAnalyticsCardHolder_ hitDate(long hitDate) {
    onMutation();
    super.setHitDate(hitDate);
    return this;
  }

  public long hitDate() {
    return super.getHitDate();
  }

  @Override
  public GoogleAnalyticsCardHolder_ customData(String customData) {
    onMutation();
    super.setCustomData(customData);
    return this;
  }

  public String customData() {
    return super.getCustomData();
  }

  @Override
  public GoogleAnalyticsCardHolder_ expanded(boolean expanded) {
    onMutation();
    super.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    return super.getExpanded();
  }

  @Override
  public GoogleAnalyticsCardHolder_ toggleExpanded(Function0<Unit> toggleExpanded) {
    onMutation();
    // Unlike the other attributes, the two function callbacks are assigned to inherited fields
    // directly instead of through a superclass setter.
    this.toggleExpanded = toggleExpanded;
    return this;
  }

  public Function0<Unit> toggleExpanded() {
    return toggleExpanded;
  }

  @Override
  public GoogleAnalyticsCardHolder_ copyHit(Function0<Unit> copyHit) {
    onMutation();
    this.copyHit = copyHit;
    return this;
  }

  public Function0<Unit> copyHit() {
    return copyHit;
  }

  @Override
  public GoogleAnalyticsCardHolder_ id(long id) {
    // The id, layout, span and show/hide overrides only delegate and return this, narrowing the
    // return type so calls can keep chaining on this class. No onMutation call is made at this
    // level.
    super.id(id);
    return this;
  }

  @Override
  public GoogleAnalyticsCardHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GoogleAnalyticsCardHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GoogleAnalyticsCardHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GoogleAnalyticsCardHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GoogleAnalyticsCardHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GoogleAnalyticsCardHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GoogleAnalyticsCardHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GoogleAnalyticsCardHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public GoogleAnalyticsCardHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GoogleAnalyticsCardHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SectionHolder createNewHolder() {
    // Supplies a fresh, empty holder. Its fields are filled in later when it is bound.
    return new SectionHolder();
  }

  @Override
  public GoogleAnalyticsCardHolder_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIdKey(0);
    super.setType(null);
    super.setScreenName(null);
    super.setCategory(null);
    super.setAction(null);
    super.setLabel(null);
    super.setPageType(null);
    super.setHitDate(0);
    super.setCustomData(null);
    super.setExpanded(false);
    this.toggleExpanded = null;
    this.copyHit = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GoogleAnalyticsCardHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GoogleAnalyticsCardHolder_ that = (GoogleAnalyticsCardHolder_) o;
    // Listeners are compared only by whether each is set, not by identity. Swapping one non-null
    // listener for another therefore keeps two models equal. hashCode mirrors this with a 1 or 0
    // per listener.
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
    if (getIdKey() != that.getIdKey()) {
      return false;
    }
    // Nullable strings match when both are null or when equals holds. A null on one side and a
    // value on the other counts as a difference.
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getPageType() != null ? !getPageType().equals(that.getPageType()) : that.getPageType() != null) {
      return false;
    }
    if (getHitDate() != that.getHitDate()) {
      return false;
    }
    if (getCustomData() != null ? !getCustomData().equals(that.getCustomData()) : that.getCustomData() != null) {
      return false;
    }
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    // The two function callbacks, unlike the listeners, are compared with their own equals. Two
    // models holding different function objects can therefore differ even when all displayed
    // fields match.
    if (toggleExpanded != null ? !toggleExpanded.equals(that.toggleExpanded) : that.toggleExpanded != null) {
      return false;
    }
    return copyHit != null ? copyHit.equals(that.copyHit) : that.copyHit == null;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields in the same order as equals, using the 31-multiplier scheme. This
    // keeps models that are equal under equals at the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getIdKey();
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
    // Folds the 64-bit hitDate into 32 bits by XOR-ing its high half into its low half. For
    // example, 0x100000002 gives 1 ^ 2 = 3.
    result = 31 * result + (int) (getHitDate() ^ (getHitDate() >>> 32));
    result = 31 * result + (getCustomData() != null ? getCustomData().hashCode() : 0);
    result = 31 * result + (getExpanded() ? 1 : 0);
    result = 31 * result + (toggleExpanded != null ? toggleExpanded.hashCode() : 0);
    result = 31 * result + (copyHit != null ? copyHit.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four listeners and the two function callbacks are left out, so two models whose strings
    // look identical can still be unequal.
    return "GoogleAnalyticsCardHolder_{"
        + "idKey=" + getIdKey()
        + ", type=" + getType()
        + ", screenName=" + getScreenName()
        + ", category=" + getCategory()
        + ", action=" + getAction()
        + ", label=" + getLabel()
        + ", pageType=" + getPageType()
        + ", hitDate=" + getHitDate()
        + ", customData=" + getCustomData()
        + ", expanded=" + getExpanded()
        + "}"
        + super.toString();
  }
}
