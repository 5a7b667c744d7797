package com.velrolix.swing.button;

import javax.swing.AbstractButton;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicButtonUI;

/** A button UI that shows only the button's icon: no border, no background fill and no focus ring
 */
public class BorderlessButtonUI extends BasicButtonUI {
    /** Create a new BorderlessButtonUI
     */
    public BorderlessButtonUI() {
    }
    
    /** {@inheritDoc}
     */
    @Override
    protected void installDefaults(AbstractButton b) {
        super.installDefaults(b);
        b.setBorder(new EmptyBorder(0,0,0,0));
        b.setOpaque(false);
        b.setFocusPainted(false);
    }
}
