/*
 * Draws a row of dot indicators under the items of a horizontally scrolling RecyclerView, and
 * reserves room for them by giving every item a bottom inset equal to the indicator height. On
 * each pass, onDrawOver computes a centered start x and a baseline y, then paints one inactive dot
 * per adapter item. It then paints one active dot on top, placed from the first visible item and
 * how far that item has scrolled left, so the dot slides while the user scrolls. Both drawing
 * steps share one Paint, and each sets the color before drawing.
 */
package com.b2w.uicomponents.circleindicator;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CircleIndicatorDecoration extends RecyclerView.ItemDecoration {
  /**
   * Density comes from the system resources, so every dp size below is fixed once, when the class
   * loads.
   */
  private static final float DP = Resources.getSystem().getDisplayMetrics().density;
  private int colorActive = 0xDE000000;
  private int colorInactive = 0x33000000;
  private final int mIndicatorHeight = (int) (DP * 20);

  private final float mIndicatorStrokeWidth = DP * 4;
  /**
   * Serves as the dot diameter. With the STROKE style and a 4dp stroke, the ring reaches the
   * center, so each dot renders solid.
   */
  private final float mIndicatorItemLength = DP * 4;

  private final float mIndicatorItemPadding = DP * 8;

  private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

  private final Paint mPaint = new Paint();

  public CircleIndicatorDecoration() {
    mPaint.setStrokeWidth(mIndicatorStrokeWidth);
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setAntiAlias(true);
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDrawOver(c, parent, state);

    final int itemCount = parent.getAdapter().getItemCount();

    // center horizontally, placed at the bottom of the allotted space
    final float mActiveIndicatorItemLength = mIndicatorItemLength;
    final float mActivePadding = mIndicatorItemPadding;
    // Row width: for 3 items, 3 × 4dp + 2 × 8dp = 28dp. The max keeps the padding term at zero for
    // an empty adapter.
    final float activeTotalLength = mActiveIndicatorItemLength * itemCount + mActivePadding * Math.max(0, itemCount - 1);

    final float indicatorStartX = (parent.getWidth() - activeTotalLength) / 2f;
    // Dot centers sit halfway through the 20dp band reserved at the bottom, 10dp above the
    // parent's bottom edge.
    final float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2f;

    drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

    // find active page (which should be highlighted)
    final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
    final int activePosition = layoutManager.findFirstVisibleItemPosition();
    // With no visible item, only the inactive dots stay drawn.
    if (activePosition == RecyclerView.NO_POSITION) {
      return;
    }

    // find offset of active page (if the user is scrolling)
    final View activeChild = layoutManager.findViewByPosition(activePosition);
    final int left = activeChild.getLeft();
    final int width = activeChild.getWidth();
    final int right = activeChild.getRight();

    // This is the eased fraction of the first visible item scrolled out to the left. An item
    // 1000px wide at left -250 gives 0.25, which the accelerate-decelerate curve maps to about
    // 0.15.
    final float progress =
            mInterpolator.getInterpolation(left * -1 / (float) width);

    drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress);
  }

  private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {

    mPaint.setColor(colorInactive);

    // width of item indicator including padding
    final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

    float start = indicatorStartX;
    for (int i = 0; i < itemCount; i++) {
      c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2f, mPaint);
      start += itemWidth;
    }
  }

  private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY,
                              int highlightPosition, float progress) {
    mPaint.setColor(colorActive);

    // width of item indicator including padding
    final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

    final float highlightStart = indicatorStartX + itemWidth * highlightPosition;
    if (progress == 0F) {
      c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2f, mPaint);
    } else {
      // Shifts the dot by progress times one dot-plus-gap step, so at progress 1 it lands on the
      // next dot's center.
      c.drawCircle(highlightStart + (mIndicatorItemLength * progress + mIndicatorItemPadding * progress), indicatorPosY,
              mIndicatorItemLength / 2f, mPaint);
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    outRect.bottom = mIndicatorHeight;
  }
}
