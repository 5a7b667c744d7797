/*
 * Gives a toolbar a fixed, transparent look and styles each of its buttons by where it sits in a
 * run of adjacent buttons. When the UI is installed it clears floating, opacity and the border,
 * and it registers itself as a listener on the toolbar's children. Each addition or removal of a
 * child rescans every child. Each JButton or JToggleButton gets one of four shared button UIs
 * chosen by whether its neighbours are also buttons, and each JSeparator gets the shared separator
 * UI.
 */
package com.velrolix.swing.toolbar;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JSeparator;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolBarUI;

public class TigerToolBarUI extends BasicToolBarUI
                            implements ContainerListener {

    protected void installDefaults() {
      super.installDefaults();
      // The toolbar cannot be dragged out, gets a 5-pixel inset on every side, and lets its
      // parent's background show through.
      toolBar.setFloatable(false);
      toolBar.setBorder(new EmptyBorder(5, 5, 5, 5));
      toolBar.setOpaque(false);
    }
    public static ComponentUI createUI(JComponent c)
    {
        // Any component that is not a JToolBar is rejected with an unchecked exception instead of
        // getting a UI.
        if(c instanceof JToolBar)
            return new TigerToolBarUI();
        else
            throw new RuntimeException("TigerToolBarUI can only be used with an instance of JToolBar.");
    }

    // Button shapes: 0 = left, 1 = center, 2 = right, 3 = alone
    // These UI instances are static, so one instance serves every button of that shape in every
    // toolbar.
    private static final TigerToolBarButtonUI leftButtonUI = new TigerToolBarButtonUI(0);
    private static final TigerToolBarButtonUI centerButtonUI = new TigerToolBarButtonUI(1);
    private static final TigerToolBarButtonUI rightButtonUI = new TigerToolBarButtonUI(2);
    private static final TigerToolBarButtonUI aloneButtonUI = new TigerToolBarButtonUI(3);
    private static final TigerToolBarSeparatorUI separatorUI = new TigerToolBarSeparatorUI();

    @Override
    protected void installListeners()
    {
        super.installListeners();
        // The UI registers itself, so the componentAdded and componentRemoved callbacks below run
        // for this toolbar.
        toolBar.addContainerListener(this);
    }

    @Override
    protected void uninstallListeners()
    {
        super.uninstallListeners();
        // Removing the same listener keeps a replaced UI from restyling the toolbar's children.
        toolBar.removeContainerListener(this);
    }

    @Override
    public void componentAdded(ContainerEvent e)
    {
        Container vContainer = e.getContainer();
        // All children are rescanned, not only the one that changed, because an addition can
        // change the shape of the buttons beside it.
        Component[] vChildren = vContainer.getComponents();
        for (int i = 0 ; i < vChildren.length ; ++i)
        {
            Component vChild = vChildren[i];
            if (vChild instanceof JButton
                    || vChild instanceof JToggleButton)
            {
                Component vBefore = null;
                Component vAfter = null;
                if (i > 0)
                    vBefore = vChildren[i - 1];
                if ((i + 1) < vChildren.length)
                    vAfter = vChildren[i + 1];
                // A neighbour that is not a button counts as absent, so a separator or any other
                // component ends a run of buttons.
                if (!(vBefore instanceof JButton)
                        && !(vBefore instanceof JToggleButton))
                    vBefore = null;
                if (!(vAfter instanceof JButton)
                        && !(vAfter instanceof JToggleButton))
                    vAfter = null;
                final ButtonUI ui;
                // With children [button, button, separator, button], index 0 has only a button
                // after it and becomes left. Index 1 has only a button before it and becomes
                // right. Index 3 has no button on either side and becomes alone.
                if (vBefore == null)
                {
                    if (vAfter == null)
                    {
                        ui = aloneButtonUI;
                    }
                    else
                    {
                        ui = leftButtonUI;
                    }
                }
                else
                {
                    if (vAfter == null)
                    {
                        ui = rightButtonUI;
                    }
                    else
                    {
                        ui = centerButtonUI;
                    }
                }
                if (vChild instanceof JButton)
                {
                    JButton vButton = (JButton) vChild;
                    vButton.setUI(ui);
                }
                else if (vChild instanceof JToggleButton)
                {
                    JToggleButton vButton = (JToggleButton) vChild;
                    vButton.setUI(ui);
                }

            } else if (vChild instanceof JSeparator) {
                JSeparator vSeparator = (JSeparator) vChild;
                vSeparator.setUI(separatorUI);
            } 
        }
    }

    @Override
    public void componentRemoved(ContainerEvent e)
    {
        // Removal runs the same full rescan, so the buttons that were next to the removed child
        // get their shapes recomputed.
        componentAdded(e);
    }

}
