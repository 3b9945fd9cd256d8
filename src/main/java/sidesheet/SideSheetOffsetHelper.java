/*
 * Converts between a side sheet's horizontal position and its expanded and hidden offsets for the
 * edge fixed at construction. Edge 0 derives offsets from behavior.l, n and o, with a hidden
 * offset of -(l + o); any other edge hides at m. SideSheetDragCallback uses these to clamp drags,
 * compute slide fractions and choose a state on release.
 */
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetOffsetHelper extends com.bumptech.glide.c_2 {
   
	public final int edge;

	public SideSheetOffsetHelper(SideSheetBehavior sideSheetBehavior,int edge) {
		this.edge = edge;
		this.behavior = sideSheetBehavior;
	}
    public final SideSheetBehavior behavior;

	/**
	 * Gives the fraction of the way from hidden to expanded. With hidden 1080 and expanded 780, an
	 * offset of 930 gives (1080 - 930) / 300 = 0.5.
	 */
	public final float calculateSlideOffset(int offset) {
	      switch (edge) {
		case 0:
			int leftHidden = getHiddenOffset();
			return ((float) (offset - leftHidden)) / ((float) (getExpandedOffset() - leftHidden));
		default:
		     int rightHidden = getHiddenOffset();
		     return ((float) (rightHidden - offset)) / ((float) (rightHidden - getExpandedOffset()));
                   }
	}

	public final int getExpandedOffset() {
		switch (edge) {
		case 0:    
		return Math.max(0, behavior.n + behavior.o);
		default:
                int hiddenOffset = getHiddenOffset();
		// The hidden offset minus l and o, floored at 0: m 1080, l 300 and o 0 give 780.
		return Math.max(0, (hiddenOffset - behavior.l) - behavior.o);
		}
	}

	public final int getHiddenOffset() {
		switch (edge) {
		case 0:    
		return (-behavior.l) - behavior.o;
		default:
		return behavior.m;
       }
	}

	public final boolean isFlingingTowardExpanded(float velocity) {
		switch (edge) {
		case 0:    
		return velocity > 0.0f;
                default:
		return velocity < 0.0f;	
		}
	}

	public final boolean isPastHalfway(View view) {
	      switch (edge) {
		case 0:
		return view.getRight() < ((getExpandedOffset() - getHiddenOffset()) / 2);
		default:
		return view.getLeft() > (getExpandedOffset() + getHiddenOffset()) / 2;
	      }
	}

	public final boolean isFlinging(float velocityX, float velocityY) {
	    switch (edge) {
		case 0:
		// A fling needs a horizontal speed above 500 that also exceeds the vertical speed; both
		// edges use the same test.
		if (Math.abs(velocityX) > Math.abs(velocityY)) {
		float abs = Math.abs(velocityX);
		if (abs > 500) {
		return true;
		}
		}
		return false;
		default:
	      if (Math.abs(velocityX) > Math.abs(velocityY)) {
		float abs2 = Math.abs(velocityX);
		if (abs2 > 500) {
		return true;
		}
		}
		return false;		
		}
	 }

	public final boolean isDraggedPastThreshold(View view, float velocity) {
		 switch (edge) {
		case 0:
		// Projects the edge position by velocity times k and compares its magnitude with 0.5.
		return Math.abs(((float) view.getLeft()) + (this.behavior.k * velocity)) > 0.5f;
		default:
		return Math.abs(((float) view.getRight()) + (velocity * this.behavior.k)) > 0.5f;
		        }
	}
}
