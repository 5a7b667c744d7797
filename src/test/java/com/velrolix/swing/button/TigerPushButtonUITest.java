/*
 * Checks that TigerPushButton keeps a TigerPushButtonUI through updateUI, that pressing darkens
 * its side lines, and that createUI refuses other buttons.
 */
package com.velrolix.swing.button;

import static org.junit.Assert.assertTrue;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JButton;

import org.junit.Test;

public class TigerPushButtonUITest {
    /** The red channel at (4,10), where paintButtonBody draws the left pressed side line. */
    private static int sideLineRed(boolean pressed) {
        TigerPushButton button = new TigerPushButton();
        button.setSize(100, 30);
        // Armed and pressed are set together, the state a mouse press on a button produces.
        button.getModel().setArmed(pressed);
        button.getModel().setPressed(pressed);
        BufferedImage image = new BufferedImage(100, 30, BufferedImage.TYPE_INT_ARGB);
        Graphics g = image.createGraphics();
        button.paint(g);
        g.dispose();
        // The shift by 16 and the mask 0xFF keep the red byte of the ARGB pixel, so 0xFF404040
        // gives 0x40, which is 64.
        return (image.getRGB(4, 10) >> 16) & 0xFF;
    }

    @Test
    public void tigerPushButtonKeepsItsUI() {
        TigerPushButton button = new TigerPushButton();
        assertTrue(button.getUI() instanceof TigerPushButtonUI);
        // Swing calls updateUI on a look-and-feel change, so the override must install a
        // TigerPushButtonUI again and not the default UI.
        button.updateUI();
        assertTrue(button.getUI() instanceof TigerPushButtonUI);
    }

    @Test
    public void pressedButtonShowsDarkerSideLines() {
        // The margin of 20 stops a small antialiasing difference from passing as the pressed
        // shading.
        assertTrue(sideLineRed(true) < sideLineRed(false) - 20);
    }

    @Test(expected = RuntimeException.class)
    public void createUIRefusesAPlainButton() {
        // A plain JButton is not a TigerPushButton, so createUI must throw; any RuntimeException,
        // a ClassCastException among them, passes.
        TigerPushButtonUI.createUI(new JButton());
    }
}
