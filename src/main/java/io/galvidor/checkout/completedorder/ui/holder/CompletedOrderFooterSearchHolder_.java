/*
 * Wraps the footer search row model with fluent setters and lifecycle hooks for an Epoxy list.
 * Setters for the search callback and the four optional listeners call onMutation before they
 * write, so an edit to a model already added to a controller is caught by Epoxy's validation.
 * addTo records the model's state, and the pre-bind and post-bind hooks check it against the
 * current hash. List events are forwarded to whichever listeners are present. equals and hashCode
 * treat every callback as set or unset only, so a new lambda with the same presence does not count
 * as a change during diffing.
 */
package io.galvidor.checkout.completedorder.ui.holder;

import android.view.View;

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

public class CompletedOrderFooterSearchHolder_ extends CompletedOrderFooterSearchHolder implements GeneratedModel<View>, CompletedOrderFooterSearchHolderBuilder {
    /**
     * Each of these optional listeners stays null until its setter is called, and reset clears it
     * again.
     */
    private OnModelBoundListener<CompletedOrderFooterSearchHolder_, View> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CompletedOrderFooterSearchHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CompletedOrderFooterSearchHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CompletedOrderFooterSearchHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public CompletedOrderFooterSearchHolder_() {
    }

    /**
     * The parent's addTo runs first. Epoxy then records the model's state so that later bind
     * checks can detect edits made after this point.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Fails through Epoxy's validation if the hash no longer matches the one recorded at add time,
     * and the message includes the position.
     */
    public void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePostBind(View view, int position) {
        // The listener runs before the second check, so a listener that changes this model during
        // binding is detected.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public CompletedOrderFooterSearchHolder_ onBind(OnModelBoundListener<CompletedOrderFooterSearchHolder_, View> listener) {
        // onMutation runs before the assignment, so setting a listener on a model that is already
        // added is flagged rather than applied unnoticed.
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void unbind(View view) {
        // The parent unbinds first and the unbound listener is notified afterwards.
        super.unbind(view);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }

    }

    public CompletedOrderFooterSearchHolder_ onUnbind(OnModelUnboundListener<CompletedOrderFooterSearchHolder_, View> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityStateChanged(int visibilityState, View view) {
        // The listener is told before the parent handles the new state, which reverses the order
        // used in unbind.
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    public CompletedOrderFooterSearchHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CompletedOrderFooterSearchHolder_, View> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
        // Reorders the arguments for the listener, which expects the model and view first and the
        // fractions and sizes after. The parent is then called with the original order.
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public CompletedOrderFooterSearchHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<CompletedOrderFooterSearchHolder_, View> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Writes the inherited search callback field. A null value removes the callback and makes the
     * model unequal to one that holds a callback.
     */
    public CompletedOrderFooterSearchHolder_ onEBITSearchClick(Function0<Unit> onEBITSearchClick) {
        this.onMutation();
        this.onEBITSearchClick = onEBITSearchClick;
        return this;
    }

    /**
     * This overload takes no argument and returns the stored callback without calling onMutation.
     */
    public Function0<Unit> onEBITSearchClick() {
        return this.onEBITSearchClick;
    }

    /**
     * The id, layout and spanSizeOverride overloads only delegate to the parent and return this
     * typed as the subclass, so chaining stays on this class.
     */
    public CompletedOrderFooterSearchHolder_ id(long id) {
        super.id(id);
        return this;
    }

    public CompletedOrderFooterSearchHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public CompletedOrderFooterSearchHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public CompletedOrderFooterSearchHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public CompletedOrderFooterSearchHolder_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    public CompletedOrderFooterSearchHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public CompletedOrderFooterSearchHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public CompletedOrderFooterSearchHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The show and hide variants delegate to the parent in the same way, and this class adds no
     * onMutation call for them.
     */
    public CompletedOrderFooterSearchHolder_ show() {
        super.show();
        return this;
    }

    public CompletedOrderFooterSearchHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    public CompletedOrderFooterSearchHolder_ hide() {
        super.hide();
        return this;
    }

    /**
     * Nulls all four listeners and the search callback, then lets the parent reset its own state,
     * so none of this class's fields remain set.
     */
    public CompletedOrderFooterSearchHolder_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.onEBITSearchClick = null;
        super.reset();
        return this;
    }

    public boolean equals(Object o) {
        // Same instance returns true at once. A different type, or a mismatch in the parent's
        // comparison, returns false before the local fields are looked at.
        if (o == this) {
            return true;
        } else if (!(o instanceof CompletedOrderFooterSearchHolder_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            CompletedOrderFooterSearchHolder_ that = (CompletedOrderFooterSearchHolder_)o;
            // Each callback counts only by whether it is present. Two models with different
            // non-null lambdas are equal, so replacing a callback alone does not trigger a rebind
            // after diffing.
            if (this.onModelBoundListener_epoxyGeneratedModel == null != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelUnboundListener_epoxyGeneratedModel == null != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                return (this.onEBITSearchClick == null) == (that.onEBITSearchClick == null);
            }
        }
    }

    public int hashCode() {
        // Follows the same presence-only rule as equals so that the two stay consistent. Example:
        // with a parent hash h and only onEBITSearchClick set, the steps give 31h, 961h, 29791h,
        // 923521h and finally 28629151*h + 1, with int overflow wrapping silently.
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onEBITSearchClick != null ? 1 : 0);
        return result;
    }

    public String toString() {
        // Puts the class name and empty braces in front of the parent's text, and none of this
        // class's fields are included.
        return "CompletedOrderFooterSearchHolder_{}" + super.toString();
    }
}
