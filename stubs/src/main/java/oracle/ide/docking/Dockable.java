package oracle.ide.docking;

import java.awt.Component;

import javax.swing.Icon;

import oracle.ide.help.HelpInfo;
import oracle.ide.layout.ViewId;

/**
 * Stand-in for the host IDE's type: a window that the dock station shows as a tab.
 */
public interface Dockable {
    ViewId getViewId();
    Component getGUI();
    String getTabName();
    Icon getTabIcon();
    HelpInfo getHelpInfo();
}
