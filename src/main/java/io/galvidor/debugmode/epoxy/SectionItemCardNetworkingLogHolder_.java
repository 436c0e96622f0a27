/*
 * Extends SectionItemCardNetworkingLogHolder with a chainable setter and a getter for each of its
 * values, and with four optional listeners for bind, unbind and visibility events. Every value
 * setter calls onMutation before it writes, and addTo together with the bind hooks checks that the
 * state stays the same from adding through binding. equals and hashCode cover every value but
 * count listeners only by presence, which Epoxy's diff relies on to decide whether a card must be
 * rebound. reset returns every value to null or zero so the instance can be reused.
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

/**
 * Generated model that adds listener support, change tracking and chainable setters to SectionItemCardNetworkingLogHolder.
 */
public class SectionItemCardNetworkingLogHolder_ extends SectionItemCardNetworkingLogHolder
    implements GeneratedModel<SectionItemCardNetworkingLogHolder.SectionHolder>, SectionItemCardNetworkingLogHolderBuilder {
  /**
   * Set through onBind and called after each bind; null means no listener.
   */
  private OnModelBoundListener<SectionItemCardNetworkingLogHolder_, SectionHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SectionItemCardNetworkingLogHolder_, SectionHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SectionItemCardNetworkingLogHolder_, SectionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SectionItemCardNetworkingLogHolder_, SectionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at adding, so the bind hooks can tell whether a value was changed later.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SectionHolder object,
      final int position) {
    // Fails through Epoxy if a setter ran after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SectionHolder object, int position) {
    // The listener runs before the check below, so if the listener changes a value the check
    // catches it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ onBind(OnModelBoundListener<SectionItemCardNetworkingLogHolder_, SectionHolder> listener) {
    // onMutation comes before the write so that Epoxy can refuse changes to a model already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SectionHolder object) {
    // The base class unbinds first, and the listener is called with the same holder afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ onUnbind(OnModelUnboundListener<SectionItemCardNetworkingLogHolder_, SectionHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SectionHolder object) {
    // The listener hears the event before the base class does; onVisibilityChanged below keeps the
    // same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionItemCardNetworkingLogHolder_, SectionHolder> listener) {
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

  @Override
  public SectionItemCardNetworkingLogHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionItemCardNetworkingLogHolder_, SectionHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ idKey(int idKey) {
    // Checked first, like every value setter, so that a refused change leaves the value as it was.
    onMutation();
    // idKey and responseTime are written through the base class's setters, while the text values
    // are written straight to the fields.
    super.setIdKey(idKey);
    return this;
  }

  /**
   * The overload without arguments is the getter and reads the base class's value.
   */
  public int idKey() {
    return super.getIdKey();
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ url(String url) {
    onMutation();
    // The text values may be null; equals, hashCode and toString all allow for that.
    this.url = url;
    return this;
  }

  public String url() {
    return url;
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ statusCode(String statusCode) {
    onMutation();
    this.statusCode = statusCode;
    return this;
  }

  public String statusCode() {
    return statusCode;
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ method(String method) {
    onMutation();
    this.method = method;
    return this;
  }

  public String method() {
    return method;
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ timer(String timer) {
    onMutation();
    this.timer = timer;
    return this;
  }

  public String timer() {
    return timer;
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ body(String body) {
    onMutation();
    this.body = body;
    return this;
  }

  public String body() {
    return body;
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ curl(String curl) {
    onMutation();
    this.curl = curl;
    return this;
  }

  public String curl() {
    return curl;
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ responseTime(long responseTime) {
    onMutation();
    super.setResponseTime(responseTime);
    return this;
  }

  public long responseTime() {
    return super.getResponseTime();
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ id(long id) {
    // Each id overload only forwards to the base class and returns this, so a chain keeps the
    // subtype.
    super.id(id);
    return this;
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SectionHolder createNewHolder() {
    // Each model builds a new SectionHolder for its view.
    return new SectionHolder();
  }

  @Override
  public SectionItemCardNetworkingLogHolder_ reset() {
    // Listeners and values are cleared before the base reset. Text values become null and idKey
    // and responseTime become 0, the same state a new model starts in.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIdKey(0);
    this.url = null;
    this.statusCode = null;
    this.method = null;
    this.timer = null;
    this.body = null;
    this.curl = null;
    super.setResponseTime(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SectionItemCardNetworkingLogHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SectionItemCardNetworkingLogHolder_ that = (SectionItemCardNetworkingLogHolder_) o;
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
    // Every value takes part in the comparison, so changing any one of them makes the model
    // unequal to its earlier copy and marks the card for rebinding.
    if (getIdKey() != that.getIdKey()) {
      return false;
    }
    // Two nulls count as equal; a null against a non-null string does not.
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }
    if (statusCode != null ? !statusCode.equals(that.statusCode) : that.statusCode != null) {
      return false;
    }
    if (method != null ? !method.equals(that.method) : that.method != null) {
      return false;
    }
    if (timer != null ? !timer.equals(that.timer) : that.timer != null) {
      return false;
    }
    if (body != null ? !body.equals(that.body) : that.body != null) {
      return false;
    }
    if (curl != null ? !curl.equals(that.curl) : that.curl != null) {
      return false;
    }
    // responseTime is compared as an exact long.
    if (getResponseTime() != that.getResponseTime()) {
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
    // idKey is already an int, so it is added as it stands.
    result = 31 * result + getIdKey();
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (statusCode != null ? statusCode.hashCode() : 0);
    result = 31 * result + (method != null ? method.hashCode() : 0);
    result = 31 * result + (timer != null ? timer.hashCode() : 0);
    result = 31 * result + (body != null ? body.hashCode() : 0);
    result = 31 * result + (curl != null ? curl.hashCode() : 0);
    // The long is folded into an int by XORing its high half into its low half. For example,
    // 0x1_0000_0002 >>> 32 is 1, XOR gives 0x1_0000_0003, and the cast keeps 3.
    result = 31 * result + (int) (getResponseTime() ^ (getResponseTime() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Lists every value, idKey and responseTime included, followed by the base class's text.
    return "SectionItemCardNetworkingLogHolder_{"
        + "idKey=" + getIdKey()
        + ", url=" + url
        + ", statusCode=" + statusCode
        + ", method=" + method
        + ", timer=" + timer
        + ", body=" + body
        + ", curl=" + curl
        + ", responseTime=" + getResponseTime()
        + "}"
        + super.toString();
  }
}
