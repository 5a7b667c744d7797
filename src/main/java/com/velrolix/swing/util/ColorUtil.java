package com.velrolix.swing.util;

import java.awt.Color;

/** Helpers for working with colours
 */
public class ColorUtil {
    /** Parse a colour written as in HTML.
     * @param htmlColor Colour in the form "#RRGGBB"
     * @return Colour for the provided string
     */
    public static Color parseHtmlColor(String htmlColor) {
        return Color.decode(htmlColor);
    }
}
