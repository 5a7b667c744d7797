package com.velrolix.swing.toolbar;

import com.velrolix.swing.util.ColorUtil;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicToolBarSeparatorUI;

/** A UI delegate that draws a toolbar separator as a thin vertical line in the toolbar buttons'
 * border colour
 */
public class TigerToolBarSeparatorUI extends BasicToolBarSeparatorUI {
    private Color lineColor = ColorUtil.parseHtmlColor("#666666");
    
    /** Create a new TigerToolBarSeparatorUI
     */
    public TigerToolBarSeparatorUI() {
    }
    
    /** {@inheritDoc}
     */
    @Override
    public void paint(Graphics g, JComponent c) {
        int x = c.getWidth()/2;
        g.setColor(lineColor);
        g.drawLine(x, 0, x, c.getHeight()-1);
    }
}
