    // ---- home ----
    /** Edit mode's buttons on the widget page: Edit outside edit mode, Done and + inside it. */
    public EditButtonView editButton;
    public DoneButtonView doneButton;
    public PlusIconView plusButton;

    /** Puts the edit-mode buttons at the foot of the widget page (MenuClickListener 1 edit, 0 done, 2 add widget). */
    public void addEditButtons() {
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
        editParams.bottomMargin = buttonHeight;
        widgetScreen.addView(editButton, editParams);
        widgetScreen.addView(doneButton, new RelativeLayout.LayoutParams(editParams));
        RelativeLayout.LayoutParams plusParams = new RelativeLayout.LayoutParams(buttonHeight, buttonHeight);
        plusParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        plusParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        plusParams.bottomMargin = buttonHeight;
        plusParams.rightMargin = buttonHeight;
        widgetScreen.addView(plusButton, plusParams);
        showEditButtons(false);
    }

    /** Edit shows outside edit mode; Done and + show inside it. */
    public void showEditButtons(boolean editing) {
        if (editButton == null) {
            return;
        }
        editButton.setVisibility(editing ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        plusButton.setVisibility(editing ? View.VISIBLE : View.GONE);
    }
    // ---- end home ----
