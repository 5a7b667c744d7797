/*
 * Tree table whose UI is fixed to the brushed-metal table UI, and which fills its parent when its
 * preferred size is smaller.
 */
package com.velrolix.swing.treetable;

import com.velrolix.swing.table.BrushedMetalTableUI;

import javax.swing.plaf.ComponentUI;

import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.treetable.TreeTableModel;

public class BrushedMetalTreeTable extends JXTreeTable{
	private static final long serialVersionUID = -4027489524225908275L;
	
	public BrushedMetalTreeTable(TreeTableModel treeModel) {
		super(treeModel);		
		setUI(new BrushedMetalTreeTableUI());
	}
	
	public BrushedMetalTreeTable(){
		setUI(new BrushedMetalTreeTableUI());
	}
	
	@Override
	protected void setUI(ComponentUI newUI) {
		// Any UI that is not a BrushedMetalTableUI is ignored, and the current UI stays in place.
		if(newUI instanceof BrushedMetalTableUI){
			super.setUI(newUI);
		}
	}

	public boolean getScrollableTracksViewportHeight()
	  {
	    // With a preferred height of 200 inside a 300-pixel-high parent, this returns true, so the
	    // table is stretched to the parent's height.
	    if (getPreferredSize().height < getParent().getHeight())
	    {
	      return true;
	    }
	    return false;
	  }

	  public boolean getScrollableTracksViewportWidth()
	  {
	    if (getPreferredSize().width < getParent().getWidth())
	    {
	      return true;
	    }
	    return false;
	  }
	
}
