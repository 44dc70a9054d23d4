// Stand-in for WheelView (com.contrarywind:wheelview 4.1.x): told the index the wheel settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
