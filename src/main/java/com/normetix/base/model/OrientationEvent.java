/*
 * Event carrying a screen orientation: portrait (0) by default, landscape 1.
 */
package com.normetix.base.model;

public class OrientationEvent {
    public static final int PORTRAIT = 0;
    public static final int LANDSCAPE = 1;

    public int orientation = PORTRAIT;
}
