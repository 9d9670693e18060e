/*
 * An immutable colour entry except for its selected flag, which a picker can flip in place.
 * Serializable, so an entry can travel in a Bundle.
 */
package com.mirirex.cn.bean;

import java.io.Serializable;

/**
 * One letter colour: its background colour, text colour (as "#rrggbb"), wallpaper and theme
 * drawables, its index in the colour list, and whether it is picked.
 */
public class BoxLetterColorBean implements Serializable {
    private final int colorRes;
    private final String textColorRes;
    private final int atdImageRes;
    private final int adImageRes;
    private final int index;
    /**
     * This is the only mutable field. setSelected changes it for this object alone, so keeping a
     * single entry picked is up to the caller.
     */
    private boolean selected;

    public BoxLetterColorBean(int colorRes, String textColorRes, int atdImageRes, int adImageRes, int index, boolean selected) {
        this.colorRes = colorRes;
        this.textColorRes = textColorRes;
        this.atdImageRes = atdImageRes;
        this.adImageRes = adImageRes;
        this.index = index;
        this.selected = selected;
    }

    public int getColorRes() {
        return colorRes;
    }

    public String getTextColorRes() {
        return textColorRes;
    }

    /**
     * Returns the same value as getAtdImageRes, so the two getters are interchangeable.
     */
    public int getChatIconRes() {
        return atdImageRes;
    }

    public int getAtdImageRes() {
        return atdImageRes;
    }

    public int getAdImageRes() {
        return adImageRes;
    }

    public int getIndex() {
        return index;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
