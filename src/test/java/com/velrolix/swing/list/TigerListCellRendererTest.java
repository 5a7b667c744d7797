/*
 * Checks that TigerListCellRenderer resets its cell between calls. After a selected cell with bold
 * white text, an unselected cell must have plain black text and a light background.
 */
package com.velrolix.swing.list;

import static com.velrolix.swing.list.BrushedMetalListCellRendererTest.bottomColor;
import static com.velrolix.swing.list.BrushedMetalListCellRendererTest.label;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JList;

import org.junit.Test;

public class TigerListCellRendererTest {
    @Test
    public void nothingCarriesOverFromASelectedCell() {
        TigerListCellRenderer renderer = new TigerListCellRenderer();
        JList<String> list = new JList<>(new String[] {"a", "b"});
        Component cell = renderer.getListCellRendererComponent(list, "a", 0, true, false);
        assertTrue(label(cell).getFont().isBold());
        assertEquals(Color.WHITE, label(cell).getForeground());

        cell = renderer.getListCellRendererComponent(list, "b", 1, false, false);
        assertTrue(label(cell).getFont().isPlain());
        assertEquals(Color.BLACK, label(cell).getForeground());
        // The expected bottom pixel of an unselected 100x20 cell, compared without alpha.
        assertEquals(0xE7EDF6, bottomColor(cell));
    }
}
