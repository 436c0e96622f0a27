/*
 * Item decoration that gives only the first adapter item a left offset so that a single row of
 * fixed-width items sits centred on the screen. The display metrics are read once, in the
 * constructor.
 */
package com.b2w.droidwork.recyclerview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.b2w.droidwork.DimensionUtils;

public class MarginItemDecoration extends RecyclerView.ItemDecoration {

    final int VIEW_MARGIN = 16;
    final int VIEW_ITEM_WIDTH = 106;
    final int DIVIDER_WIDTH = 4;

    private Context context;
    private Display display;
    private DisplayMetrics metrics = new DisplayMetrics();

    public MarginItemDecoration(Context context) {
        this.context = context;
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = manager.getDefaultDisplay();
        display.getMetrics(metrics);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = getMargin(parent);
        }
    }

    /**
     * Half of the width left after the side margins (16 per side), every item (106 each) and the
     * gaps between items (4 each), each passed through DimensionUtils.dimenInPixels. For example,
     * with converted values 32, 106 and 4, three items and a 1080-px width: (1080 - 32 - 318 - 8)
     * / 2 = 361. The result is negative once the items overflow the screen.
     */
    private int getMargin(RecyclerView parent) {
        int itemCount = parent.getAdapter().getItemCount();
        return (metrics.widthPixels - DimensionUtils.dimenInPixels(context, VIEW_MARGIN * 2) - DimensionUtils.dimenInPixels(context, VIEW_ITEM_WIDTH) * itemCount - (itemCount - 1) * DimensionUtils.dimenInPixels(context, DIVIDER_WIDTH)) / 2;
    }
}
