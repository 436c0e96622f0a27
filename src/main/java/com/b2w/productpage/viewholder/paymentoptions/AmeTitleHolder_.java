/*
 * Makes the Ame title row usable as an Epoxy model that a controller can add, bind and diff.
 * Chained setters store the title data, the read-more callback, the tier string and up to four
 * lifecycle listeners, and each calls onMutation before it writes. handlePreBind and
 * handlePostBind check that nothing changed between adding and binding. The lifecycle hooks pass
 * events to whichever listeners are stored. equals and hashCode compare the title, callback and
 * tier by value but listeners only by presence, and this decides when Epoxy rebinds the row.
 */
package com.b2w.productpage.viewholder.paymentoptions;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.paymentoptions.AmeTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("unchecked")
public class AmeTitleHolder_ extends AmeTitleHolder implements GeneratedModel<AmeTitleHolder.Holder>, AmeTitleHolderBuilder {
  /**
   * Optional listener that handlePostBind calls after each bind; null means none. equals and
   * hashCode count only whether it is set.
   */
  private OnModelBoundListener<AmeTitleHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AmeTitleHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AmeTitleHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AmeTitleHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent add runs before addWithDebugValidation, which records the state that the
    // bind-time validations later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final AmeTitleHolder.Holder holder, final int position) {
    // Checked before binding. A change to ameTitle, the callback, tier or another hashed field
    // after addTo is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AmeTitleHolder.Holder holder, int position) {
    // The listener runs before the post-bind validation, so a listener that changes the model
    // fails that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AmeTitleHolder_ onBind(
      OnModelBoundListener<AmeTitleHolder_, Holder> onModelBoundListener) {
    // onMutation guards every setter, so a model already added to a controller cannot be changed
    // quietly. Configure everything before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The parent unbind runs before the unbound listener, so the listener sees the holder after
    // the parent's cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AmeTitleHolder_ onUnbind(OnModelUnboundListener<AmeTitleHolder_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final AmeTitleHolder.Holder holder) {
    // The listener hears the new visibility state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AmeTitleHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AmeTitleHolder_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AmeTitleHolder.Holder holder) {
    // The four values reach the listener unchanged and in order, then go to the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public AmeTitleHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AmeTitleHolder_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public AmeTitleHolder_ ameTitle(AmeTitle ameTitle) {
    // The title is compared with AmeTitle.equals, so the row counts as changed only when that
    // comparison fails, not when a new equal object is set.
    onMutation();
    this.ameTitle = ameTitle;
    return this;
  }

  public AmeTitle ameTitle() {
    return ameTitle;
  }

  @Override
  public AmeTitleHolder_ onReadMoreClickListener(
      Function3<? super View, ? super String, ? super String, Unit> onReadMoreClickListener) {
    // The callback counts in equality by value, so each different callback object marks the model
    // as changed.
    onMutation();
    this.onReadMoreClickListener = onReadMoreClickListener;
    return this;
  }

  public Function3<? super View, ? super String, ? super String, Unit> onReadMoreClickListener(
      ) {
    return onReadMoreClickListener;
  }

  @Override
  public AmeTitleHolder_ tier(String tier) {
    // tier is compared with String.equals. Setting the same text again, for example the same tier
    // twice, leaves the model equal and causes no rebind.
    onMutation();
    this.tier = tier;
    return this;
  }

  public String tier() {
    return tier;
  }

  @Override
  public AmeTitleHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AmeTitleHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AmeTitleHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AmeTitleHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AmeTitleHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AmeTitleHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AmeTitleHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AmeTitleHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AmeTitleHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public AmeTitleHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AmeTitleHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AmeTitleHolder.Holder createNewHolder() {
    return new Holder();
  }

  @Override
  public AmeTitleHolder_ reset() {
    // Clears all listeners and the three data fields before the parent reset, so a reused model
    // carries no title, tier or callback from earlier.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.ameTitle = null;
    this.onReadMoreClickListener = null;
    this.tier = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AmeTitleHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AmeTitleHolder_ that = (AmeTitleHolder_) o;
    // Listeners count only by presence: replacing one listener with another keeps the models
    // equal.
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
    // A null title on both sides counts as equal; a null title on one side only makes the models
    // differ.
    if (ameTitle != null ? !ameTitle.equals(that.ameTitle) : that.ameTitle != null) {
      return false;
    }
    if (onReadMoreClickListener != null ? !onReadMoreClickListener.equals(that.onReadMoreClickListener) : that.onReadMoreClickListener != null) {
      return false;
    }
    if (tier != null ? !tier.equals(that.tier) : that.tier != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows the same order as equals. For example, with no listeners set, the four listener
    // steps multiply by 31 and add 0 each, and the title, callback and tier hashes then follow,
    // with 0 for any that is null.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (ameTitle != null ? ameTitle.hashCode() : 0);
    result = 31 * result + (onReadMoreClickListener != null ? onReadMoreClickListener.hashCode() : 0);
    result = 31 * result + (tier != null ? tier.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints ameTitle and tier but not the callback or listeners, then appends the parent's text.
    return "AmeTitleHolder_{"
        + "ameTitle=" + ameTitle
        + ", tier=" + tier
        + "}"
        + super.toString();
  }
}
