// Stand-in for material's MaterialCheckBox (R8 name b_2): a plain appcompat check box.
package com.google.android.material.checkbox;

import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckBox;

public class b_2 extends AppCompatCheckBox {
    public b_2(Context context) {
        super(context);
    }
}
