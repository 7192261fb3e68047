package com.ixvano.mierudenwa;

/** A row that SwipeDragCallback tells when it is picked up and put down. */
public interface DraggableHolder {
    void onItemSelected();

    void onItemCleared();
}
