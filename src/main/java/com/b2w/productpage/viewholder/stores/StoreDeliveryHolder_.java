/*
 * Describes one store-delivery row, built on StoreDeliveryHolder, for an Epoxy list. Chained
 * setters record the freight option, address text, margins and background settings, plus optional
 * bind, unbind and visibility listeners. Every setter that changes those values calls onMutation()
 * first, so changes are made before addTo() hands the model to an EpoxyController. equals() and
 * hashCode() cover all of this state, and Epoxy uses them to tell whether the model changed. The
 * bind hooks use the same hash to check that nothing changed between adding and binding.
 */
package com.b2w.productpage.viewholder.stores;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.FreightOption;

/**
 * Implements the StoreDeliveryHolderBuilder setters with a return type of StoreDeliveryHolder_, so
 * chained calls keep access to the listener setters and getters declared only here.
 */
@SuppressWarnings("unused")
public class StoreDeliveryHolder_ extends StoreDeliveryHolder implements GeneratedModel<StoreDeliveryHolder.Holder>, StoreDeliveryHolderBuilder {
    /**
     * Each listener field stays null until its setter runs. A null listener is skipped at callback
     * time, and equals() and hashCode() look only at whether each one is set.
     */
    private OnModelBoundListener<StoreDeliveryHolder_, StoreDeliveryHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StoreDeliveryHolder_, StoreDeliveryHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StoreDeliveryHolder_, StoreDeliveryHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StoreDeliveryHolder_, StoreDeliveryHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The super call runs first, then addWithDebugValidation() registers the model with the
     * controller and lets Epoxy record its state for the checks in the bind hooks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the view is bound. If the model's state differs from when it was added,
     * validateStateHasNotChangedSinceAdded() reports the given message along with the adapter
     * position.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final StoreDeliveryHolder.Holder object,
        final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        
    }

    /**
     * The bound listener runs first and the state check runs second, so a listener that changes
     * this model during binding is caught by the check that follows.
     */
    @Override
    public void handlePostBind(final StoreDeliveryHolder.Holder object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Passing null removes the listener. onMutation() runs before the field changes, so the change
     * is rejected once the model is locked by a controller.
     */
    public StoreDeliveryHolder_ onBind(
        OnModelBoundListener<StoreDeliveryHolder_, StoreDeliveryHolder.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The superclass unbind runs before the unbound listener, so the listener sees the holder
     * after the base cleanup.
     */
    @Override
    public void unbind(StoreDeliveryHolder.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public StoreDeliveryHolder_ onUnbind(
        OnModelUnboundListener<StoreDeliveryHolder_, StoreDeliveryHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is told about the new state before the superclass handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, StoreDeliveryHolder.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public StoreDeliveryHolder_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<StoreDeliveryHolder_, StoreDeliveryHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Forwards the visible percentages and pixel sizes unchanged to the listener, if one is set,
     * and then to the superclass.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, StoreDeliveryHolder.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public StoreDeliveryHolder_ onVisibilityChanged(
        OnModelVisibilityChangedListener<StoreDeliveryHolder_, StoreDeliveryHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Assigns the inherited freightOption field directly. The margin and color setters below go
     * through the superclass setters instead.
     */
    @Override
    public StoreDeliveryHolder_ freightOption(FreightOption freightOption) {
        onMutation();
        this.freightOption = freightOption;
        return this;
    }

    /**
     * Read-only accessor with no onMutation() call, so it is allowed at any time.
     */
    public FreightOption freightOption() {
        return freightOption;
    }

    @Override
    public StoreDeliveryHolder_ addressText(String addressText) {
        onMutation();
        this.addressText = addressText;
        return this;
    }

    public String addressText() {
        return addressText;
    }

    /**
     * horizontalMargin and verticalMargin are primitive ints with a default of 0. The start, end,
     * top and bottom margins are Integer and may be null, which reset() uses as their default.
     */
    @Override
    public StoreDeliveryHolder_ horizontalMargin(int horizontalMargin) {
        onMutation();
        super.setHorizontalMargin(horizontalMargin);
        return this;
    }

    public int horizontalMargin() {
        return super.getHorizontalMargin();
    }

    @Override
    public StoreDeliveryHolder_ verticalMargin(int verticalMargin) {
        onMutation();
        super.setVerticalMargin(verticalMargin);
        return this;
    }

    public int verticalMargin() {
        return super.getVerticalMargin();
    }

    @Override
    public StoreDeliveryHolder_ startMargin(Integer startMargin) {
        onMutation();
        super.setStartMargin(startMargin);
        return this;
    }

    public Integer startMargin() {
        return super.getStartMargin();
    }

    @Override
    public StoreDeliveryHolder_ endMargin(Integer endMargin) {
        onMutation();
        super.setEndMargin(endMargin);
        return this;
    }

    public Integer endMargin() {
        return super.getEndMargin();
    }

    @Override
    public StoreDeliveryHolder_ topMargin(Integer topMargin) {
        onMutation();
        super.setTopMargin(topMargin);
        return this;
    }

    public Integer topMargin() {
        return super.getTopMargin();
    }

    @Override
    public StoreDeliveryHolder_ bottomMargin(Integer bottomMargin) {
        onMutation();
        super.setBottomMargin(bottomMargin);
        return this;
    }

    public Integer bottomMargin() {
        return super.getBottomMargin();
    }

    /**
     * Stored through setOverrideHorizontalMargin(). reset() puts it back to false.
     */
    @Override
    public StoreDeliveryHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
        onMutation();
        super.setOverrideHorizontalMargin(overrideHorizontalMargin);
        return this;
    }

    public boolean overrideHorizontalMargin() {
        return super.getOverrideHorizontalMargin();
    }

    /**
     * backgroundColor, backgroundColorId and useColorResourceId are three separate values. Each
     * one takes part in equals() and hashCode() on its own.
     */
    @Override
    public StoreDeliveryHolder_ backgroundColor(Integer backGroundColor) {
        onMutation();
        super.setBackgroundColor(backGroundColor);
        return this;
    }

    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public StoreDeliveryHolder_ backgroundColorId(Integer backgroundColorResourceID) {
        onMutation();
        super.setBackgroundColorId(backgroundColorResourceID);
        return this;
    }

    public Integer backgroundColorId() {
        return super.getBackgroundColorId();
    }

    @Override
    public StoreDeliveryHolder_ useColorResourceId(boolean useColorResourceIdBool) {
        onMutation();
        super.setUseColorResourceId(useColorResourceIdBool);
        return this;
    }

    public boolean useColorResourceId() {
        return super.getUseColorResourceId();
    }

    /**
     * The id, layout, span and visibility overloads delegate to EpoxyModel and only narrow the
     * return type to StoreDeliveryHolder_ for chaining.
     */
    @Override
    public StoreDeliveryHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StoreDeliveryHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StoreDeliveryHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StoreDeliveryHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StoreDeliveryHolder_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StoreDeliveryHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public StoreDeliveryHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public StoreDeliveryHolder_ spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public StoreDeliveryHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public StoreDeliveryHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StoreDeliveryHolder_ hide() {
        super.hide();
        return this;
    }

    /**
     * Supplies a fresh StoreDeliveryHolder.Holder each time Epoxy needs a holder for this model.
     */
    @Override
    protected StoreDeliveryHolder.Holder createNewHolder() {
        return new StoreDeliveryHolder.Holder();
    }

    /**
     * Brings every field back to its default so the instance can be set up again: the four
     * listeners to null, freightOption and addressText to null, the int margins to 0, the Integer
     * margins and colors to null, and both flags to false. Only after that does super.reset()
     * clear the base model state.
     */
    @Override
    public StoreDeliveryHolder_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        freightOption = null;
        addressText = null;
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
     * Two models are equal when they are the same subclass, the superclass says they are equal,
     * and every value below matches. Boxed values are compared with equals() after a null check,
     * and primitives with !=.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StoreDeliveryHolder_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StoreDeliveryHolder_ that = (StoreDeliveryHolder_) o;
        // Listeners are compared only by whether they are set. A model that swaps one bound
        // listener for another still equals its old self, so swapping listeners alone does not
        // count as a model change.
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
        // Null-safe comparison: two null freight options match, while null against non-null does
        // not. The same pattern is used for addressText and for every Integer getter below.
        if (freightOption != null ? !freightOption.equals(that.freightOption) : that.freightOption != null) {
            return false;
        }
        if (addressText != null ? !addressText.equals(that.addressText) : that.addressText != null) {
            return false;
        }
        if (getHorizontalMargin() != that.getHorizontalMargin()) {
            return false;
        }
        if (getVerticalMargin() != that.getVerticalMargin()) {
            return false;
        }
        if ((getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null)) {
            return false;
        }
        if ((getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null)) {
            return false;
        }
        if ((getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null)) {
            return false;
        }
        if ((getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null)) {
            return false;
        }
        if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) {
            return false;
        }
        if ((getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null)) {
            return false;
        }
        if ((getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null)) {
            return false;
        }
        if (getUseColorResourceId() != that.getUseColorResourceId()) {
            return false;
        }
        return true;
    }

    /**
     * Folds each value into the superclass hash with the usual 31 multiplier, in the same order
     * that equals() checks them. Example: if super.hashCode() is 7 and only the bound listener is
     * set, the first step gives 31*7+1 = 218 and the next gives 31*218+0 = 6758.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A listener adds only 1 or 0, matching the set-or-not check in equals(), so equal models
        // always hash alike.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (freightOption != null ? freightOption.hashCode() : 0);
        result = 31 * result + (addressText != null ? addressText.hashCode() : 0);
        // The primitive int margins are added as they are, with no null check needed. Any int
        // overflow simply wraps.
        result = 31 * result + getHorizontalMargin();
        result = 31 * result + getVerticalMargin();
        result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
        result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
        result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
        result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
        result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
        result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
        result = 31 * result + (getUseColorResourceId() ? 1 : 0);
        return result;
    }

    /**
     * Lists the data fields and margin or color values, followed by the superclass text. The
     * listeners are left out, so two models that differ only by listener print the same.
     */
    @Override
    public String toString() {
        return "StoreDeliveryHolder_{" +
                "freightOption=" + freightOption +
                ", addressText=" + addressText +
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
