/*
 * Builds one demo window. A toolbar of grouped buttons sits at the top, a push button and a
 * searching combo box in the middle, and two lists and a tree table at the bottom. All of it is
 * made on the Swing event thread, and the frame is packed to the preferred sizes before it is
 * shown.
 */
package com.velrolix.swing.example;

import com.velrolix.swing.button.TigerPushButton;
import com.velrolix.swing.combobox.SearchComboBoxUI;
import com.velrolix.swing.list.BrushedMetalListCellRenderer;
import com.velrolix.swing.list.TigerListCellRenderer;
import com.velrolix.swing.toolbar.TigerToolBarUI;
import com.velrolix.swing.treetable.BrushedMetalTreeTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.jdesktop.swingx.treetable.DefaultMutableTreeTableNode;
import org.jdesktop.swingx.treetable.DefaultTreeTableModel;

/** Shows every component of the library in one window
 */
public class Example {
    /** Open the example window
     * @param args Not used
     */
    public static void main(String[] args) {
        // Swing components must be made and shown on the event dispatch thread, so invokeLater
        // queues show there and does not run it on the main thread.
        SwingUtilities.invokeLater(Example::show);
    }
    
    private static void show() {
        JToolBar toolBar = new JToolBar();
        // TigerToolBarUITest shows that buttons added after this UI are drawn as joined groups.
        // The two separators below split them into Back, Home and Forward, then Bold and Italic,
        // then Print alone.
        toolBar.setUI(new TigerToolBarUI());
        toolBar.add(new JButton("Back"));
        toolBar.add(new JButton("Home"));
        toolBar.add(new JButton("Forward"));
        toolBar.addSeparator();
        toolBar.add(new JToggleButton("Bold"));
        toolBar.add(new JToggleButton("Italic"));
        toolBar.addSeparator();
        toolBar.add(new JButton("Print"));
        
        TigerPushButton pushButton = new TigerPushButton();
        // The push button paints only its icon, so it needs one; the information icon of the
        // current look and feel serves.
        pushButton.setIcon(UIManager.getIcon("OptionPane.informationIcon"));
        // FlowLayout gives each component its preferred size, so this sets the button a fixed
        // 100x50 area.
        pushButton.setPreferredSize(new Dimension(100, 50));
        
        JComboBox<String> comboBox = new JComboBox<>(new String[] {"apple", "banana", "cherry"});
        // As in the combo box test, the box is made editable before the UI goes in, so the search
        // button sits beside a text editor.
        comboBox.setEditable(true);
        comboBox.setUI(new SearchComboBoxUI());
        
        JPanel controls = new JPanel(new FlowLayout(FlowLayout.LEFT));
        controls.add(pushButton);
        controls.add(comboBox);
        
        String[] items = {"Inbox", "Drafts", "Sent", "Trash"};
        JList<String> brushedMetalList = new JList<>(items);
        brushedMetalList.setCellRenderer(new BrushedMetalListCellRenderer());
        // The two lists select different rows, so both selected and unselected cells of each
        // renderer show.
        brushedMetalList.setSelectedIndex(0);
        JList<String> tigerList = new JList<>(items);
        tigerList.setCellRenderer(new TigerListCellRenderer());
        tigerList.setSelectedIndex(1);
        
        DefaultMutableTreeTableNode root = new DefaultMutableTreeTableNode("Mail");
        // Two folders under Mail, each with two children, give a tree three levels deep.
        for(String folder : Arrays.asList("Inbox", "Archive")) {
            DefaultMutableTreeTableNode node = new DefaultMutableTreeTableNode(folder);
            node.add(new DefaultMutableTreeTableNode(folder + " 2025"));
            node.add(new DefaultMutableTreeTableNode(folder + " 2026"));
            root.add(node);
        }
        BrushedMetalTreeTable treeTable = new BrushedMetalTreeTable(new DefaultTreeTableModel(root));
        // BrushedMetalTreeTableTest shows the root is not a row, so after expandAll there are six
        // rows and row 1 is Inbox 2025.
        treeTable.expandAll();
        treeTable.setRowSelectionInterval(1, 1);
        // Caps the scroll pane's view at 200x150 and not at the table's default viewport size.
        treeTable.setPreferredScrollableViewportSize(new Dimension(200, 150));
        
        // One row of three equal cells with 5-pixel gaps.
        JPanel lists = new JPanel(new GridLayout(1, 3, 5, 5));
        lists.add(new JScrollPane(brushedMetalList));
        lists.add(new JScrollPane(tigerList));
        lists.add(new JScrollPane(treeTable));
        
        JFrame frame = new JFrame("Example");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(toolBar, BorderLayout.NORTH);
        frame.add(controls, BorderLayout.CENTER);
        frame.add(lists, BorderLayout.SOUTH);
        frame.pack();
        frame.setVisible(true);
    }
}
