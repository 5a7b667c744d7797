package com.velrolix.swing.panel;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/** A panel that fills its whole area with a vertical gradient
 */
public class SimpleGradientPanel extends JPanel {
    private Color startColor = Color.WHITE;
    private Color endColor = Color.WHITE;
    
    /** Create a new SimpleGradientPanel
     */
    public SimpleGradientPanel() {
    }
    
    /** Set the colour at the top of the panel
     * @param startColor Gradient start color
     */
    public void setStartColor(Color startColor) {
        this.startColor = startColor;
    }
    
    /** Set the colour at the bottom of the panel
     * @param endColor Gradient end color
     */
    public void setEndColor(Color endColor) {
        this.endColor = endColor;
    }
    
    /** {@inheritDoc}
     */
    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2d = (Graphics2D)g;
        g2d.setPaint(new GradientPaint(0, 0, startColor, 0, getHeight(), endColor));
        g2d.fillRect(0, 0, getWidth(), getHeight());
    }
}
