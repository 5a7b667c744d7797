/*
 * Checks BrushedMetalListCellRenderer. The fill of a selected cell depends on list focus while its
 * text stays white. An unselected cell is white with black text even after a selected one.
 * Overridden getIcon and getText choose each cell's icon and text. Cells are painted into
 * offscreen images and read at one pixel, and the two static helpers are also used by
 * TigerListCellRendererTest.
 */
package com.velrolix.swing.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.Test;

public class BrushedMetalListCellRendererTest {
    private static JList<String> list(boolean focused) {
        // The anonymous subclass fixes the result of hasFocus; a list made in a test is never in a
        // window, so focus could not be given to it any other way.
        return new JList<String>(new String[] {"a", "b"}) {
            @Override
            public boolean hasFocus() {
                return focused;
            }
        };
    }

    static JLabel label(Component cell) {
        // The helper expects a container whose first child is the label holding the text and icon;
        // a different layout makes the cast fail.
        return (JLabel) ((Container) cell).getComponent(0);
    }

    /** The colour painted at the bottom of a 100x20 cell. */
    static int bottomColor(Component cell) {
        // A rendered component has no size until a list sizes it, so it is given 100x20 before
        // painting.
        cell.setSize(100, 20);
        BufferedImage image = new BufferedImage(100, 20, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.createGraphics();
        cell.paint(g);
        g.dispose();
        // Row 19 is the last pixel row. The mask drops the alpha byte, so results compare with
        // plain RGB values such as 0xFFFFFF.
        return image.getRGB(50, 19) & 0xFFFFFF;
    }

    @Test
    public void selectedCellFollowsListFocus() {
        BrushedMetalListCellRenderer renderer = new BrushedMetalListCellRenderer();
        Component cell = renderer.getListCellRendererComponent(list(true), "a", 0, true, false);
        int focusedColor = bottomColor(cell);
        assertEquals(Color.WHITE, label(cell).getForeground());
        cell = renderer.getListCellRendererComponent(list(false), "a", 0, true, false);
        // The test asks only that the unfocused fill differ from the focused one, not for a given
        // colour.
        assertNotEquals(focusedColor, bottomColor(cell));
        assertEquals(Color.WHITE, label(cell).getForeground());
    }

    @Test
    public void unselectedCellIsWhiteWithBlackText() {
        BrushedMetalListCellRenderer renderer = new BrushedMetalListCellRenderer();
        // A selected cell is rendered first, so the next call shows that the renderer resets its
        // colours and does not keep them from the last cell.
        renderer.getListCellRendererComponent(list(true), "a", 0, true, false);
        Component cell = renderer.getListCellRendererComponent(list(true), "b", 1, false, false);
        assertEquals(0xFFFFFF, bottomColor(cell));
        assertEquals(Color.BLACK, label(cell).getForeground());
    }

    @Test
    public void overridesChooseTextAndIconOfEachCell() {
        Icon icon = new ImageIcon(new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB));
        BrushedMetalListCellRenderer renderer = new BrushedMetalListCellRenderer() {
            @Override
            public Icon getIcon(Object object) {
                // A null icon for "b" must leave that cell with no icon.
                return "a".equals(object) ? icon : null;
            }

            @Override
            public String getText(Object object) {
                return "item " + object;
            }
        };
        Component cell = renderer.getListCellRendererComponent(list(true), "a", 0, false, false);
        assertEquals(icon, label(cell).getIcon());
        cell = renderer.getListCellRendererComponent(list(true), "b", 1, false, false);
        assertNull(label(cell).getIcon());
        assertEquals("item b", label(cell).getText());
    }
}
