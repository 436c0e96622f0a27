/*
 * Shows a card that slides down to ask the user for an app review, and slides back up when
 * answered or swiped away. The card starts 540 pixels above its resting spot. Only when the review
 * feature is enabled and the application says a review is due are its texts filled, its buttons
 * wired and a timer started. When the timer ends, showAnimated drops the card to y 0. The review
 * button records the request and opens the store page. The dismiss button records that the review
 * was ignored. Both buttons, and an upward swipe, slide the card back and hide it.
 */
package com.b2w.droidwork.customview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.b2w.droidwork.FacebookUtils;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.listener.SwipeGestureListener;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.utils.IdentifierUtils;

import java.util.concurrent.TimeUnit;

/**
 * Inflater de um card animado para o usuario avaliar a APP no PlayStore
 */
public class PurchaseReviewCardView extends CardView implements SwipeGestureListener.Callback {

    /**
     * This is the hidden spot, 540 pixels above the parent's top edge. The card starts here and
     * returns here when dismissed.
     */
    private static final float Y_START_POSITION = -540F;
    private static final float Y_FINISH_POSITION = 0F;

    /**
     * Field initializers run after the superclass constructor and before the constructor body, so
     * these features exist by the time the layout is inflated and initViews reads them.
     */
    private Feature mPurchaseReviewService = B2WApplication.getFeatureByService("purchase_review_service");
    private Feature mCustomerSupportServiceFeature = B2WApplication.getFeatureByService("customer_support_service");
    private IdentifierUtils mIdentifierUtils = IdentifierUtils.getInstance();

    public PurchaseReviewCardView(final Context context) {
        this(context, null);
    }

    public PurchaseReviewCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(mIdentifierUtils.getLayoutByIdentifier("view_purchase_review_card"), this, true);
        initViews();
        // The gesture listener reports swipes back through onSwipeUp and onSwipeDown.
        this.setOnTouchListener(new SwipeGestureListener(context, this));
    }


    private void initViews() {
        // The delay is parsed before the enabled check, so a non-numeric extra throws during
        // construction even when the feature is off. With the default "0", the card is shown
        // without waiting.
        final Long startTimer = Long.valueOf(mPurchaseReviewService.getExtra("purchase_review_start_timer", "0"));
        // If either condition below fails, the card simply stays at the hidden spot with no texts
        // or listeners set.
        setY(Y_START_POSITION);

        if (mPurchaseReviewService.isEnabled() && B2WApplication.shouldRequestReview()) {
            initTimer(startTimer);
            TextView titleView = (TextView) findViewById(mIdentifierUtils.getItemIdByIdentifier("purchase_review_title"));
            TextView descriptionView = (TextView) findViewById(mIdentifierUtils.getItemIdByIdentifier("purchase_review_text"));
            Button reviewBtn = (Button) findViewById(mIdentifierUtils.getItemIdByIdentifier("purchase_review_button"));
            Button dismissBtn = (Button) findViewById(mIdentifierUtils.getItemIdByIdentifier("purchase_review_dismiss_button"));

            descriptionView.setText(mPurchaseReviewService.getExtra("purchase_review_text", ""));
            titleView.setText(mPurchaseReviewService.getExtra("purchase_review_title", ""));
            reviewBtn.setText(mPurchaseReviewService.getExtra("purchase_review_button_text", ""));
            dismissBtn.setText(mPurchaseReviewService.getExtra("purchase_review_dismiss_button_text", ""));

            dismissBtn.setOnClickListener(onDismissButtonClicked());
            reviewBtn.setOnClickListener(onReviewCardClicked());
        }
    }

    /**
     * Esse timer, quando finalizado, faz aparecer o card
     *
     * @param startTime tempo em milissegundos
     */
    private void initTimer(final Long startTime) {
        // Ticks come once per second and are ignored. Only the end of the countdown matters.
        new CountDownTimer(startTime, TimeUnit.SECONDS.toMillis(1)) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                showAnimated();
            }
        }.start();
    }

    private void showAnimated() {
        setVisibility(VISIBLE);
        // The card animates from its hidden y to 0 and slows as it arrives, with a deceleration
        // factor of 0.3.
        animate().setInterpolator(new DecelerateInterpolator(0.3f))
                .y(Y_FINISH_POSITION);
    }

    /**
     * Dismiss do card animado, joga ele pra fora da tela e depois remove do layout
     */
    private void dismissAnimated() {
        // The card slides back to the start position. It is set to GONE only after the animation
        // ends, so it stops taking layout space once it is out of sight.
        animate().setInterpolator(new DecelerateInterpolator(0.3f))
                .y(Y_START_POSITION)
                .withEndAction(
                        new Runnable() {
                            @Override
                            public void run() {
                                setVisibility(View.GONE);
                            }
                        }
                );
    }

    /**
     * Quando clicado, leva pra PlayStore da APP
     *
     * @return onClickListener
     */
    private OnClickListener onReviewCardClicked() {
        return new OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pkgApp = getContext().getPackageName();
                // The slide-out starts at once, while the store page opens over it.
                dismissAnimated();
                B2WApplication.reviewRequested();
                FacebookUtils.getInstance().logPurchaseReview(true);
                try {
                    // This uses the same format pattern as the brick dialog, with %s replaced by
                    // the package name.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(mCustomerSupportServiceFeature.getExtra("url_google_play_rate", "%s"), pkgApp))));
                } catch (ActivityNotFoundException e) {
                    // This fallback runs only if the first link has no handler. If it also fails,
                    // the exception propagates.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(mCustomerSupportServiceFeature.getExtra("url_google_play_default", "%s"), pkgApp))));
                }
            }
        };
    }

    /**
     * Quando clicado no dismiss, esconde o card e registra que a avaliacao foi ignorada
     *
     * @return onClicklistener
     */
    private OnClickListener onDismissButtonClicked() {
        return new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAnimated();
                // Unlike a swipe, this button records that the review was ignored and logs the
                // refusal.
                B2WApplication.ignoreReviewNow();
                FacebookUtils.getInstance().logPurchaseReview(false);
            }
        };
    }

    @Override
    public void onSwipeUp() {
        dismissAnimated();
    }

    @Override
    public void onSwipeDown() {
        // Nothing to dismiss
    }
}
