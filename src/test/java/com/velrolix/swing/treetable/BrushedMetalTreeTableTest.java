/*
 * Checks BrushedMetalTreeTable. It installs BrushedMetalTreeTableUI and shows the model's nodes
 * below the root, it keeps that UI when another is set, and it stretches to the viewport's height
 * only when its rows fit. The builder makes a root with one folder that holds one file.
 */
package com.velrolix.swing.treetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JViewport;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableUI;

import org.jdesktop.swingx.treetable.DefaultMutableTreeTableNode;
import org.jdesktop.swingx.treetable.DefaultTreeTableModel;
import org.junit.Test;

public class BrushedMetalTreeTableTest {
    private static BrushedMetalTreeTable treeTable() {
        DefaultMutableTreeTableNode root = new DefaultMutableTreeTableNode("root");
        DefaultMutableTreeTableNode folder = new DefaultMutableTreeTableNode("folder");
        folder.add(new DefaultMutableTreeTableNode("file"));
        root.add(folder);
        return new BrushedMetalTreeTable(new DefaultTreeTableModel(root));
    }

    @Test
    public void showsTheModelWithTheBrushedMetalUI() {
        BrushedMetalTreeTable treeTable = treeTable();
        assertTrue(treeTable.getUI() instanceof BrushedMetalTreeTableUI);
        treeTable.expandAll();
        // Two rows, folder and file, show that the root itself is not a row.
        assertEquals(2, treeTable.getRowCount());
        // Values are read from the hierarchical column, whatever its index.
        int treeColumn = treeTable.getHierarchicalColumn();
        assertEquals("folder", treeTable.getValueAt(0, treeColumn));
        assertEquals("file", treeTable.getValueAt(1, treeColumn));
    }

    @Test
    public void refusesOtherUIs() {
        BrushedMetalTreeTable treeTable = treeTable();
        // The cast makes the call use the setUI overload that takes a ComponentUI, not the one
        // that takes a TableUI.
        treeTable.setUI((ComponentUI) new BasicTableUI());
        assertTrue(treeTable.getUI() instanceof BrushedMetalTreeTableUI);
    }

    @Test
    public void tracksTheViewportHeightOnlyWhileShorter() {
        BrushedMetalTreeTable treeTable = treeTable();
        JViewport viewport = new JViewport();
        viewport.setView(treeTable);
        // A 500-pixel viewport is taller than the two rows, so the table tracks its height. At 5
        // pixels the rows overflow, so it keeps its own height and the viewport scrolls.
        viewport.setSize(300, 500);
        assertTrue(treeTable.getScrollableTracksViewportHeight());
        viewport.setSize(300, 5);
        assertFalse(treeTable.getScrollableTracksViewportHeight());
    }
}
