package com.velrolix.swing.toolbar;

import com.velrolix.swing.util.ColorUtil;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicButtonUI;

/** A UI delegate that draws a toolbar button as one segment of a joined group of buttons
 */
public class TigerToolBarButtonUI extends BasicButtonUI {
    // The colours and gradient of TigerPushButtonUI.
    private Color borderColor = ColorUtil.parseHtmlColor("#666666");
    private Color fillStartColor = Color.WHITE;
    private Color fillEndColor = ColorUtil.parseHtmlColor("#696969");
    private Color selectedColor = ColorUtil.parseHtmlColor("#858585");
    private Color selectedHighlightColor = new Color(selectedColor.getRed(), 
            selectedColor.getGreen(), selectedColor.getBlue(), 160);
    
    /**
     * 0 = left, 1 = center, 2 = right, 3 = alone. One instance serves every button of a shape, so
     * nothing else is kept.
     */
    private final int shape;
    
    /** Create a new TigerToolBarButtonUI
     * @param shape 0 for the left end of a group, 1 for the center, 2 for the right end and 3 for
     * a button alone
     */
    public TigerToolBarButtonUI(int shape) {
        this.shape = shape;
    }
    
    /** {@inheritDoc}
     */
    @Override
    protected void installDefaults(AbstractButton b) {
        super.installDefaults(b);
        b.setBorder(new EmptyBorder(4,8,5,8));
        // Transparent, so the toolbar shows past the rounded ends.
        b.setOpaque(false);
    }
    
    /** {@inheritDoc}
     */
    @Override
    public void paint(Graphics g, JComponent c) {
        AbstractButton button = (AbstractButton)c;
        ButtonModel buttonModel = button.getModel();
        Graphics2D g2d = (Graphics2D)g.create();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                RenderingHints.VALUE_ANTIALIAS_ON);
        
        int w = c.getWidth();
        int h = c.getHeight()-1;
        double arc = h*0.20;
        // An inner side is pushed out of the button past the arc, so only the outer ends are
        // rounded and the inner sides are cut square at the button's edge.
        int overhang = (int)arc+1;
        int left = (shape == 0 || shape == 3) ? 0 : -overhang;
        int right = (shape == 2 || shape == 3) ? w-1 : w+overhang;
        Shape buttonShape = new RoundRectangle2D.Double(left, 0, right-left, h, arc, arc);
        
        g2d.setPaint(new GradientPaint(0, 0, fillStartColor, 0, h, fillEndColor));
        g2d.fill(buttonShape);
        if((buttonModel.isArmed() && buttonModel.isPressed()) || buttonModel.isSelected()) {
            g2d.setColor(selectedHighlightColor);
            g2d.fill(buttonShape);
        }
        
        g2d.setColor(borderColor);
        g2d.draw(buttonShape);
        // The divider between this button and its right neighbour.
        if(shape == 0 || shape == 1) {
            g2d.drawLine(w-1, 0, w-1, h);
        }
        g2d.dispose();
        
        super.paint(g, c);
    }
}
