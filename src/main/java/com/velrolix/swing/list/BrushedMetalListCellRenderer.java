package com.velrolix.swing.list;

import com.velrolix.swing.panel.SimpleGradientPanel;
import com.velrolix.swing.util.ColorUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;

/** A list cell renderer for use with the brushed metal architecture
 */
public class BrushedMetalListCellRenderer implements ListCellRenderer {
    /**
     * Gradient start color to use when the list is focused and item selected
     */
    public static final Color selectedFocusedStartColor = ColorUtil.parseHtmlColor("#5998E6");
    /**
     * Gradient end color to use when the list is focused and item selected
     */
    public static final Color selectedFocusedEndColor = ColorUtil.parseHtmlColor("#1F5CCF");
    /**
     * Gradient start color to use when the list is not focused and item selected
     */
    public static final Color selectedNotFocusedStartColor = ColorUtil.parseHtmlColor("#979898");
    /**
     * Gradient end color to use when the list is not focused and item selected
     */
    public static final Color selectedNotFocusedEndColor =ColorUtil.parseHtmlColor("#666666");
    
    /**
     * One panel and label serve every cell, so each call must set every property that can differ
     * between cells.
     */
    private SimpleGradientPanel gradientPanel = new SimpleGradientPanel();
    private JLabel label;
    
    /** Create a new BrushedMetalListCellRenderer
     */
    public BrushedMetalListCellRenderer() {
        gradientPanel.setLayout(new BorderLayout());
        label = new JLabel();
        label.setOpaque(false);
        gradientPanel.add(label, BorderLayout.CENTER);
        label.setBorder(new EmptyBorder(1,5,1,5));
    }
    
    /** {@inheritDoc}
     */
    public Component getListCellRendererComponent(
            JList list, 
            Object value, 
            int index, 
            boolean isSelected, 
            boolean cellHasFocus) {
        if(isSelected) {
            // Selection colours follow focus on the whole list, not cellHasFocus.
            if(list.hasFocus()) {
                gradientPanel.setStartColor(selectedFocusedStartColor);
                gradientPanel.setEndColor(selectedFocusedEndColor);
            } else {
                gradientPanel.setStartColor(selectedNotFocusedStartColor);
                gradientPanel.setEndColor(selectedNotFocusedEndColor);
            }
            // Both branches set both gradient colours and the foreground so nothing carries over
            // from the previous cell.
            label.setForeground(Color.WHITE);
        } else {
            gradientPanel.setStartColor(Color.WHITE);
            gradientPanel.setEndColor(Color.WHITE);
            label.setForeground(Color.BLACK);
        }
        
        label.setText(getText(value));
        // A null icon clears any icon left from the previous cell.
        label.setIcon(getIcon(value));
        return gradientPanel;
    }
    
    /** Method to be overriden to get the icon for this particular object
     * @param object Object to return the icon for
     * @return Icon for provided object
     */    
    public Icon getIcon(Object object) {
        return null;
    }
    
    /** Method to be overriden to get the text for this particular object
     * @param object Object to return the text for
     * @return Text for provided object
     */
    public String getText(Object object) {
        // A null value, such as a combo box with no selection, shows as an empty cell.
        return object == null ? "" : object.toString();
    }
    
}
