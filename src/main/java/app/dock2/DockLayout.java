/*
 * Single-row grid page that holds the dock's items. layoutItems rebuilds its children from a
 * LauncherItem list. onDragStarted records the dragged view and, when that view is a child here,
 * frees its cells and detaches it; getPreviousItemPoint reads back the recorded view.
 * getAllViewsOnDockInsSt turns the current children into a comma-separated list of parenthesised
 * value tuples.
 */
package app.dock2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.dock.DesktopLayoutParams;
import app.dock.DesktopPage;
import app.dock.DragListener;
import app.dock.AnimatedCellView;
import app.dock.IconView;

import java.util.List;
import java.util.UUID;

import util.MathUtils;
import types.ItemTypes;

import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.TargetArea;

import app.widget7.WidgetView;

import factory.ItemViewFactory;

import launcher.view.AnimatedView;

public final class DockLayout extends DesktopPage implements DragListener {
    
    /**
     * Last view passed to onDragStarted, whether or not it came from this page; nothing here
     * clears it.
     */
    public View previousView;
    
    public DockLayout(Launcher launcher) {
        super(launcher);
        new Point(-1, -1);
        new Point(-1, -1);
        new Point(-1, -1);
        new Handler();
        // ViewGroups skip onDraw by default, and clearing this flag makes onDraw run.
        this.setWillNotDraw(false);
        new RectF();
        new Paint();
        int halfDockHeight = Launcher.instance.dockHeight / 2;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
      
    }

    /**
     * Clears the page first, then places only the items whose span fits the columns and the single
     * row. With 5 columns, flags 3 plus minSpanX 2 gives 5 and fits, but flags 4 gives 6 and the
     * item is skipped silently. extraFlags plus minSpanY must not pass 1.
     */
    public final void layoutItems(int columns, int leftPadding, int rightPadding, int dockHeight, List<LauncherItem> items) {
        pageHeight=dockHeight;
        setPadding(leftPadding, 0, rightPadding, 0);
        setGridSize(columns, 1);
        setShowGrid(true);
        removeAllViews();
        for (LauncherItem item :items) {
            if (item.flags + item.minSpanX <= columns && item.extraFlags + item.minSpanY <= 1)
            {
                // Changes the shared item itself before its view is built.
                item.containerType= TargetArea.IconSetting;
                AnimatedCellView v =  ItemViewFactory.createView(
                        getContext(), this, 1,item, Launcher.instance.showLabels);
                // Items the factory returns no view for are left off the page.
                if (null != v)
                    addViewAt(v, item.flags, item.extraFlags, item.minSpanX, item.minSpanY);
            }
        }

    }

    @Override
    public final void onDragStarted(LauncherItem launcherItem, View draggedView) {
        this.previousView=draggedView;
        // A view from elsewhere is only remembered. A child of this page has the cells in its
        // layout params freed and is then detached.
        if(equals(draggedView.getParent())){
            DesktopLayoutParams plp= (DesktopLayoutParams) draggedView.getLayoutParams();
            markOccupied(false,plp);
            removeView(draggedView);
        }
     
    }
    
    /**
     * Only IconView, WidgetView and AnimatedView children count, and their tags must be
     * LauncherItem. Each tuple gets a fresh random UUID, so no two calls give the same text.
     * counter only puts ", " before every tuple but the first.
     */
    public String getAllViewsOnDockInsSt() {
        StringBuilder stringBuilder=new StringBuilder();
        rebuildOccupied();
        int counter=1;
        for(int i=0; i<getChildCount() ; i++){
            if(getChildAt(i) instanceof IconView || getChildAt(i) instanceof WidgetView || getChildAt(i) instanceof AnimatedView){
                LauncherItem item = (LauncherItem) getChildAt(i).getTag();
                if(counter>1){
                    stringBuilder.append(", ");
                }
                stringBuilder.append("(\"").append(UUID.randomUUID().toString()).append("\", \"").append(MathUtils.itemTypeName(item.itemType)).append("\", \"").append(LauncherHelper.escapeQuotes(item.label)).append("\", ").append(item.flags).append(", ").append(item.extraFlags).append(",");
                int subItemCnt=0;
                // The value after extraFlags depends on the type ordinal. Ordinals 0, 1 and 6
                // write the component key, 2 writes the child UUIDs, 3 an empty string, 4
                // cellY#minSpanX#minSpanY and 5 minSpanX#minSpanY#spanX#spanY. Any other ordinal
                // writes nothing there.
                switch (ItemTypes.ordinalOf(item.itemType)) {
                    case 0:
                    case 1:
                    case 6:
                        stringBuilder.append("\"").append(item.getComponentKey()).append("\", ");
                        break;
                    case 2:
                        String childStr="";
                        for(int j=0 ;j< item.children.size(); j++){
                            if(item.children.get(j)!=null) {
                                // The new UUIDs are stored on the children themselves, so the
                                // child tuples appended below carry the same ids. Null children
                                // are skipped in both loops, which keeps the two lists in step.
                                item.children.get(j).uuid =UUID.randomUUID().toString();
                                childStr = MathUtils.appendAll(com.google.android.gms.internal.ads.DrawSteps.newBuilder(childStr), item.children.get(j).uuid, "#");
                            }
                        }
                        stringBuilder.append("\"").append(childStr).append("\", ");
                        subItemCnt=1;
                        break;
                    case 3:
                        stringBuilder.append("\"\", ");
                        break;
                    case 4:
                        stringBuilder.append("\"").append(item.cellY).append("#").append(item.minSpanX).append("#").append(item.minSpanY).append("\", ");
                        break;
                    case 5:
                        stringBuilder.append("\"").append(item.minSpanX).append("#").append(item.minSpanY).append("#").append(item.spanX).append("#").append(item.spanY).append("\", ");
                        break;
                }
                stringBuilder.append("0").append(", \"").append(TargetArea.Dock).append("\", \"").append(MathUtils.containerTypeName(2)).append("\",\"").append(item.color).append("\")");
                //Group insert Command
                if(subItemCnt==1){
                    // Each child becomes its own tuple right after the group's tuple, tagged with
                    // TargetArea.Group and containerTypeName(1). A group with children a and b
                    // yields "(group…), (a…), (b…)".
                    for(int j=0 ;j< item.children.size(); j++){
                        if(item.children.get(j)==null) continue;
                        stringBuilder.append(", (\"").append(item.children.get(j).uuid).append("\", \"").append(MathUtils.itemTypeName(item.children.get(j).itemType)).append("\", \"").append(LauncherHelper.escapeQuotes(item.children.get(j).label)).append("\", ").append(item.children.get(j).flags).append(", ").append(item.children.get(j).extraFlags).append(", \"").append(item.children.get(j).getComponentKey()).append("\", ").append("0, \"").append(TargetArea.Group).append("\", \"").append(MathUtils.containerTypeName(1)).append("\",\"").append(item.children.get(j).color).append("\")");
                    }
                }
                counter++;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns (-1, -1) until a drag has started. After that it returns the last dragged view's
     * getX and getY, which include its translation.
     */
    public PointF getPreviousItemPoint() {
        PointF pt=new PointF(-1,-1);
        if(previousView!=null)
            pt.set(previousView.getX(),previousView.getY());
        return pt;
    }
    



}
