/*
 * Paints a combo box as a rounded search field, with a search-icon button on the left and the
 * editor to its right. paint refreshes the inherited hasFocus flag, then draws a pill-shaped
 * background, a gradient border, an inner shadow along the top and, when focused, a three-ring
 * glow. createArrowButton and createEditor build the two children, and the editor's focus listener
 * repaints the box so the glow follows editor focus. SearchComboBoxLayoutManager, installed
 * through createLayoutManager, sizes the button from the box height and gives the rest of the
 * width to the editor.
 */
package com.velrolix.swing.combobox;

import com.velrolix.swing.button.BorderlessButtonUI;
import com.velrolix.swing.util.ColorUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;

import javax.swing.ComboBoxEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicComboBoxUI;

/** A combo box UI based on Swing's BasicComboBoxUI
 */
public class SearchComboBoxUI extends BasicComboBoxUI {
    private Color backgroundColor = Color.WHITE;
    private Color disabledBackgroundColor = ColorUtil.parseHtmlColor("#E2E2E2");
    private Color borderColor = new Color(86, 88, 72);
    /**
     * Same RGB as borderColor at alpha 100 and 50; they draw the fading inner shadow lines in the
     * top half.
     */
    private Color borderColorDarker1 = new Color(86, 88, 72, 100);
    private Color borderColorDarker2 = new Color(86, 88, 72, 50);
    /**
     * Alpha 200, 125 and 50 for the three focus rings, from the innermost ring outward.
     */
    private Color focusColor1 = new Color(106, 152, 230, 200);
    private Color focusColor2 = new Color(106, 152, 230, 125);
    private Color focusColor3 = new Color(106, 152, 230, 50);
    private Color borderHighlightColor = new Color(227, 227, 227);
    
    /** Create a new SearchComboBoxUI
     */
    public SearchComboBoxUI() {
    }
    
    /** {@inheritDoc}
     */
    @Override
    protected void installDefaults() {
        super.installDefaults();
        // Being non-opaque, the box gets no rectangular background fill from Swing; only the
        // rounded shape painted below shows, with the parent visible at the corners.
        comboBox.setOpaque(false);
        comboBox.setBorder(new EmptyBorder(0,0,0,0));
    }
    
    /** {@inheritDoc}
     */
    @Override
    public void paint(Graphics g, JComponent c) {
        // Recomputed on every paint so focus in the editor also shows the focus ring. A non-editable
        // combo box has no editor.
        hasFocus = (comboBox.hasFocus() || (editor != null && editor.hasFocus()));
        
        Graphics2D g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                RenderingHints.VALUE_ANTIALIAS_ON);
        
        // The 3 px inset leaves room for the outermost focus ring, which is drawn 2 px outside the
        // body.
        final int insets = 3;
        int w = c.getWidth()-insets*2;
        int h = c.getHeight()-insets*2;
        int x = insets;
        int y = insets;
        
        // fill background
        if(c.isEnabled()) {
            g2d.setColor(this.backgroundColor);
        } else {
            g2d.setColor(this.disabledBackgroundColor);
        }
        // An arc equal to the height makes both ends full semicircles, giving the pill shape.
        g2d.fillRoundRect(x, y, w, h, h, h);
        
        // fill border highlight (with a shadow)
        g2d.setColor(this.borderHighlightColor);
        g2d.drawRoundRect(x, y, w, h, h, h);
        
        // fill border
        g2d.setColor(this.borderColor);
        // The gradient replaces the solid colour just set; the border runs from the dark colour at
        // the top to the light highlight colour at the bottom, over the highlight line just drawn.
        GradientPaint gradient = new GradientPaint(x, y, this.borderColor, 
                x, y+h, this.borderHighlightColor);
        g2d.setPaint(gradient);
        g2d.drawRoundRect(x, y, w, h, h, h);
        
        // fill inset border
        Shape oldClip = g2d.getClip();
        // Clipping to the top half makes the two offset, fainter outlines show only under the top
        // edge, where they read as an inner shadow; the previous clip is restored afterwards.
        g2d.clipRect(0, 0, c.getWidth(), c.getHeight()/2);
        g2d.setColor(this.borderColorDarker1);
        g2d.drawRoundRect(x, y+1, w, h-1, h, h-1);
        g2d.setColor(this.borderColorDarker2);
        g2d.drawRoundRect(x, y+2, w, h-2, h, h-2);
        g2d.setClip(oldClip);
        
        // fill focus
        if(hasFocus) {
            // Each outline grows by 1 px per side and fades in alpha, so together they form a soft
            // glow around the field.
            g2d.setColor(this.focusColor1);
            g2d.drawRoundRect(x, y, w, h, h, h);
            g2d.setColor(this.focusColor2);
            g2d.drawRoundRect(x-1, y-1, w+2, h+2, h+2, h+2);
            g2d.setColor(this.focusColor3);
            g2d.drawRoundRect(x-2, y-2, w+4, h+4, h+4, h+4);
        } 
    }
    
    /** {@inheritDoc}
     */
    @Override
    public Dimension getPreferredSize(JComponent c) {
        Dimension d = super.getPreferredSize(c);
        // Adds 10 px in each direction to the base size to make room for the rounded border and
        // the focus rings.
        d.width+=10;
        d.height+=10;
        return d;
    }
    
    /** {@inheritDoc}
     */
    @Override
    protected JButton createArrowButton() {
        // Loaded as a classpath resource through the class loader; the button shows the search
        // icon instead of a drop-down arrow.
        URL url = this.getClass().getClassLoader().getResource(
                "com/velrolix/swing/combobox/search.gif");
        ImageIcon icon = new ImageIcon (url);
        JButton button = new JButton(icon);
        // The button gets a BorderlessButtonUI delegate rather than its default look.
        button.setUI(new BorderlessButtonUI());
        return button;
    }
    
    /** {@inheritDoc}
     */
    @Override
    protected ComboBoxEditor createEditor() {
        ComboBoxEditor comboEditor = super.createEditor();
        JComponent editorComponent = (JComponent)comboEditor.getEditorComponent();
        // A transparent editor lets the painted pill background show behind the text.
        editorComponent.setOpaque(false);
        // repaint the combo box so the focus ring follows the editor's focus
        editorComponent.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
                comboBox.repaint();
            }
            
            public void focusLost(FocusEvent e) {
                comboBox.repaint();
            }
        });
        return comboEditor;
    }

    /** {@inheritDoc}
     */
    @Override
    protected FocusListener createFocusListener() {
        // Delegates unchanged to the base focus listener.
        return super.createFocusListener();
    }
    
    /** {@inheritDoc}
     */
    @Override
    protected LayoutManager createLayoutManager() {
        // Replaces the base layout so that the button sits on the left and the editor follows it.
        return new SearchComboBoxLayoutManager();
    }
    
    // lays out the arrow button on the left with the editor to its right
    class SearchComboBoxLayoutManager implements LayoutManager {
        public void addLayoutComponent(String name, Component comp) {}
        public void removeLayoutComponent(Component comp) {}
        public Dimension preferredLayoutSize(Container parent) {
            // Returns the combo box's own preferred size, so the layout adds nothing of its own.
            return parent.getPreferredSize();
        }
        
        public Dimension minimumLayoutSize(Container parent) {
            return parent.getMinimumSize();
        }
        
        public void layoutContainer(Container parent) {
            JComboBox cb = (JComboBox)parent;
            int width = cb.getWidth();
            int height = cb.getHeight();
            
            Insets insets = getInsets();
            // The button is a square as tall as the area inside the insets; while the empty border
            // is installed the insets are zero, so a 30 px high box gets a 30x30 button at (3,1).
            int buttonSize = height - (insets.top + insets.bottom);
            if(arrowButton != null) {
                arrowButton.setBounds(insets.left+3, insets.top+1, buttonSize, buttonSize);
            }
            if(editor != null) {
                // The editor starts 2 px past the button's right edge, and its width subtracts one
                // and a half button sizes; a 200 px wide, 30 px high box gives an editor at x=35
                // that is 155 px wide.
                editor.setBounds(
                        insets.left + buttonSize + 5, 
                        insets.top+1,
                        width - (insets.left + insets.right + buttonSize + buttonSize/2), 
                        buttonSize);
            }
        }
    }
}
