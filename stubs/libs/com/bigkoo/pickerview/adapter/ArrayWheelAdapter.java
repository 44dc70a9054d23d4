// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x): a WheelAdapter over a List; each item is shown by its toString().
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        if (items == null || index < 0 || index >= items.size()) {
            // An index out of range gives null in this stub, unlike Android-PickerView's adapter,
            // which returns an empty string.
            return null;
        }
        return items.get(index);
    }
}
