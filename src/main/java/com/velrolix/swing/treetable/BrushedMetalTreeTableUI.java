package com.velrolix.swing.treetable;

import com.velrolix.swing.table.BrushedMetalTableUI;

/** The UI BrushedMetalTreeTable installs: the brushed metal table look
 */
public class BrushedMetalTreeTableUI extends BrushedMetalTableUI {
    /** Create a new BrushedMetalTreeTableUI
     */
    public BrushedMetalTreeTableUI() {
    }
}
