package com.e.bigworld.mvp.ui.adapter;

/**
 * pos is the position captured when the row was bound, and t is the item read at that position.
 */
public interface RecycleCommonClick<T> {
    void onItemClick(int pos, T t);
}
