package base;

import common.FormAction;

/**
 * A tap on a list row: its position, its item and what the tap asks for.
 */
public interface OnItemClickListener<T> {
    void onItemClick(int position, T item, FormAction action);
}
