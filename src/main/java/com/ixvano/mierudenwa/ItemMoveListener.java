package com.ixvano.mierudenwa;

/** Receives the moves SwipeDragCallback reports for a list's rows. */
public interface ItemMoveListener {
    void onItemMoved(int fromPosition, int toPosition);

    void onItemSwiped(int position);

    void onMoveFinished();
}
