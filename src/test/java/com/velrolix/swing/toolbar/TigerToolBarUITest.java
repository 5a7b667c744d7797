/*
 * Checks that TigerToolBarUI shapes each button from its neighbours. Adjacent buttons join into a
 * group with rounded outer ends, a separator ends a group, a removal reshapes what is left, and
 * separators get TigerToolBarSeparatorUI. Shapes are read from painted pixels, not from the UI
 * objects.
 */
package com.velrolix.swing.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

import org.junit.Test;

public class TigerToolBarUITest {
    /** Reads a button's shape off its painted ends: a rounded end leaves its top corner clear. */
    private static String shape(AbstractButton button) {
        button.setSize(60, 60);
        BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_ARGB);
        Graphics g = image.createGraphics();
        button.paint(g);
        g.dispose();
        // The unsigned shift leaves only the alpha byte. Zero alpha at a top corner means a
        // rounded end left it unpainted, while a square inner side fills it.
        boolean roundLeft = image.getRGB(0, 0) >>> 24 == 0;
        boolean roundRight = image.getRGB(59, 0) >>> 24 == 0;
        // For example, a clear left corner and a painted right one give "left", the start of a
        // group.
        return roundLeft ? (roundRight ? "alone" : "left") : (roundRight ? "right" : "center");
    }

    private static JToolBar toolBar() {
        JToolBar toolBar = new JToolBar();
        toolBar.setUI(new TigerToolBarUI());
        return toolBar;
    }

    @Test
    public void adjacentButtonsJoinIntoGroupsThatSeparatorsEnd() {
        JToolBar toolBar = toolBar();
        JButton first = new JButton("a");
        JToggleButton second = new JToggleButton("b");
        toolBar.add(first);
        toolBar.add(second);
        // With two buttons the second is the right end; after the third is added it must become
        // the center, so shapes follow later additions.
        assertEquals("right", shape(second));

        JButton third = new JButton("c");
        toolBar.add(third);
        toolBar.addSeparator();
        JButton lone = new JButton("d");
        toolBar.add(lone);

        assertEquals("left", shape(first));
        assertEquals("center", shape(second));
        assertEquals("right", shape(third));
        assertEquals("alone", shape(lone));
        // The three buttons take indexes 0 to 2, so index 3 is the separator.
        assertTrue(((JSeparator) toolBar.getComponent(3)).getUI() instanceof TigerToolBarSeparatorUI);
    }

    @Test
    public void removingAButtonReshapesItsNeighbours() {
        JToolBar toolBar = toolBar();
        JButton first = new JButton("a");
        JButton second = new JButton("b");
        JButton third = new JButton("c");
        toolBar.add(first);
        toolBar.add(second);
        toolBar.add(third);

        toolBar.remove(third);
        assertEquals("right", shape(second));
        toolBar.remove(first);
        // After both removals the middle button has no neighbours, so it stands alone.
        assertEquals("alone", shape(second));
    }

    @Test(expected = RuntimeException.class)
    public void createUIRefusesAnythingButAToolBar() {
        // A JPanel is not a JToolBar, so createUI must throw.
        TigerToolBarUI.createUI(new JPanel());
    }
}
