// Stand-in for material's CarouselLayoutManager as the copies reach it (R8 names): q = orientation helper,
// E0() = isHorizontal(), l0() = refreshKeylineState(). Lays nothing out.
package com.google.android.material.carousel;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import carousel.CarouselState;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public CarouselState q = new CarouselState(0, this, 0);

    public boolean E0() {
        return q.orientation == 0;
    }

    public void l0() {}

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
