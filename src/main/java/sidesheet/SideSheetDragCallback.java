/*
 * Drag callback that links a side sheet's dragging to SideSheetBehavior and to the
 * SideSheetOffsetHelper held in behavior.a. Clamping, position updates and release choices all
 * branch on helper.edge. Edge 0 uses bounds from behavior.l and o; the other edge uses m and the
 * helper's offsets. While the sheet moves, onPositionChanged adjusts the margins of the view held
 * by behavior.q and sends a slide fraction to each callback in behavior.u. On release, onReleased
 * picks state 3 or 5 and passes it to behavior.u(view, state, true).
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.LauncherStatics;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetCallback;

import java.lang.ref.Reference;
import java.util.Iterator;

import ads.remote.ItemViewFactory;

public final class SideSheetDragCallback extends ItemViewFactory {
      public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior) {
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final boolean tryCapture(int pointerId, View view) {
         // Nothing is captured while behavior.h is 1. Otherwise only the exact view held by
         // behavior.p, compared by reference, can be dragged.
         if (this.behavior.h == 1) {
            return false;
        }
	SideSheetBehavior sideSheetBehavior = this.behavior;
        Reference reference = sideSheetBehavior.p;
         return reference != null && reference.get() == view;
    }

    @Override
    public final void onDragStateChanged(int state) {
        // Only drag state 1 is acted on, and only when behavior.g is set.
        if (state == 1) {
            SideSheetBehavior sideSheetBehavior = this.behavior;
            if (sideSheetBehavior.g) {
                sideSheetBehavior.s(1);
            }
        }
    }

    @Override
    public final int getDragRange(View view) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        return sideSheetBehavior.l + sideSheetBehavior.o;
    }

    @Override
    public final int clampHorizontal(View view, int position) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        SideSheetOffsetHelper helper = sideSheetBehavior.a;
          // For edge 0 the horizontal bounds run from -l up to o; for the other edge they run from
          // getExpandedOffset() up to m.
          int expandedOffset ;
          switch (helper.edge) {
         case 0:
         expandedOffset = -helper.behavior.l;
         break;
         default:
         expandedOffset = helper.getExpandedOffset();
         break;
         }
        int hiddenOffset;
        switch (sideSheetBehavior.a.edge) {
        case 0:
        hiddenOffset = sideSheetBehavior.a.behavior.o;
        break;
        default:
        hiddenOffset = sideSheetBehavior.a.behavior.m;
        break; 
        }
       return LauncherStatics.clamp(position, expandedOffset, hiddenOffset);
    }

    @Override
    public final int clampVertical(View view, int position) {
        // Returning the current top keeps vertical drags from moving the sheet.
        return view.getTop();
    }

    @Override
    public final void onPositionChanged(View view, int newLeft, int newTop) {
        View view2;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        SideSheetOffsetHelper helper = sideSheetBehavior.a;
        switch (helper.edge) {
       case 0:
          int left = view.getLeft();
          int right = view.getRight();
          Reference reference = sideSheetBehavior.q;
          if (reference != null) {
          view2 = (View) reference.get();
          } else {
          view2 = null;
           }
         if (view2 != null) {
         ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
         if (marginLayoutParams != null) {
         // While the sheet's left is at or before m, the left margin of the view held by q follows
         // the sheet's right edge. The params are set again in either case.
         if (left <= helper.behavior.m) {
         marginLayoutParams.leftMargin = right;
          }
           view2.setLayoutParams(marginLayoutParams);
           }
         }
         // The slide fraction is computed only when there are callbacks to receive it.
         if (!this.behavior.u.isEmpty()) {
          float slideOffset = this.behavior.a.calculateSlideOffset(newLeft);
           Iterator it = this.behavior.u.iterator();
            while (it.hasNext()) {
          ((SideSheetCallback) it.next()).onSlide(view, slideOffset);
             }
        }
        break;
         default:
        View view3;
         int sheetLeft = view.getLeft();
         int sheetRight = view.getRight();
         Reference reference2 = sideSheetBehavior.q;
         if (reference2 != null) {
         view3 = (View) reference2.get();
         } else {
            view3 = null;
          }
          if (view3 != null) {
             ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) view3.getLayoutParams();
            if (marginLayoutParams2 != null) {
            int hiddenOffset = helper.behavior.m;
            if (sheetLeft <= hiddenOffset) {
            // Example: m 1080 and a sheet left of 780 give a right margin of 300.
            marginLayoutParams2.rightMargin = hiddenOffset - sheetLeft;
            }
             view3.setLayoutParams(marginLayoutParams2);
             }
        }
        if (!this.behavior.u.isEmpty()) {
          float slideOffset = this.behavior.a.calculateSlideOffset(newLeft);
            Iterator it2 = this.behavior.u.iterator();
            while (it2.hasNext()) {
            ((SideSheetCallback) it2.next()).onSlide(view, slideOffset);
                }
        }
    }
}

    @Override
    public final void onReleased(View view, float xVelocity, float yVelocity) {
        // The state starts at 3 and keeps that value for any fling toward the expanded side.
        int state = 3;
        if (!this.behavior.a.isFlingingTowardExpanded(xVelocity)) {
	   // Past the threshold the sheet goes to 5 only on a fast horizontal fling or past halfway;
	   // otherwise it stays 3.
	   if (this.behavior.a.isDraggedPastThreshold(view, xVelocity)) {
            if (this.behavior.a.isFlinging(xVelocity, yVelocity) || this.behavior.a.isPastHalfway(view)) {
                state = 5;
            }
          } else {
            // With no horizontal velocity, or a mostly vertical release, the sheet goes to
            // whichever offset its left is nearer. Expanded 780, hidden 1080 and left 900 give
            // distances 120 and 180, so 3; a tie gives 5. A horizontal release away from expanded
            // gives 5.
            if (xVelocity == 0.0f || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
             int left = view.getLeft();
             if (Math.abs(left - this.behavior.a.getExpandedOffset()) < Math.abs(left - this.behavior.a.getHiddenOffset())) {
	      state = 3;
                }
               else {
                 state = 5;
                 }
            } else {
                state = 5;
            }
         }
        }
         this.behavior.u(view, state, true);
    }
}
