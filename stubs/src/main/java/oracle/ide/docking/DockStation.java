package oracle.ide.docking;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;

import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.help.HelpInfo;
import oracle.ide.layout.ViewId;

/**
 * Stand-in for the host IDE's type: the main window's dock area, one tab a docked window. F1 in a
 * docked window shows its help topic in the status line.
 */
public final class DockStation {

    private static final DockStation instance = new DockStation();

    private final JTabbedPane tabs = new JTabbedPane();

    private final List<Dockable> docked = new ArrayList<>();

    private DockStation() {
        tabs.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), "help");
        tabs.getActionMap().put("help", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int index = tabs.getSelectedIndex();
                HelpInfo help = index < 0 ? null : docked.get(index).getHelpInfo();
                Ide.showStatus(help == null ? "No help for this window" : "Help: " + help.getTopicID());
            }
        });
    }

    public static DockStation getDockStation() {
        return instance;
    }

    public JTabbedPane getGUI() {
        return tabs;
    }

    /** Docks dockable as a tab, after the one it is to be tabbed with where that is docked. */
    public void dock(Dockable dockable, DockingParam param) {
        int index = docked.indexOf(param.getTabbedWith()) + 1;
        if (index == 0) {
            index = docked.size();
        }
        docked.add(index, dockable);
        tabs.insertTab(dockable.getTabName(), dockable.getTabIcon(), dockable.getGUI(), null, index);
    }

    /** Docks dockable if needed, then shows and selects it. */
    public void activateDockable(Dockable dockable) {
        if (!docked.contains(dockable)) {
            dock(dockable, new DockingParam());
        }
        tabs.setSelectedComponent(dockable.getGUI());
    }

    /** The docked window of viewId, else the one that the factory of its view type makes, or null. */
    public Dockable findDockable(ViewId viewId) {
        for (Dockable dockable : docked) {
            if (dockable.getViewId().equals(viewId)) {
                return dockable;
            }
        }
        DockableFactory factory = ExtensionRegistry.getExtensionRegistry().getDockableFactory(viewId.getType());
        return factory == null ? null : factory.getDockable(viewId);
    }
}
