/*
 * Builds and describes one list row for Epoxy, carrying a background color, a title, a text color,
 * a size and a typeface, plus four optional lifecycle listeners. Every fluent setter calls
 * onMutation before it stores its value, so Epoxy can catch changes made while the model is in
 * use. The call order is set by Epoxy: addTo, then handlePreBind, the bind, handlePostBind, later
 * unbind and the visibility callbacks. equals and hashCode cover the display values and whether
 * each listener is set. Epoxy's diffing and its debug checks both depend on those two methods.
 */
package io.galvidor.checkout.completedorder.ui.holder;

import android.graphics.Typeface;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CompletedOrderHeaderHolder_ extends CompletedOrderHeaderHolder implements GeneratedModel<View>, CompletedOrderHeaderHolderBuilder {
    /**
     * Each listener is null until its setter runs, and reset puts it back to null. Only its
     * presence counts toward equals and hashCode, never its identity.
     */
    private OnModelBoundListener<CompletedOrderHeaderHolder_, View> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CompletedOrderHeaderHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CompletedOrderHeaderHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CompletedOrderHeaderHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo must run first so the model belongs to the controller.
        // addWithDebugValidation then records the model's state, which later checks compare
        // against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final View view,
            final int position) {
        // Runs before the view is bound. It fails the bind if the state recorded at add time no
        // longer matches, for example when a setter ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final View view, final int position) {
        // The bound listener gets the view only after the bind has finished. The second check then
        // catches the case where the bind or this listener changed the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CompletedOrderHeaderHolder_ onBind(
            OnModelBoundListener<CompletedOrderHeaderHolder_, View> listener) {
        // onMutation runs before the field changes, so a model that is already in use is reported
        // before any of its state moves.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(final View view) {
        // The base unbind runs first, so the listener sees the view after the model has let go of
        // it.
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public CompletedOrderHeaderHolder_ onUnbind(
            OnModelUnboundListener<CompletedOrderHeaderHolder_, View> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState, final View view) {
        // The listener is told before the base class handles the same visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public CompletedOrderHeaderHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CompletedOrderHeaderHolder_, View> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight,
            final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
            final View view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public CompletedOrderHeaderHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CompletedOrderHeaderHolder_, View> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CompletedOrderHeaderHolder_ bgColor(int bgColor) {
        onMutation();
        super.setBgColor(bgColor);
        return this;
    }

    public int bgColor() {
        return super.getBgColor();
    }

    @Override
    public CompletedOrderHeaderHolder_ title(Object title) {
        onMutation();
        // title is written straight to the field, while the other values go through the base class
        // setters. equals and hashCode use it as an Object, and either may be null.
        this.title = title;
        return this;
    }

    public Object title() {
        return title;
    }

    @Override
    public CompletedOrderHeaderHolder_ color(int color) {
        onMutation();
        super.setColor(color);
        return this;
    }

    public int color() {
        return super.getColor();
    }

    @Override
    public CompletedOrderHeaderHolder_ size(int size) {
        onMutation();
        super.setSize(size);
        return this;
    }

    public int size() {
        return super.getSize();
    }

    @Override
    public CompletedOrderHeaderHolder_ textStyle(Typeface textStyle) {
        onMutation();
        super.setTextStyle(textStyle);
        return this;
    }

    public Typeface textStyle() {
        return super.getTextStyle();
    }

    @Override
    public CompletedOrderHeaderHolder_ id(long id) {
        // Each id overload hands the work to the base class and returns this class. A chained call
        // such as id(5).title(t) can then keep using these setters.
        super.id(id);
        return this;
    }

    @Override
    public CompletedOrderHeaderHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CompletedOrderHeaderHolder_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CompletedOrderHeaderHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CompletedOrderHeaderHolder_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CompletedOrderHeaderHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CompletedOrderHeaderHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CompletedOrderHeaderHolder_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public CompletedOrderHeaderHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public CompletedOrderHeaderHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CompletedOrderHeaderHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CompletedOrderHeaderHolder_ reset() {
        // Clears all four listeners, sets each int value to 0 and each object value to null, and
        // only then resets the base state. A reused model is left like a new one.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setBgColor(0);
        this.title = null;
        super.setColor(0);
        super.setSize(0);
        super.setTextStyle(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CompletedOrderHeaderHolder_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        CompletedOrderHeaderHolder_ that = (CompletedOrderHeaderHolder_) o;
        // Listeners are compared only by whether they are set. Two models that each have a
        // different non-null bound listener are still equal, so changing one lambda for another
        // causes no rebind.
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
        // Each display value takes part. A change to any of them, for example a color going from 0
        // to another value, makes the models unequal, and Epoxy rebinds.
        if (getBgColor() != that.getBgColor()) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (getColor() != that.getColor()) {
            return false;
        }
        if (getSize() != that.getSize()) {
            return false;
        }
        // The typeface is compared with equals, and a null on both sides counts as a match.
        if (getTextStyle() != null ? !getTextStyle().equals(that.getTextStyle()) : that.getTextStyle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Starting from the base hash h, with only the bound listener set, the four steps give
        // 31h+1, 961h+31, 29791h+961, then 923521h+29791.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + getBgColor();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + getColor();
        result = 31 * result + getSize();
        result = 31 * result + (getTextStyle() != null ? getTextStyle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the display values, then adds the base class's text. Listeners are left out.
        return "CompletedOrderHeaderHolder_{" +
                "bgColor=" + getBgColor() +
                ", title=" + title +
                ", color=" + getColor() +
                ", size=" + getSize() +
                ", textStyle=" + getTextStyle() +
                "}" + super.toString();
    }
}
