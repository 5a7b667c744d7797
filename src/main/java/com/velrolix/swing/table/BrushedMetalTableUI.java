package com.velrolix.swing.table;

import com.velrolix.swing.list.BrushedMetalListCellRenderer;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.plaf.basic.BasicTableUI;

/** A table UI that gives a table the look BrushedMetalListCellRenderer gives a list
 */
public class BrushedMetalTableUI extends BasicTableUI {
    /** Create a new BrushedMetalTableUI
     */
    public BrushedMetalTableUI() {
    }
    
    /** {@inheritDoc}
     */
    @Override
    protected void installDefaults() {
        super.installDefaults();
        table.setBackground(Color.WHITE);
        table.setForeground(Color.BLACK);
        table.setShowGrid(false);
        table.setIntercellSpacing(new Dimension(0,0));
        table.setSelectionBackground(BrushedMetalListCellRenderer.selectedFocusedEndColor);
        table.setSelectionForeground(Color.WHITE);
    }
}
