// Stand-in for WheelView (com.contrarywind:wheelview 4.1.x): the data source of a WheelView.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
