package com.ellanor.sudian.model.local;

/**
 * One entry of the sort pop-up: its text, its icons for the selected and unselected state, and
 * whether it is selected.
 */
public class SelectModel {
    private int selectIcon;
    private int unSelectIcon;
    private String text;
    private boolean select;

    public int getSelectIcon() {
        return selectIcon;
    }

    public void setSelectIcon(int selectIcon) {
        this.selectIcon = selectIcon;
    }

    public int getUnSelectIcon() {
        return unSelectIcon;
    }

    public void setUnSelectIcon(int unSelectIcon) {
        this.unSelectIcon = unSelectIcon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
