    // ---- home ----
    /** Home's edit-mode buttons on the widget page: Edit outside edit mode, Done and + inside it. */
    public EditButtonView editButton;
    public DoneButtonView doneButton;
    public PlusIconView plusButton;
    /** The desktop's right-edge drag handle: hovering a drag on it flips to the next page (DragTarget 0). */
    public View desktopDropView;

    /**
     * Builds the parts the home jobs hang on: the two sheets, the folder popup, the edit-mode buttons
     * and the drag targets. Called at the end of onCreate, once the base view, pagers and dock exist.
     */
    public void setUpHomeParts() {
        // The swipe-up sheet (app drawer) waits below the screen, the swipe-down sheet above it.
        swipeUpView = new SwipeUpView(this);
        swipeDownSheet = swipeUpView;
        swipeView = swipeUpView;
        swipeContainer = swipeUpView;
        swipeUpView.swipeThresholdTime = 200L;
        swipeUpView.minDelta = 100f;
        baseView.addView(swipeUpView, new FrameLayout.LayoutParams(-1, -1));
        swipeUpView.setY(screenHeight);
        swipeDownView = new SwipeDownView(this);
        swipeUpSheet = swipeDownView;
        overlayPanel = swipeDownView;
        swipeDownView.swipeThresholdTime = 200L;
        swipeDownView.swipeThreshold = 100f;
        swipeDownView.minDelta = 100f;
        baseView.addView(swipeDownView, new FrameLayout.LayoutParams(-1, -1));
        swipeDownView.setY(-screenHeight);

        // The folder popup: a full-screen layer over the home, hidden until a folder opens.
        FolderView folder = new FolderView(this);
        folderPopup = folder;
        folderController = folder;
        activeFolder = folder;
        folderView = folder;
        mainView = folder;
        groupPanel = folder;
        popupView = folder;
        folder.setVisibility(View.INVISIBLE);
        folder.setOnClickListener(folder);
        int pad = iconSize / 2;
        folder.contentWidth = cellWidth * 3 + pad * 2;
        folder.contentHeight = cellHeight * 3 + pad * 2;
        folder.left = (screenWidth - folder.contentWidth) / 2;
        folder.top = (screenHeight - folder.contentHeight) / 2;
        folder.right = folder.left + folder.contentWidth;
        folder.bottom = folder.top + folder.contentHeight;
        folder.startWidth = folder.contentWidth;
        folder.startHeight = folder.contentHeight;
        folder.pivotX = folder.left + folder.contentWidth / 2f;
        folder.pivotY = folder.top + folder.contentHeight / 2f;
        folder.icon = new ImageView(this);
        folder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        folder.addView(folder.icon, new RelativeLayout.LayoutParams(-1, -1));
        folder.groupBackground = new RoundedBackgroundLayout(this);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(folder.contentWidth, folder.contentHeight);
        backParams.leftMargin = folder.left;
        backParams.topMargin = folder.top;
        folder.addView(folder.groupBackground, backParams);
        folder.desktop = new app.desktop.view.DesktopPager(this);
        folder.groupBackground.addView(folder.desktop, new RelativeLayout.LayoutParams(-1, cellHeight * 3));
        folder.pageIndicator = new PageIndicator(this, null);
        RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(-1, pad);
        indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        folder.groupBackground.addView(folder.pageIndicator, indicatorParams);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-1, cellHeight / 2);
        titleParams.topMargin = folder.top - cellHeight / 2;
        folder.titleView = new TextView(this);
        folder.titleView.setGravity(Gravity.CENTER);
        folder.titleView.setTextColor(Color.WHITE);
        folder.addView(folder.titleView, titleParams);
        folder.contentContainer = new RelativeLayout(this);
        folder.nameEditor = new EditText(this);
        folder.nameEditor.setSingleLine(true);
        folder.nameEditor.setGravity(Gravity.CENTER);
        folder.contentContainer.addView(folder.nameEditor, new RelativeLayout.LayoutParams(-1, -1));
        folder.contentContainer.setVisibility(View.GONE);
        folder.addView(folder.contentContainer, new RelativeLayout.LayoutParams(titleParams));
        folder.leftDragView = new View(this);
        folder.addView(folder.leftDragView, new RelativeLayout.LayoutParams(pad, -1));
        folder.rightDragView = new View(this);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(pad, -1);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        folder.addView(folder.rightDragView, rightParams);
        baseView.addView(folder, new FrameLayout.LayoutParams(-1, -1));

        // Edit mode's buttons sit at the foot of the widget page.
        int buttonWidth = screenWidth / 4;
        int buttonHeight = buttonWidth / 3;
        editButton = new EditButtonView(this, buttonWidth, buttonHeight);
        editButton.setOnClickListener(new MenuClickListener(this, 1));
        doneButton = new DoneButtonView(this, buttonWidth, buttonHeight);
        doneButton.setOnClickListener(new MenuClickListener(this, 0));
        plusButton = new PlusIconView(this, buttonHeight, buttonHeight);
        plusButton.setOnClickListener(new MenuClickListener(this, 2));
        RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
        editParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        editParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        editParams.bottomMargin = bottomInset + buttonHeight;
        widgetScreen.addView(editButton, editParams);
        widgetScreen.addView(doneButton, new RelativeLayout.LayoutParams(editParams));
        RelativeLayout.LayoutParams plusParams = new RelativeLayout.LayoutParams(buttonHeight, buttonHeight);
        plusParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        plusParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        plusParams.bottomMargin = editParams.bottomMargin;
        plusParams.rightMargin = buttonHeight;
        widgetScreen.addView(plusButton, plusParams);
        showEditButtons(false);

        desktopDropView = new View(this);
        RelativeLayout.LayoutParams dropParams = new RelativeLayout.LayoutParams(pad, -1);
        dropParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        homePage.addView(desktopDropView, dropParams);

        // The drag targets: desktop, dock and widget grid, the locked desktop and the folder, the
        // folder's edges and the page-flip handles. Each is registered on the drag layer.
        Handler handler = new Handler(Looper.getMainLooper());
        DragController drag = new DragController();
        dragController = drag;
        drag.desktopOptions = new DragOptionsImpl(drag, this, handler, 0);
        drag.dockOptions = new DragOptionsImpl(drag, this, handler, 1);
        drag.widgetOptions = new DragOptionsImpl(drag, this, handler, 2);
        drag.normalTarget = new DragTarget(drag, this, handler, 0);
        drag.widgetTarget = new DragTarget(drag, this, handler, 1);
        drag.leftZone = new DropZone(this, handler, 0);
        drag.rightZone = new DropZone(this, handler, 1);
        drag.leftHandler = new DragHandler(drag, this, handler, 0);
        drag.rightHandler = new DragHandler(drag, this, handler, 1);
        baseView.registerDragTarget(drag.desktopOptions);
        baseView.registerDragTarget(drag.dockOptions);
        baseView.registerDragTarget(drag.widgetOptions);
        baseView.registerDragTarget(drag.normalTarget);
        baseView.registerDragTarget(drag.widgetTarget);
        baseView.registerDragTarget(drag.leftZone);
        baseView.registerDragTarget(drag.rightZone);
        baseView.registerDragTarget(drag.leftHandler);
        baseView.registerDragTarget(drag.rightHandler);
        drag.toggleLayoutMode();
    }

    /** Edit shows outside edit mode; Done and + show inside it. */
    public void showEditButtons(boolean editing) {
        editButton.setVisibility(editing ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        plusButton.setVisibility(editing ? View.VISIBLE : View.GONE);
    }
    // ---- end home ----
