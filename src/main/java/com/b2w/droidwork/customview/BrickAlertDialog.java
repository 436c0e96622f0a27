/*
 * Shows a dialog that asks the user to update the app, with its title, message, button label and
 * target link all taken from a Brick. A blocker brick makes the dialog non-cancelable and hides
 * the dismiss button, so update is the only exit. The constructor logs an analytics event, stores
 * the callbacks, inflates the views in init and fills them in setup. The update button chooses
 * between an in-app update callback, the brick's deeplink, and a store page opened before the
 * process exits. The dismiss button closes the dialog and notifies the optional dismiss callback.
 */
package com.b2w.droidwork.customview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.b2w.droidwork.FacebookUtils;
import com.b2w.droidwork.R;
import com.b2w.droidwork.analytics.AnalyticsHelper;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Brick;
import com.b2w.droidwork.model.config.Feature;

import java.util.HashMap;
import java.util.Map;

public class BrickAlertDialog extends AlertDialog {

    /**
     * Called after the dismiss button has closed the dialog. A blocker brick hides that button, so
     * it is never triggered then.
     */
    public interface BrickAlertCallback {
        void onBrickDismissed();
    }

    /**
     * When supplied, the update button hands control to this callback instead of opening any link.
     */
    public interface BrickAlertInAppUpdateCall {
        void onInAppUpdate();
    }

    private BrickAlertCallback mCallback;
    private BrickAlertInAppUpdateCall mCallInAppUpdateCall;

    private TextView mTitle;
    private TextView mMessage;
    private TextView mUpdateButton;
    private TextView mDismissButton;

    public BrickAlertDialog(final Context context, final Brick brick, final BrickAlertCallback callback) {
        this(context, brick, callback, null);
    }

    public BrickAlertDialog(final Context context, final Brick brick, final BrickAlertCallback callback, final BrickAlertInAppUpdateCall callInAppUpdateCall) {
        super(context);

        final Map<String, Object> context2 = new HashMap<>();
        // Blocker bricks are reported as "hard" and all others as "soft".
        context2.put("brickType", brick.isBlocker() ? "hard" : "soft");
        context2.put("brickInAppUpdateEnabled", brick.isInAppUpdateEnabled());
        context2.put("version", B2WApplication.VERSION_NAME);
        AnalyticsHelper.getInstance().adbTrackActionWithContext("BrickAlertDialogInit", context2);

        mCallback = callback;
        mCallInAppUpdateCall = callInAppUpdateCall;
        // A blocker dialog ignores back presses and outside touches. Together with the hidden
        // dismiss button, the user cannot leave it without pressing update.
        this.setCancelable(!brick.isBlocker());

        // init must run before setup because setup writes into the views that init looks up.
        init();
        setup(brick);
    }

    private void setup(final Brick brick) {
        mTitle.setText(brick.getTitle());
        mMessage.setText(brick.getDisplayText());

        if (brick.isBlocker()) {
            mDismissButton.setVisibility(View.GONE);
        }

        mUpdateButton.setText(brick.getUpdateButtonTitle());
        // The deeplink is captured now, so later changes to the brick do not affect the click.
        mUpdateButton.setOnClickListener(onUpdateButtonClicked(brick.getDeeplink()));
        mDismissButton.setOnClickListener(onDismissButtonClicked());
    }

    private void init() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // The view is inflated without a parent because setView places it inside the dialog's own
        // container.
        final @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_brick, null);

        mTitle = view.findViewById(R.id.alert_title);
        mMessage = view.findViewById(R.id.alert_message);
        mUpdateButton = view.findViewById(R.id.update_button);
        mDismissButton = view.findViewById(R.id.dismiss_button);
        setView(view);
    }

    private View.OnClickListener onUpdateButtonClicked(final String deeplink) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pkgApp = getContext().getPackageName();

                // The hard-brick event is logged on every update click, even when the brick is not
                // a blocker.
                FacebookUtils.getInstance().logHardBrick(B2WApplication.VERSION_NAME);

                final Map<String, Object> context2 = new HashMap<>();
                context2.put("usingInAppUpdate", mCallInAppUpdateCall != null);
                context2.put("version", B2WApplication.VERSION_NAME);
                AnalyticsHelper.getInstance().adbTrackActionWithContext("BrickAlertDialogUpdateButtonClicked", context2);

                // The update paths are tried in order: in-app callback, then a non-empty deeplink,
                // then the store page. Only the callback path dismisses the dialog. The deeplink
                // path leaves it open.
                if (mCallInAppUpdateCall != null) {
                    mCallInAppUpdateCall.onInAppUpdate();
                    dismiss();
                } else if (!deeplink.isEmpty()) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)));
                } else {
                    final Feature serviceFeature = B2WApplication.getFeatureByService("customer_support_service");

                    try {
                        // The extra is a format pattern whose %s receives the package name. If the
                        // extra is absent, the default "%s" makes the URI just the package name.
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(serviceFeature.getExtra("url_google_play_rate", "%s"), pkgApp))));
                    } catch (ActivityNotFoundException e) {
                        // This second link is used only when no activity can handle the first one.
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(serviceFeature.getExtra("url_google_play_default", "%s"), pkgApp))));
                    }
                    // This line is reached only if one of the two launches succeeded. The whole
                    // process then ends, leaving the user in the store.
                    System.exit(0);
                }
            }
        };
    }

    private View.OnClickListener onDismissButtonClicked() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Map<String, Object> context2 = new HashMap<>();
                context2.put("version", B2WApplication.VERSION_NAME);
                AnalyticsHelper.getInstance().adbTrackActionWithContext("BrickAlertDialogDismissButtonClicked", context2);

                // The dialog is closed before the callback runs, so the callback sees it already
                // dismissed.
                dismiss();

                if (mCallback != null) {
                    mCallback.onBrickDismissed();
                }
            }
        };
    }

}
