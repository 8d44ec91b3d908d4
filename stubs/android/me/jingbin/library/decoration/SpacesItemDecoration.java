// Stand-in for ByRecyclerView (me.jingbin.library, not served by any registry): only the members this app calls.
package me.jingbin.library.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A coloured gap after each row (below it when vertical, to its right when horizontal), except for
 * the first headerNoShowSize and the last footerNoShowSize rows of the list.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final int orientation;
    private final int headerNoShowSize;
    private final int footerNoShowSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int space;
    private float marginLeft;
    private float marginRight;

    /** orientation: 0 horizontal, 1 vertical (RecyclerView.HORIZONTAL / VERTICAL). */
    public SpacesItemDecoration(Context context, int orientation, int headerNoShowSize, int footerNoShowSize) {
        this.context = context;
        this.orientation = orientation;
        this.headerNoShowSize = headerNoShowSize;
        this.footerNoShowSize = footerNoShowSize;
    }

    /** colorRes: colour resource of the gap; space in px; left/right margins of the drawn gap in px. */
    public SpacesItemDecoration setParam(int colorRes, int space, float marginLeft, float marginRight) {
        paint.setColor(ContextCompat.getColor(context, colorRes));
        this.space = space;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        return this;
    }

    private boolean hasSpace(View view, RecyclerView parent, int itemCount) {
        int position = parent.getChildAdapterPosition(view);
        return position != RecyclerView.NO_POSITION && position >= headerNoShowSize
                && position < itemCount - footerNoShowSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasSpace(view, parent, state.getItemCount())) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(0, 0, space, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasSpace(child, parent, state.getItemCount())) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                c.drawRect(child.getLeft() + marginLeft, child.getBottom(), child.getRight() - marginRight,
                        child.getBottom() + space, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom(), paint);
            }
        }
    }
}
