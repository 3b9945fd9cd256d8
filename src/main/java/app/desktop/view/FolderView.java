/*
 * Shows a launcher folder as a full-screen popup. The constructor sizes a rounded panel to three
 * cells square plus padding, centres it on the screen, and places the folder's pager, page dots,
 * title row and two edge drag strips. showNameEditor swaps the title for an editable field, and
 * saveLabel writes a changed name to both the item and the home table. hide can also be reached by
 * clicking the popup: it saves the label, restores the title, re-enables desktop paging and
 * shrinks the panel toward a target point held by the background layout, then hands off to
 * ItemAnimationListener.
 */
package app.desktop.view;

import android.content.Context;
import android.database.DatabaseUtils;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavitec.darkfusionlauncher.Launcher;

import app.dock.AnimatedCellView;
import app.dock.FolderIconView;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;

public final class FolderView extends RelativeLayout
        implements View.OnClickListener
{
    public String originalTitle;
    public DesktopPager desktop;
    public int top;
    public int bottom;
    public int left;
    public int right;
    public int contentWidth;
    public int contentHeight;
    public RelativeLayout contentContainer;
    public EditText nameEditor;
    public RoundedBackgroundLayout groupBackground;
    public PageIndicator pageIndicator;
    public TextView titleView;
    public LauncherItem item;
    /**
     * Centre of the panel on screen, set in the constructor and used as the absolute pivot when
     * hide shrinks the panel.
     */
    public float pivotX;
    public float pivotY;
    /**
     * Panel size at full scale; hide divides the target item width by these to get the final scale
     * factors.
     */
    public float startWidth;
    public float startHeight;
    public ImageView icon;
    public float dragStartX;
    public float dragStartY;
    public View leftDragView;
    public View rightDragView;
    public AnimatedCellView itemViewGroup;
    public AnimatedCellView itemView;
    public boolean isFolderOpen;

    /**
     * Closes the folder: it clears isFolderOpen, re-enables paging and animates the background
     * back to the item.
     */
    public void hide()
    {
        isFolderOpen = false;
        LauncherHelper.hideKeyboard();
        Launcher.instance.pager.setPagingEnabled(true);
        // Target width is the widget's own width for a FolderIconView, otherwise the launcher's
        // standard item width.
        float f;
        if (itemView instanceof FolderIconView)
        {
            f = ((FolderIconView)itemView).getViewWidth();
        } else
        {
            f = Launcher.instance.itemWidth;
        }
        // These fields are copied to locals before saveLabel and showTitle run, and the animation
        // and its listener are built from the copies.
        RoundedBackgroundLayout backDesign = groupBackground;
        AnimatedCellView view1 = itemView;
        float f1 = pivotX;
        float f2 = pivotY;
        float f3 = startWidth;
        float f4 = startHeight;
        ImageView imageview = icon;
        // The label is saved before showTitle runs, because showTitle resets the title text to
        // originalTitle.
        saveLabel();
        backDesign.setVisibility(View.INVISIBLE);
        showTitle();
        titleView.setVisibility(View.GONE);
        contentContainer.setVisibility(View.GONE);
        // scale the folder back to the item's width while moving it to the item's position
        backDesign.scaleOut = new ScaleAnimation(1.0F, f / f3, 1.0F, f / f4, 0, f1, 0, f2);
        // Pivot and translation types are 0, which means absolute pixels. With a 150 px item and a
        // 360 px panel, the scale ends at 150/360, about 0.42, on both axes, because both axes
        // divide the item width. The translation moves the pivot from pivotX, pivotY to the
        // background's scaleX, scaleY fields.
        TranslateAnimation translateanimation = new TranslateAnimation(0, 0.0F, 0, backDesign.scaleX - f1, 0, 0.0F, 0, backDesign.scaleY - f2);
        // Passing false lets each child keep its own interpolator. fillAfter holds the shrunken
        // end state instead of snapping back, and the 200 ms duration set on the set applies to
        // both children.
        AnimationSet animationset = new AnimationSet(false);
        animationset.addAnimation(backDesign.scaleOut);
        animationset.addAnimation(translateanimation);
        animationset.setFillAfter(true);
        animationset.setDuration(200L);
        backDesign.startAnimation(animationset);
        // The listener receives the icon, the item view and this folder for the animation's
        // callbacks.
        animationset.setAnimationListener(new ItemAnimationListener(imageview, view1, this));
    }

    /**
     * An empty editor returns without touching the name, and text made only of spaces is saved as
     * Folder. The row is written only when the new label differs from item.label, and it is keyed
     * by item.uuid in the home table. sqlEscapeString wraps the label in quotes and doubles any
     * quote inside it.
     */
    public void saveLabel()
    {
        if (nameEditor == null || nameEditor.getText().toString().isEmpty())
        {
            return;
        }
        String label = nameEditor.getText().toString();
        if (label.trim().equals("") || label.trim().isEmpty())
        {
            label = "Folder";
        }
        if (!label.equals(item.label))
        {
            titleView.setText(label);
            item.label = label;
            String sql = "update home set label = " + DatabaseUtils.sqlEscapeString(label) + " where id = '" + item.uuid + "';";
            Launcher.database.database.execSQL(sql);
        }
    }

    /**
     * Puts the editor in the title's place, filled with originalTitle rather than item.label. Text
     * size steps down as columns increase: 7 or more gives 11, 5 or 6 gives 14, and fewer gives
     * 17.
     */
    public void showNameEditor()
    {
        titleView.setVisibility(View.GONE);
        nameEditor.setText(originalTitle);
        nameEditor.setPadding(0, 0, 0, 0);
        if (Launcher.instance.getColumnCount() >= 7)
        {
            nameEditor.setTextSize(11F);
        } else
        {
            if (Launcher.instance.getColumnCount() >= 5)
            {
                nameEditor.setTextSize(14F);
            } else
            {
                nameEditor.setTextSize(17F);
            }
        }
        contentContainer.setVisibility(View.VISIBLE);
    }

    public void showTitle()
    {
        contentContainer.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(originalTitle);
    }

    public DesktopPager getDesktop()
    {
        return desktop;
    }

    public RoundedBackgroundLayout getGroupBackDesign()
    {
        return groupBackground;
    }

    public LauncherItem getItem()
    {
        return item;
    }

    public View getItemViewGrp()
    {
        return itemViewGroup;
    }

    public View getLeftDragViewGrp()
    {
        return leftDragView;
    }

    public View getRightDragViewGrp()
    {
        return rightDragView;
    }

    /**
     * The constructor registers this on the whole popup, so a tap that reaches the popup itself
     * closes the folder.
     */
    @Override
    public void onClick(View view1)
    {
        hide();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }

    /**
     * Builds the popup's parts over the whole screen: the background image, the rounded panel
     * with the folder's 3 by 3 pager and page dots, the title and its editor above the panel, and
     * the two edge strips a dragged item leaves the folder by. Sizes follow the launcher's cells.
     */
    public FolderView(Context context)
    {
        super(context);
        Launcher launcher = Launcher.instance;
        // pad is half an icon and forms the margin around the 3 by 3 grid. With 100 by 120 cells
        // and a 60 px icon, pad is 30 and the panel is 360 by 420. On a 1080 by 1920 screen the
        // panel then sits at left 360, top 750, right 720, bottom 1170.
        int pad = launcher.iconSize / 2;
        contentWidth = launcher.cellWidth * 3 + pad * 2;
        contentHeight = launcher.cellHeight * 3 + pad * 2;
        left = (launcher.screenWidth - contentWidth) / 2;
        top = (launcher.screenHeight - contentHeight) / 2;
        right = left + contentWidth;
        bottom = top + contentHeight;
        startWidth = contentWidth;
        startHeight = contentHeight;
        pivotX = left + contentWidth / 2f;
        pivotY = top + contentHeight / 2f;
        icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(icon, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        groupBackground = new RoundedBackgroundLayout(context);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(contentWidth, contentHeight);
        backParams.leftMargin = left;
        backParams.topMargin = top;
        addView(groupBackground, backParams);
        desktop = new DesktopPager(context);
        // The pager is exactly three cells tall and starts pad below the panel top; the dots fill
        // the last pad at the bottom.
        RelativeLayout.LayoutParams pagerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, launcher.cellHeight * 3);
        pagerParams.topMargin = pad;
        groupBackground.addView(desktop, pagerParams);
        pageIndicator = new PageIndicator(context, null);
        pageIndicator.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pageIndicator.dotPaint.setColor(Color.GRAY);
        pageIndicator.selectedDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pageIndicator.selectedDotPaint.setColor(Color.WHITE);
        pageIndicator.spacing = pad / 4f;
        // -1 means no dot is fading. selectedScale and unselectedScale are the starting values of
        // the counters PageIndicator steps between 1.0 and 1.5.
        pageIndicator.pendingIndex = -1;
        pageIndicator.selectedScale = 1.0F;
        pageIndicator.unselectedScale = 1.5F;
        RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, pad);
        indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        groupBackground.addView(pageIndicator, indicatorParams);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, launcher.cellHeight / 2);
        // The title row is half a cell tall and ends exactly at the panel's top edge.
        titleParams.topMargin = top - launcher.cellHeight / 2;
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, titleParams);
        contentContainer = new RelativeLayout(context);
        nameEditor = new EditText(context);
        nameEditor.setSingleLine(true);
        nameEditor.setGravity(Gravity.CENTER);
        contentContainer.addView(nameEditor, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        contentContainer.setVisibility(View.GONE);
        // The editor container copies the title's params so it occupies the same spot; showTitle
        // and showNameEditor keep only one of the two visible.
        addView(contentContainer, new RelativeLayout.LayoutParams(titleParams));
        leftDragView = new View(context);
        addView(leftDragView, new RelativeLayout.LayoutParams(pad, RelativeLayout.LayoutParams.MATCH_PARENT));
        rightDragView = new View(context);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(pad, RelativeLayout.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(rightDragView, rightParams);
        setOnClickListener(this);
    }
}
