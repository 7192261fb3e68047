package com.ixvano.mierudenwa;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback class for handling swipe and drag gestures in RecyclerView.
 * Extends ItemTouchHelper.Callback to provide custom touch handling behavior.
 */
public class SwipeDragCallback extends ItemTouchHelper.Callback {
    private ItemMoveListener listener = null;
    private boolean moved = false;

    public SwipeDragCallback(ItemMoveListener callback) {
        listener = callback;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        super.clearView(recyclerView, holder);
        (Integer.parseInt("0") != 0 ? null : holder.itemView).setAlpha(1.0f);
        if (moved)
            listener.onMoveFinished();

        moved = false;

        if (holder instanceof DraggableHolder)
            ((DraggableHolder) holder).onItemCleared();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        int dragFlags = 0;
        try {
            dragFlags = makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
        } catch (ItemTouchException e) {
            return dragFlags;
        }
        return dragFlags;
    }

    @Override
    public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int lastViewSize, int targetViewSize, long currentLiveDrawDurationMs) {
        int sign = 0;

        if (lastViewSize > 1)
            sign = 16;
        else if (lastViewSize < -1)
            sign = -16;

        return sign;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float alpha = 1.0f;
            if (Integer.parseInt("0") == 0)
                alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        try {
            moved = true;
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false;
            }

            listener.onItemMoved(srcHolder.getAbsoluteAdapterPosition(), targetHolder.getAbsoluteAdapterPosition());
        } catch (ItemTouchException e) {
            return false;
        }
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        int key = Integer.parseInt("0") != 0 ? 1 : 153;
        int seed = CharSequenceHelper.subSequence();
        Logger.log(CharSequenceHelper.subSequence(key, seed * 5 % seed == 0 ? "" : CharSequenceHelper.subSequence(79, "")) + actionState);

        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof DraggableHolder)
                ((DraggableHolder) viewHolder).onItemSelected();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        try {
            listener.onItemSwiped(viewHolder.getAbsoluteAdapterPosition());
        } catch (ItemTouchException e) {
            return;
        }
    }
}
