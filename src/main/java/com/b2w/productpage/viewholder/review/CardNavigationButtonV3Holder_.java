/*
 * Implements the card navigation button builder as an Epoxy model over
 * CardNavigationButtonV3Holder, keeping listener callbacks itself and passing display properties
 * to the superclass setters. Every property and listener setter calls onMutation before writing.
 * addTo records the model's state so that handlePreBind and handlePostBind can report a change
 * made after the model was added or during binding. Bind, unbind and visibility events are
 * forwarded to the optional listeners, and equals and hashCode cover every property so Epoxy's
 * diffing can tell when the view must be rebound.
 */
package com.b2w.productpage.viewholder.review;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CardNavigationButtonV3Holder_ extends CardNavigationButtonV3Holder implements GeneratedModel<ViewBindingHolder>, CardNavigationButtonV3HolderBuilder {
    /**
     * Optional callbacks; each stays null until its registration method is called, and each
     * dispatch method checks for null before invoking it.
     */
    private OnModelBoundListener<CardNavigationButtonV3Holder_, ViewBindingHolder> onModelBoundListener;
    private OnModelUnboundListener<CardNavigationButtonV3Holder_, ViewBindingHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<CardNavigationButtonV3Holder_, ViewBindingHolder> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CardNavigationButtonV3Holder_, ViewBindingHolder> onModelVisibilityChangedListener;

    /**
     * Adds through the superclass first, then captures the model's state for debug validation;
     * both bind hooks compare against this snapshot, so it must be taken after the add.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the view is bound and fails with this message if any property changed after
     * addTo, which catches setters called on a model already handed to the controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder binding,
        int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Calls the bound listener after binding, then validates again, so a listener or bind code
     * that mutates the model is reported with the during-bind message.
     */
    @Override
    public void handlePostBind(ViewBindingHolder binding, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, binding, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Registering a listener goes through onMutation just like the property setters, so doing it
     * on an already added model counts as a change.
     */
    @Override
    public CardNavigationButtonV3Holder_ onBind(
        OnModelBoundListener<CardNavigationButtonV3Holder_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    /**
     * The superclass unbinds first and only then is the unbound listener notified, the reverse of
     * the order used for visibility events below.
     */
    @Override
    public void unbind(ViewBindingHolder binding) {
        super.unbind(binding);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, binding);
        }
    }

    @Override
    public CardNavigationButtonV3Holder_ onUnbind(
        OnModelUnboundListener<CardNavigationButtonV3Holder_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    /**
     * Notifies the listener before the superclass handles the new visibility state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder binding) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, binding, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, binding);
    }

    @Override
    public CardNavigationButtonV3Holder_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<CardNavigationButtonV3Holder_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    /**
     * Forwards the visible fractions and pixel sizes to the listener, then to the superclass; the
     * listener takes the binding as its second argument while the superclass takes it last.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, ViewBindingHolder binding) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, binding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, binding);
    }

    @Override
    public CardNavigationButtonV3Holder_ onVisibilityChanged(
        OnModelVisibilityChangedListener<CardNavigationButtonV3Holder_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    /**
     * Property setters share one shape: signal the mutation, write through the superclass setter,
     * return this for chaining; the matching no-argument method reads the value back.
     */
    @Override
    public CardNavigationButtonV3Holder_ navigationTextHelper(int navigationTextHelper) {
        onMutation();
        super.setNavigationTextHelper(navigationTextHelper);
        return this;
    }

    public int navigationTextHelper() {
        return super.getNavigationTextHelper();
    }

    /**
     * Unlike the other properties, the click callback is written straight to the inherited field
     * rather than through a superclass setter.
     */
    @Override
    public CardNavigationButtonV3Holder_ onClickListener(Function0<Unit> onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public Function0<Unit> onClickListener() {
        return this.onClickListener;
    }

    @Override
    public CardNavigationButtonV3Holder_ horizontalMargin(int horizontalMargin) {
        onMutation();
        super.setHorizontalMargin(horizontalMargin);
        return this;
    }

    public int horizontalMargin() {
        return super.getHorizontalMargin();
    }

    @Override
    public CardNavigationButtonV3Holder_ verticalMargin(int verticalMargin) {
        onMutation();
        super.setVerticalMargin(verticalMargin);
        return this;
    }

    public int verticalMargin() {
        return super.getVerticalMargin();
    }

    /**
     * The four edge margins are nullable; null is stored as given and compared with null-aware
     * checks in equals and hashCode, so null and 0 are different states.
     */
    @Override
    public CardNavigationButtonV3Holder_ startMargin(Integer startMargin) {
        onMutation();
        super.setStartMargin(startMargin);
        return this;
    }

    public Integer startMargin() {
        return super.getStartMargin();
    }

    @Override
    public CardNavigationButtonV3Holder_ endMargin(Integer endMargin) {
        onMutation();
        super.setEndMargin(endMargin);
        return this;
    }

    public Integer endMargin() {
        return super.getEndMargin();
    }

    @Override
    public CardNavigationButtonV3Holder_ topMargin(Integer topMargin) {
        onMutation();
        super.setTopMargin(topMargin);
        return this;
    }

    public Integer topMargin() {
        return super.getTopMargin();
    }

    @Override
    public CardNavigationButtonV3Holder_ bottomMargin(Integer bottomMargin) {
        onMutation();
        super.setBottomMargin(bottomMargin);
        return this;
    }

    public Integer bottomMargin() {
        return super.getBottomMargin();
    }

    @Override
    public CardNavigationButtonV3Holder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
        onMutation();
        super.setOverrideHorizontalMargin(overrideHorizontalMargin);
        return this;
    }

    public boolean overrideHorizontalMargin() {
        return super.getOverrideHorizontalMargin();
    }

    /**
     * backgroundColor, backgroundColorId and useColorResourceId are stored as three separate
     * values, and each one takes part in equals and hashCode.
     */
    @Override
    public CardNavigationButtonV3Holder_ backgroundColor(Integer backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public CardNavigationButtonV3Holder_ backgroundColorId(Integer backgroundColorId) {
        onMutation();
        super.setBackgroundColorId(backgroundColorId);
        return this;
    }

    public Integer backgroundColorId() {
        return super.getBackgroundColorId();
    }

    @Override
    public CardNavigationButtonV3Holder_ useColorResourceId(boolean useColorResourceId) {
        onMutation();
        super.setUseColorResourceId(useColorResourceId);
        return this;
    }

    public boolean useColorResourceId() {
        return super.getUseColorResourceId();
    }


    /**
     * The id, layout, span and show/hide overloads only delegate to EpoxyModel and narrow the
     * return type, so chained calls keep access to this class's own setters.
     */
    @Override
    public CardNavigationButtonV3Holder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CardNavigationButtonV3Holder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CardNavigationButtonV3Holder_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CardNavigationButtonV3Holder_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CardNavigationButtonV3Holder_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }


    @Override
    public CardNavigationButtonV3Holder_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }


    @Override
    public CardNavigationButtonV3Holder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CardNavigationButtonV3Holder_ spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CardNavigationButtonV3Holder_ show() {
        super.show();
        return this;
    }

    @Override
    public CardNavigationButtonV3Holder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CardNavigationButtonV3Holder_ hide() {
        super.hide();
        return this;
    }

    /**
     * Reset all properties, making the object able to be reused.
     */
    @Override
    public CardNavigationButtonV3Holder_ reset() {
        // Listeners and every property go back to 0, null or false here before super.reset clears
        // the base model's state; any new property must be added to this list or it would survive
        // reuse.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        super.setNavigationTextHelper(0);
        this.onClickListener = null;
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
     * Layout resource used when layout(int) was never called on this model.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return com.b2w.productpage.R.layout.v3_holder_card_navigation_button;
    }

    /**
     * Listeners count only by presence, so two models with different non-null bound listeners are
     * still equal and swapping a listener does not force a rebind. The click callback is compared
     * with equals, so a fresh function object without its own equals makes the models unequal and
     * the view is rebound.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CardNavigationButtonV3Holder_)) return false;
        if (!super.equals(o)) return false;
        CardNavigationButtonV3Holder_ that = (CardNavigationButtonV3Holder_) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // Primitive properties compare with != directly; the boxed ones below need the null-aware
        // form because != on Integer would compare references.
        if (getNavigationTextHelper() != that.getNavigationTextHelper()) {
            return false;
        }
        // Null-aware comparison: both null counts as equal, while one null and one set counts as
        // different.
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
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

    /**
     * Mirrors equals field by field with the usual multiply-by-31 fold, and each listener adds 1
     * or 0. Example: from a superclass hash h, a model with only the bound listener set gives
     * 31*h+1 after the first step while one with none gives 31*h, so the two hash apart just as
     * equals separates them.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + getNavigationTextHelper();
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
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

    /**
     * Lists the display properties followed by the superclass text; listeners and the click
     * callback are left out.
     */
    @Override
    public String toString() {
        return "CardNavigationButtonV3Holder_{" +
            "navigationTextHelper=" + getNavigationTextHelper() +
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
