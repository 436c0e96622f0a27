/*
 * Wraps the footer row model with fluent configuration and lifecycle hooks for an Epoxy list. Each
 * setter calls onMutation before it writes, so Epoxy's validation catches any edit made after the
 * model is added to a controller. addTo and the two bind hooks then compare the model's hash to
 * confirm nothing changed between adding and binding. Bind, unbind and visibility events from the
 * list are passed on to whichever of the four listeners is set. equals and hashCode count those
 * callbacks only as set or unset, so swapping one lambda for another is not seen as a change when
 * the list is diffed.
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

public class CompletedOrderFooterHolder_ extends CompletedOrderFooterHolder implements GeneratedModel<View>, CompletedOrderFooterHolderBuilder {
    /**
     * These four optional listeners are set through the fluent methods. Each stays null until it
     * is set, and reset clears it again.
     */
    private OnModelBoundListener<CompletedOrderFooterHolder_, View> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CompletedOrderFooterHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CompletedOrderFooterHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CompletedOrderFooterHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public CompletedOrderFooterHolder_() {
    }

    /**
     * Adds the model through the parent first, then lets Epoxy record its state. The bind-time
     * checks below compare against this recorded state.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Runs before the view is bound. It fails through Epoxy's validation if the model's hash
     * differs from the one recorded when the model was added, and it includes the position in the
     * message.
     */
    public void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePostBind(View view, int position) {
        // The bound listener runs first and the check repeats afterwards, so a listener that edits
        // this model while it is being bound is caught.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public CompletedOrderFooterHolder_ onBind(OnModelBoundListener<CompletedOrderFooterHolder_, View> listener) {
        // onMutation runs before the write, so a change to a model that is already in a controller
        // is flagged rather than silently applied.
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void unbind(View view) {
        // The parent's unbind runs before the listener, so the listener sees the view after the
        // parent's own unbind work.
        super.unbind(view);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }

    }

    public CompletedOrderFooterHolder_ onUnbind(OnModelUnboundListener<CompletedOrderFooterHolder_, View> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityStateChanged(int visibilityState, View view) {
        // Here the listener runs before the parent, which is the opposite order from unbind.
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    public CompletedOrderFooterHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CompletedOrderFooterHolder_, View> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
        // Passes the visible fractions and pixel sizes to the listener in the listener's own
        // argument order, with the view moved to second place. The parent is called afterwards.
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public CompletedOrderFooterHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<CompletedOrderFooterHolder_, View> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Stores the callback in the field inherited from the parent. Passing null clears it, and the
     * model then no longer equals one that holds a callback.
     */
    public CompletedOrderFooterHolder_ onCompletedOrderInfoClick(Function0<Unit> onCompletedOrderInfoClick) {
        this.onMutation();
        this.onCompletedOrderInfoClick = onCompletedOrderInfoClick;
        return this;
    }

    /**
     * This overload takes no argument and reads the current callback without marking the model as
     * mutated.
     */
    public Function0<Unit> onCompletedOrderInfoClick() {
        return this.onCompletedOrderInfoClick;
    }

    /**
     * Each id overload defers to the parent and only narrows the return type, so chaining stays on
     * this class.
     */
    public CompletedOrderFooterHolder_ id(long id) {
        super.id(id);
        return this;
    }

    public CompletedOrderFooterHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public CompletedOrderFooterHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public CompletedOrderFooterHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public CompletedOrderFooterHolder_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    public CompletedOrderFooterHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public CompletedOrderFooterHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public CompletedOrderFooterHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * show and hide also delegate to the parent and return this. This class adds no onMutation
     * call of its own for them.
     */
    public CompletedOrderFooterHolder_ show() {
        super.show();
        return this;
    }

    public CompletedOrderFooterHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    public CompletedOrderFooterHolder_ hide() {
        super.hide();
        return this;
    }

    public CompletedOrderFooterHolder_ reset() {
        // Clears every listener and the click callback before the parent resets its own state.
        // Afterwards, none of this class's fields are set.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.onCompletedOrderInfoClick = null;
        super.reset();
        return this;
    }

    public boolean equals(Object o) {
        // Identity returns true at once. Otherwise the type and then the parent's comparison must
        // both match before the local fields are checked.
        if (o == this) {
            return true;
        } else if (!(o instanceof CompletedOrderFooterHolder_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            CompletedOrderFooterHolder_ that = (CompletedOrderFooterHolder_)o;
            // Listeners are compared only by whether they are present. Two models holding
            // different non-null lambdas count as equal, so replacing a callback alone does not
            // make the diff rebind the row.
            if (this.onModelBoundListener_epoxyGeneratedModel == null != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelUnboundListener_epoxyGeneratedModel == null != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                return (this.onCompletedOrderInfoClick == null) == (that.onCompletedOrderInfoClick == null);
            }
        }
    }

    public int hashCode() {
        // Applies the same presence-only rule as equals, which keeps the two consistent. Example:
        // with a parent hash h and only the click callback set, the result is 31^5*h + 1, which is
        // 28629151*h + 1, and int overflow wraps silently.
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onCompletedOrderInfoClick != null ? 1 : 0);
        return result;
    }

    public String toString() {
        // Prefixes the parent's text with the class name and empty braces. None of this class's
        // own fields are added to the text.
        return "CompletedOrderFooterHolder_{}" + super.toString();
    }
}
