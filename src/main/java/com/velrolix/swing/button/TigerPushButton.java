package com.velrolix.swing.button;

import javax.swing.JButton;

/** A push button drawn by TigerPushButtonUI, which paints its icon only
 */
public class TigerPushButton extends JButton {
    /** Create a new TigerPushButton; set its icon with setIcon
     */
    public TigerPushButton() {
    }
    
    /** {@inheritDoc}
     */
    @Override
    public void updateUI() {
        setUI((TigerPushButtonUI)TigerPushButtonUI.createUI(this));
    }
}
