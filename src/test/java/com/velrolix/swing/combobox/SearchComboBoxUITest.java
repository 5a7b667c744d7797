/*
 * Checks SearchComboBoxUI on an editable box: that it adds a search button with a 16-pixel icon,
 * where layout puts that button and the editor, how far the preferred size exceeds the minimum,
 * and that a non-editable box still paints. JUnit makes a new instance for each test, so the
 * shared fields start fresh every time.
 */
package com.velrolix.swing.combobox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;

import org.junit.Test;

public class SearchComboBoxUITest {
    private final SearchComboBoxUI ui = new SearchComboBoxUI();
    private final JComboBox<String> comboBox = new JComboBox<>(new String[] {"apple", "banana"});

    public SearchComboBoxUITest() {
        // The box is made editable before the UI goes in, so the layout test has an editor
        // component to measure.
        comboBox.setEditable(true);
        comboBox.setUI(ui);
    }

    /**
     * Returns the first JButton among the box's children and fails the test if there is none.
     */
    private JButton searchButton() {
        for (Component child : comboBox.getComponents()) {
            if (child instanceof JButton) {
                return (JButton) child;
            }
        }
        throw new AssertionError("no search button");
    }

    @Test
    public void searchButtonCarriesTheSearchIcon() {
        ImageIcon icon = (ImageIcon) searchButton().getIcon();
        // An ImageIcon built from a URL takes that URL as its description, so matching only its
        // end accepts any classpath location.
        assertTrue(icon.getDescription().endsWith("com/velrolix/swing/combobox/search.gif"));
        assertEquals(16, icon.getIconWidth());
    }

    @Test
    public void layoutPutsTheButtonLeftOfTheEditor() {
        comboBox.setSize(200, 30);
        comboBox.doLayout();
        // In a 200x30 box the button starts at x 3 and is 30 wide, ending at 33. The editor starts
        // 2 pixels later at 35 and is 155 wide, ending at 190, which leaves 10 pixels on the
        // right.
        assertEquals(new Rectangle(3, 1, 30, 30), searchButton().getBounds());
        Rectangle editorBounds = comboBox.getEditor().getEditorComponent().getBounds();
        assertEquals(35, editorBounds.x);
        assertEquals(155, editorBounds.width);
    }

    @Test
    public void preferredSizeLeavesRoomForTheFocusRings() {
        // BasicComboBoxUI's preferred size is its minimum size.
        Dimension basic = ui.getMinimumSize(comboBox);
        // The expected size is the minimum plus 10 each way, so a 100x20 minimum gives 110x30.
        assertEquals(new Dimension(basic.width + 10, basic.height + 10), comboBox.getPreferredSize());
    }

    @Test
    public void nonEditableComboBoxPaintsWithoutAnEditor() {
        JComboBox<String> plain = new JComboBox<>(new String[] {"apple"});
        plain.setUI(new SearchComboBoxUI());
        plain.setSize(200, 30);
        BufferedImage image = new BufferedImage(200, 30, BufferedImage.TYPE_INT_ARGB);
        Graphics g = image.createGraphics();
        plain.paint(g);
        g.dispose();
        // 0xFFFFFFFF is opaque white, which the middle of the box must show.
        assertEquals(0xFFFFFFFF, image.getRGB(100, 15));
    }
}
