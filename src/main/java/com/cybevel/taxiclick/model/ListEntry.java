/*
 * Holds one row's state for a list: a label, an int icon value, a detail text and a selected flag,
 * as plain fields whose setters do no checks. Until set, label and detail are null, icon is 0 and
 * selected is false.
 */
package com.cybevel.taxiclick.model;

public class ListEntry {
    private String label;
    private int icon;
    private String detail;
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
