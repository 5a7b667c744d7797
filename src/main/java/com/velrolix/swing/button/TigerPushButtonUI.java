/*
 * Paints a push button as a rounded, gradient-shaded body with a two-tone outline, drawing the
 * whole button itself instead of using the basic button look. paint turns on antialiasing, insets
 * the drawing rectangle by 3 px, derives the corner arc from the height and decides whether the
 * button looks pressed. It then calls paintButtonBody before paintButtonBorder, so the outline
 * lies over the body's edge. The colour and stroke fields are fixed per instance and shared by
 * both steps.
 */
package com.velrolix.swing.button;

import com.velrolix.swing.util.ColorUtil;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.RoundRectangle2D;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

/** A UI delegate for the TigerPushButton class
 */
public class TigerPushButtonUI extends BasicButtonUI {
    private Color borderColor = ColorUtil.parseHtmlColor("#666666");
    private Stroke borderStroke = new BasicStroke(1f);
    private Color borderHighlightColor = new Color(255, 255, 255, 150);
    private Stroke borderHighlightStroke = new BasicStroke(1f);
    
    private Color fillStartColor = Color.WHITE;
    private Color fillEndColor = ColorUtil.parseHtmlColor("#696969");
    private Color selectedColor = ColorUtil.parseHtmlColor("#858585");
    /**
     * Declared after selectedColor because its initializer reads that field; it keeps the same RGB
     * at alpha 160 and draws the two side lines of a pressed button.
     */
    private Color selectedHighlightColor = new Color(selectedColor.getRed(), 
            selectedColor.getGreen(), selectedColor.getBlue(), 160);
    
    /** Create a new TigerPushButtonUI
     */
    public TigerPushButtonUI() {
    }
    
    /** {@inheritDoc}
     */
    @Override
    protected void installDefaults(AbstractButton b) {
        super.installDefaults(b);
        // Replaces the border set by the base defaults with an empty one, so the button adds no
        // border insets and the painted rounded outline is its only visible edge.
        b.setBorder(new EmptyBorder(0,0,0,0));
    }
    
    /** Construct a new TigerPushButtonUI.
     * @param c Component to create UI for
     * @return Instance of TigerPushButtonUI for the provided component
     */
    public static ComponentUI createUI(JComponent c) {
        // Any other component type gets a RuntimeException rather than a delegate.
        if(c instanceof TigerPushButton) {
            return new TigerPushButtonUI();
        } else {
            // not an instance of tiger push button
            throw new RuntimeException("TigerPushButtonUI can only be used with an instance of TigerPushButton.");
        }
    }
    
    /** {@inheritDoc}
     */
    @Override
    public void paint(Graphics g, JComponent c) {
        AbstractButton button = (AbstractButton)c;
        ButtonModel buttonModel = button.getModel();
        Graphics2D g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                RenderingHints.VALUE_ANTIALIAS_ON);
        
        // Everything is drawn in a rectangle 3 px in from each edge; for a 100x30 button this
        // gives x=y=3, w=94, h=24 and arc=4.8.
        final int insets = 3;
        int w = c.getWidth()-insets*2;
        int h = c.getHeight()-insets*2;
        int x = insets;
        int y = insets;
        double arc = h*0.20;
        
        // Both flags are needed, so dragging the pointer off a held button disarms it and the
        // normal look returns.
        boolean isPressed = buttonModel.isArmed() && buttonModel.isPressed();
        
        paintButtonBody(g2d, button, x, y, w, h, arc, isPressed);
        paintButtonBorder(g2d, button, x, y, w, h, arc);
    }
    
    private void paintButtonBody(Graphics2D g, AbstractButton button, int x, int y, int w, int h, double arc, boolean isPressed) {
        Shape buttonShape = new RoundRectangle2D.Double(x, y, w, h, arc, arc);
        
        // Clipping to the rounded shape keeps the square fill below from showing at the corners;
        // the old clip is restored at the end of the method.
        Shape oldClip = g.getClip();
        g.setClip(buttonShape);
        
        // For arc 4.8 this is 1, so the gradient starts below the top and the base fill stays
        // visible as a band along the top edge.
        int arcInset = (int)(arc/4);
        
        if(isPressed) {
            g.setColor(this.selectedColor);
        } else {
            g.setColor(Color.WHITE);
        }
        g.fillRect(x, y, w, h);
        
        Paint gradient = new GradientPaint(0, y+arcInset, fillStartColor, 
                0, y+h, fillEndColor);
        g.setPaint(gradient);
      
        // Shifts all later drawing down by arcInset; it is undone before the icon is painted, so
        // the icon uses unshifted coordinates.
        g.translate(0, arcInset);
        g.fillRoundRect(x+1, y+arcInset, w-1, h-arcInset, (int)arc, (int)arc);
        
        if(isPressed) {
            g.setColor(this.selectedHighlightColor);
            g.drawLine(x+1, y+arcInset, x+1, h-arcInset-1);
            g.drawLine(x+w-1, y+arcInset, x+w-1, h-arcInset-1);
        }
        
        g.translate(0, -1*arcInset);
        
        // paint icon in the center
        Icon icon = button.getIcon();
        if(icon != null) {
            // Centres the icon in the whole button, one pixel right and down; a 16 px icon on a
            // 100 px wide button lands at x = 43.
            x = ((button.getWidth() - icon.getIconWidth()) / 2) + 1;
            y = ((button.getHeight() - icon.getIconHeight()) / 2) + 1;

            Composite composite = g.getComposite();
            // A disabled button draws its icon at half opacity; the saved composite is put back
            // afterwards so later painting is unaffected.
            if(!button.isEnabled()) {
                g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
            }

            icon.paintIcon(button, g, x, y);

            if(!button.isEnabled()) {
                g.setComposite(composite);
            }
        }
        
        g.setClip(oldClip);
    }
    
    private void paintButtonBorder(Graphics2D g, AbstractButton button, 
            int x, int y, int w, int h, double arc) {
        Shape buttonShape = new RoundRectangle2D.Double(x, y, w, h, arc, arc);
        
        // highlight
        Shape oldClip = g.getClip();
        // Keeps only the part of the shape below its vertical midpoint y+h-h/2, so the light
        // highlight appears along the bottom.
        g.setClip(x, y+h-h/2, w, y+h);

        g.setColor(this.borderHighlightColor);
        g.setStroke(borderHighlightStroke);
        // The highlight is drawn one pixel lower and then mostly covered by the dark outline,
        // leaving a light line just under the bottom edge.
        g.translate(0, 1);
        g.draw(buttonShape);
        g.setClip(oldClip);
        
        // border
        g.setColor(this.borderColor);
        g.setStroke(borderStroke);
        g.translate(0, -1);
        g.draw(buttonShape);
    }
}
