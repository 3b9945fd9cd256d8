// Stand-in for material's MaterialCalendar (R8 name m_2): a0 = calendar selector (1 day, 2 year), L = set it.
package com.google.android.material.datepicker;

public class m_2 {
    public int a0 = 1;

    public void L(int selector) {
        a0 = selector;
    }
}
