package com.e.bigworld.mvp.ui.adapter;

/**
 * position is the position captured when the row was bound, and item is the item read at that position.
 */
public interface RecycleCommonClick<T> {
    void onItemClick(int position, T item);
}
