/*
 * Builds the call hierarchy panel: a lazily growing tree of calls under a toolbar with type and
 * scope selectors, refresh and stop actions, a history combo, a sync toggle and a busy indicator.
 * setRoot puts a fresh LazyParentNode for a call at the root of the tree model and passes the
 * previous root call to updateStacks, which keeps a most-recent-first history of at most
 * STACK_LIMIT calls. Picking a history entry or "base on this call" sends control back through
 * setRoot. Changing type or scope writes to the shared CallHierarchyContext singleton, and refresh
 * then rebuilds the current root with force set. The lazy controller's "progressActive" property
 * drives the stop action and the busy indicator, and hovers are passed to HoverableCall objects
 * while the panel sits in a component hierarchy.
 */
package oracle.ide.callhierarchy;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.callhierarchy.Call.HoverableCall;
import oracle.ide.callhierarchy.CallHierarchyContext.Scope;
import oracle.ide.callhierarchy.CallHierarchyContext.Type;
import oracle.ide.config.Preferences;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToggleToolButton;
import oracle.ide.controls.Toolbar;
import oracle.ide.hover.Hover;
import oracle.ide.hover.HoverFlavor;
import oracle.ide.hover.Hoverable;
import oracle.ide.hover.HoverableRegistry;
import oracle.javatools.data.StructureChangeEvent;
import oracle.javatools.data.StructureChangeListener;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.AnimatedCellIcon;
import oracle.javatools.ui.BusyIndicator;
import oracle.javatools.ui.builders.BuiltToolBar;
import oracle.javatools.ui.builders.BuiltTree;
import oracle.javatools.ui.builders.ToolBarBuilder;
import oracle.javatools.ui.builders.TreeBuilder;
import oracle.javatools.ui.list.LabelListCellRenderer;
import oracle.javatools.ui.tree.LabelTreeCellRenderer;
import oracle.javatools.ui.tree.lazy.LazyParentNode;
import oracle.javatools.ui.tree.lazy.LazyProgressController;
import oracle.javatools.ui.tree.lazy.LazyProgressNode;

/**
 * Package-private panel owned by a CallHierarchyDockable; every tree change goes through setRoot.
 */
final class CallHierarchyGUI extends JPanel {

  /**
   * Constructor.
   *
   * @param dockable Call Hierarchy dockable.
   */
  CallHierarchyGUI(final CallHierarchyDockable dockable) {
    super();
    // Kept so the context listener can ask the dockable for an IDE context when it shows the menu.
    _dockable = dockable;
    setLayout(new BorderLayout());

    //  Create tree.
    final TreeBuilder builder = new TreeBuilder();
    // Field initializers have already run after super(), so _treeModel exists here, with a null
    // root that leaves the tree empty until setRoot.
    builder.setModel(_treeModel);
    builder.setRenderer(new CallRenderer());
    builder.setContextListener(new ContextListener());
    builder.setDoubleClickListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {

        // A double-click opens the source of the selected call, as the context menu item does.
        goToSource();
      }
    });
    _builtTree = builder.build();
    addAncestorListener(new AncestorListener() {

      @Override
      public void ancestorAdded(final AncestorEvent event) {
        // Registration follows the panel's presence in a hierarchy: it is added in ancestorAdded
        // and removed in ancestorRemoved, using the same delegate instance.
        HoverableRegistry.registerComponent(_builtTree.getTree(),
          _hoverableDelegate);
      }

      @Override
      public void ancestorRemoved(final AncestorEvent event) {
        HoverableRegistry.unregisterComponent(_builtTree.getTree(),
          _hoverableDelegate);
      }

      @Override
      public void ancestorMoved(final AncestorEvent event) {
        //  No action required.
      }
    });

    // Added with no constraint, so under BorderLayout the tree fills the center and the toolbar
    // later takes NORTH.
    add(_builtTree.getGUI());

    //  Create toolbar widgets.
    final JComboBox scopeCombo =
      new JComboBox(CallHierarchyContext.Scope.values());
    // Each scope value gets localized text, an icon and a combo tooltip that names the scope;
    // values outside the three cases are left unformatted.
    scopeCombo.setRenderer(new LabelListCellRenderer<Scope>() {
      @Override
      public void formatLabel(final JLabel label, final JList list,
        final Scope scope, final int index, final boolean isSelected,
        final boolean cellHasFocus) {

        switch (scope) {
        case WORKSPACE:
          label.setText(Bundle.get("SCOPE_WORKSPACE"));
          label.setIcon(OracleIcons.getIcon("application.png"));
          scopeCombo.setToolTipText(Bundle.format("SCOPE_TOOLTIP",
              Bundle.get("SCOPE_WORKSPACE")));
          break;
        case PROJECT:
          label.setText(Bundle.get("SCOPE_PROJECT"));
          label.setIcon(OracleIcons.getIcon("project.png"));
          scopeCombo.setToolTipText(Bundle.format("SCOPE_TOOLTIP",
              Bundle.get("SCOPE_PROJECT")));
          break;
        case CURRENT_WORKING_SET:
          label.setText(Bundle.get("SCOPE_WORKING_SET"));
          label.setIcon(OracleIcons.getIcon("filter.png"));
          scopeCombo.setToolTipText(Bundle.format("SCOPE_TOOLTIP",
              Bundle.get("SCOPE_WORKING_SET")));
          break;
        default:
          break;
        }
      }
    });
    // The initial selection is set before the listener is attached, so building the panel does not
    // start a refresh.
    scopeCombo.setSelectedItem(CallHierarchyContext.getInstance().getScope());
    scopeCombo.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(final ActionEvent e) {

        // Stores the new scope in the shared context before refresh, so the rebuilt tree uses it.
        CallHierarchyContext.getInstance().setScope(
          (Scope) scopeCombo.getSelectedItem());
        refresh();
      }
    });

    final JComboBox typeCombo =
      new JComboBox(CallHierarchyContext.Type.values());
    typeCombo.setRenderer(new LabelListCellRenderer<Type>() {
      @Override
      public void formatLabel(final JLabel label, final JList list,
        final Type type, final int index, final boolean isSelected,
        final boolean cellHasFocus) {

        // Index -1 is the closed combo's own display. It shows only the icon, with the type named
        // in the tooltip, while popup rows show text and clear the tooltip.
        if (index == -1) {
          label.setText(null);
          switch ((Type) typeCombo.getSelectedItem()) {
          case CALLERS:
            typeCombo.setToolTipText(Bundle.format("TYPE_TOOLTIP",
                Bundle.get("TYPE_CALLERS")));
            label.setIcon(OracleIcons.getIcon("hierarchyUp.png"));
            break;
          case CALLEES:
            typeCombo.setToolTipText(Bundle.format("TYPE_TOOLTIP",
                Bundle.get("TYPE_CALLEES")));
            label.setIcon(OracleIcons.getIcon("hierarchyDown.png"));
            break;
          default:
            break;
          }
        } else {
          typeCombo.setToolTipText(null);
          switch (type) {
          case CALLERS:
            label.setText(Bundle.get("TYPE_CALLERS"));
            label.setIcon(OracleIcons.getIcon("hierarchyUp.png"));
            break;
          case CALLEES:
            label.setText(Bundle.get("TYPE_CALLEES"));
            label.setIcon(OracleIcons.getIcon("hierarchyDown.png"));
            break;
          default:
            break;
          }
        }
      }
    });
    // As with the scope combo, the initial selection is set before the listener exists.
    typeCombo.setSelectedItem(CallHierarchyContext.getInstance().getType());
    typeCombo.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(final ActionEvent e) {

        // Stores the type in the shared context before refresh rebuilds the root with it.
        CallHierarchyContext.getInstance().setType(
          (Type) typeCombo.getSelectedItem());
        refresh();
      }
    });

    final Action refreshAction =
      new AbstractAction(Bundle.get("TOOLBAR_REFRESH"),
        OracleIcons.getIcon("refresh.png")) {

      @Override
      public void actionPerformed(final ActionEvent e) {

        refresh();
      }
    };
    refreshAction.putValue(Action.SHORT_DESCRIPTION, Bundle
      .get("TOOLBAR_REFRESH"));

    // Shown busy or idle by the progress listener below.
    final BusyIndicator busyIndicator = new BusyIndicator();

    final Action stopAction =
      new AbstractAction(Bundle.get("TOOLBAR_STOP"), OracleIcons
        .getIcon("terminate.png")) {

      @Override
      public void actionPerformed(final ActionEvent e) {

        // Stops lazy loading in progress; the action is enabled only while the controller reports
        // progress.
        _lazyProgressController.cancelProgress();
      }
    };
    stopAction.setEnabled(false);
    stopAction.putValue(Action.SHORT_DESCRIPTION, Bundle.get("TOOLBAR_STOP"));

    // Disabled until updateStacks puts at least one call in the history.
    _historyCombo = new JComboBox(_historyModel);
    _historyCombo.setEnabled(false);
    _historyCombo.setRenderer(new HistoryRenderer());
    //  Hack to improve size, since otherwise visual display of combo is only
    //  showing it's arrow. Can do this because no text label is shown.
    Dimension prefSize = _historyCombo.getPreferredSize();
    // Example: a preferred width of 20 becomes 36, and a width of 50 stays 50.
    prefSize.width = Math.max(36, prefSize.width);
    _historyCombo.setPreferredSize(prefSize);

    _historyCombo.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(final ActionEvent e) {

        Object sel = _historyCombo.getSelectedItem();
        if (sel instanceof Call && !isAdjusting) {
          // Non-null selections only, and none that updateStacks makes while it changes history.
          // With force false, picking the call that is already the root does nothing.
          setRoot((Call) sel, false);
        }
      }
    });

    final IdeAction syncAction =
      IdeAction.find(CallHierarchyController.AUTO_SYNC_CMD_NAME);
    // The toggle button is bound to the shared auto-sync IdeAction.
    final ToggleToolButton syncButton = new ToggleToolButton(syncAction);
    final CallHierarchyOptions callHierarchyOptions =
      CallHierarchyOptions.getInstance(Preferences.getPreferences());
    //  Sync initial values of syncAction and syncButton with stored preference.
    syncAction.setState(callHierarchyOptions.isAutoEnabled());
    // The button and the action both start from the stored auto-enabled flag.
    syncButton.setSelected(callHierarchyOptions.isAutoEnabled());

    //  Keep the button in step with changes to the stored preference.
    callHierarchyOptions.addStructureChangeListener(new StructureChangeListener() {

      @Override
      public void structureValuesChanged(final StructureChangeEvent e) {
        // Re-reads the flag on every structure change to the options, so the button follows edits
        // made elsewhere.
        syncButton.setSelected(callHierarchyOptions.isAutoEnabled());
      }
    });

    // The auto controller starts active or inactive to match the action's state at construction.
    CallHierarchyController.autoController.setActive(syncAction.getState());

    //  Lazy listener and on-demand tree growth.
    _lazyProgressController =
      new LazyProgressController(_builtTree.getTree());
    // One controller serves every lazy node in this tree, so the stop action cancels whatever is
    // loading.
    _lazyProgressController.addPropertyChangeListener(
      new PropertyChangeListener() {

        @Override
        public void propertyChange(final PropertyChangeEvent evt) {
          if ("progressActive".equals(evt.getPropertyName())) {
            // The new value is cast to Boolean; true enables stop and shows busy, false reverses
            // both.
            final boolean running = (Boolean) evt.getNewValue();
            stopAction.setEnabled(running);
            busyIndicator.setBusy(running);
          }
        }
      });

    //  Lay out widgets on toolbar.
    final ToolBarBuilder toolBarBuilder = new ToolBarBuilder();
    toolBarBuilder.setToolBar(new Toolbar());
    // Toolbar order is type combo, scope combo, refresh and stop, then history and sync; the busy
    // indicator goes in a separate group.
    toolBarBuilder.addComponents(true, new Component[] {
      Box.createHorizontalStrut(2), typeCombo,
      Box.createHorizontalStrut(4), scopeCombo });
    toolBarBuilder.addActions(true, new Action[] { refreshAction, stopAction });
    toolBarBuilder.addComponents(true,
      new Component[] { _historyCombo, syncButton });
    toolBarBuilder.addComponents(false, new Component[] { busyIndicator });
    final BuiltToolBar builtToolBar = toolBarBuilder.build();
    // The cast holds because the builder was given a Toolbar above.
    _toolBar = (Toolbar) builtToolBar.getToolBar();
    add(builtToolBar.getGUI(), BorderLayout.NORTH);
  }

  /**
   * Get toolbar.
   *
   * @return Toolbar.
   */
  public Toolbar getToolbar() {

    // Returns the toolbar built in the constructor.
    return (_toolBar);
  }

  /**
   * Root call has changed.  Update UI appropriately.
   *
   * @param newRootCall New root call (possibly <tt>null</tt>).
   * @param force Force update to happen even if call is the same.
   */
  void setRoot(final Call newRootCall, final boolean force) {

    Call oldRootCall = null;
    // Only setRoot puts a non-null root in the model, so a non-null root is always a
    // LazyParentNode holding a CallWrapper.
    LazyParentNode oldRoot = (LazyParentNode) _treeModel.getRoot();
    if (oldRoot != null) {
      oldRootCall = ((CallWrapper) oldRoot.getUserObject()).getCall();
    }
    // A null call empties the tree but still moves the old root into history.
    if (newRootCall == null) {
      _treeModel.setRoot(null);
      updateStacks(oldRootCall, newRootCall);
      return;
    }
    // Without force, re-selecting the current root call (by equals) changes neither the tree nor
    // the history.
    if (!force && newRootCall.equals(oldRootCall)) {
      return;
    }
    CallWrapper callWrapper = new CallWrapper(newRootCall);
    // The node is tied to the shared controller, so its children load through the controller and
    // can be cancelled by the stop action.
    final LazyParentNode node =
      new LazyParentNode(_treeModel, callWrapper, _lazyProgressController);
    //  Make the node the root node.
    _treeModel.setRoot(node);
    if (_builtTree.getTree().getRowCount() > -1) {
      // Expands the new root row so its children are shown at once.
      _builtTree.getTree().expandRow(0);
    }

    // History is updated last, after the new root is in place.
    updateStacks(oldRootCall, newRootCall);
  }

  /** Guard against re-entrant calls to #updateStacks. */
  private boolean isAdjusting = false;
  
  /**
   * Maintain history stack.
   * 
   * @param oldRootCall old root call
   * @param newRootCall new root call
   */
  private void updateStacks(Call oldRootCall, Call newRootCall) {
    // Changing the combo model can change its selection and fire the history listener, which calls
    // setRoot and then this method again; the flag makes that nested call return at once.
    if (isAdjusting) {
      return;
    } 
    isAdjusting = true;
    try {
      // Identity check. A refresh passes the same Call object that the old root held, so the
      // history is left as it was.
      if (oldRootCall == newRootCall) {
        return;
      }
      
      if (newRootCall != null) {
        // The new root is dropped from history so the current root is never listed.
        _historyModel.removeElement(newRootCall);
      }
      if (oldRootCall != null) {
        // Removing before inserting moves the old root to the front without duplicating it.
        // Example: history [B, A], old root A, new root C gives [A, B].
        _historyModel.removeElement(oldRootCall);
        _historyModel.insertElementAt(oldRootCall, 0);
      }

      // Each call adds at most one entry, so one removal is enough: 21 entries shrink to 20 by
      // dropping index 20, the oldest.
      if (_historyModel.getSize() > STACK_LIMIT) {
        _historyModel.removeElementAt(STACK_LIMIT);
      }
      // The combo can be used only while there is something to go back to.
      _historyCombo.setEnabled(_historyModel.getSize() > 0);
    } finally {
      // Cleared in finally, so the early return for identical calls also resets the guard.
      isAdjusting = false;
    }
  }

  /**
   * Refresh.
   */
  private void refresh() {

    // With no root there is nothing to refresh. Otherwise the same call is re-rooted with force,
    // which rebuilds the tree under the current type and scope.
    final Object o = _treeModel.getRoot();
    if (o != null) {
      DefaultMutableTreeNode callNode = (DefaultMutableTreeNode) o;
      CallWrapper callWrapper = (CallWrapper) callNode.getUserObject();
      setRoot(callWrapper.getCall(), true);
    }
  }

  /**
   * Get context menu.  Context menu is created lazily.
   *
   * @return Context menu.
   */
  public ContextMenu getContextMenu() {

    // Built once; the listener adds the items each time the menu is about to show.
    if (_contextMenu == null) {
      _contextMenu = new ContextMenu();

      _contextMenu.addContextMenuListener(new ContextMenuListener() {

        @Override
        public void menuWillShow(final ContextMenu contextMenu) {
          // The item text has its mnemonic marker stripped, and the mnemonic letter is the
          // character after the index that getMnemonicIndex returns.
          final String goToSource = Bundle.get("MENU_GO_TO_SOURCE");
          final JMenuItem goToSourceMenuItem =
            new JMenuItem(StringUtils.stripMnemonic(goToSource));
          goToSourceMenuItem.setMnemonic(
            goToSource.charAt(StringUtils.getMnemonicIndex(goToSource) + 1));
          goToSourceMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
              goToSource();
            }
          });
          final String baseOnThisCall = Bundle.get("MENU_BASE_ON_THIS_CALL");
          final JMenuItem baseOnThisCallMenuItem =
            new JMenuItem(StringUtils.stripMnemonic(baseOnThisCall));
          baseOnThisCallMenuItem.setMnemonic(
            baseOnThisCall.charAt(StringUtils.getMnemonicIndex(baseOnThisCall) + 1));
          baseOnThisCallMenuItem.addActionListener(
            new ActionListener() {

              @Override
              public void actionPerformed(final ActionEvent e) {
                baseOnThisCall();
              }
            });

          //  If selection is progressNode, can't go to source or base this
          //  call on it.
          goToSourceMenuItem.setEnabled(true);
          // Both items start enabled and are disabled only when the selected node is a progress
          // node.
          baseOnThisCallMenuItem.setEnabled(true);
          TreePath path = _builtTree.getTree().getSelectionPath();
          if (path != null) {
            final DefaultMutableTreeNode node =
              (DefaultMutableTreeNode) path.getLastPathComponent();
            // A progress node holds no call, so there is no source to open and nothing to re-root
            // on.
            if (node instanceof LazyProgressNode) {
              goToSourceMenuItem.setEnabled(false);
              baseOnThisCallMenuItem.setEnabled(false);
            }
          }

          contextMenu.add(goToSourceMenuItem);
          contextMenu.add(baseOnThisCallMenuItem);
        }

        @Override
        public void menuWillHide(final ContextMenu contextMenu) {
          //  No action required.
        }

        @Override
        public boolean handleDefaultAction(final Context context) {

          return false;
        }
      });
    }

    return (_contextMenu);
  }

  /**
   * Go to source.
   */
  private void goToSource() {

    // Acts only when the selected node wraps a call; progress nodes and an empty selection are
    // ignored.
    TreePath path = _builtTree.getTree().getSelectionPath();
    if (path != null) {
      DefaultMutableTreeNode node =
        (DefaultMutableTreeNode) path.getLastPathComponent();
      if (node.getUserObject() instanceof CallWrapper) {
        ((CallWrapper) node.getUserObject())
          .getCall().gotoToSource();
      }
    }
  }

  /**
   * Set the selected call as the root call.
   */
  private void baseOnThisCall() {

    TreePath path = _builtTree.getTree().getSelectionPath();
    if (path != null) {
      DefaultMutableTreeNode node =
        (DefaultMutableTreeNode) path.getLastPathComponent();
      if (node.getUserObject() instanceof CallWrapper) {
        // Force is true, so choosing the current root still rebuilds the tree.
        setRoot(((CallWrapper) node.getUserObject()).getCall(), true);
      }
    }
  }

  /**
   * Looks after rendering of call tree.
   */
  private static final class CallRenderer
    extends LabelTreeCellRenderer<DefaultMutableTreeNode> {

    /**
     * Formats progress nodes and call nodes; any other node keeps the label as the base renderer
     * passed it.
     */
    @Override
    public void formatLabel(final JLabel label, final JTree tree,
      final DefaultMutableTreeNode value, final boolean isSelected,
      final boolean expanded, final boolean leaf, final int row,
      final boolean cellHasFocus) {

      final Object userObject = value.getUserObject();
      // Progress nodes are checked first; they show the controller's progress text with the
      // animated icon.
      if (value instanceof LazyProgressNode) {
        final LazyProgressNode progressNode = (LazyProgressNode) value;
        label.setText(progressNode.getProgressText());
        label.setIcon(_icon);
      } else if (userObject instanceof CallWrapper) {
        final CallWrapper callWrapper = (CallWrapper) userObject;
        // Short label in bold, then long label in italics, rendered as HTML by the JLabel.
        final String text = "<HTML><B>" + callWrapper.getShortLabel() +
          "</B> <I>" + callWrapper.getLongLabel() + "</I></HTML>";
        label.setText(text);
        label.setIcon(callWrapper.getIcon());
        label.setToolTipText(callWrapper.getToolTipText());
      }

    }

    /**
     * One static animated icon is shared by all progress rows.
     */
    private static Icon _icon = new AnimatedCellIcon(
      OracleIcons.getIcon("nodeprocessing_anim.gif"));
  }

  /**
   * Handles the context menu for items in the call tree.
   */
  private final class ContextListener implements ActionListener {

    @Override
    public void actionPerformed(final ActionEvent e) {
      final JTree tree = _builtTree.getTree();
      // The menu opens only when the selection is a call node, never on a progress node or with no
      // selection.
      if ((tree.getSelectionPath() == null) ||
          !(((DefaultMutableTreeNode)
          tree.getSelectionPath().getLastPathComponent()).getUserObject()
          instanceof CallWrapper)) {
        return;
      }

      final Point menuLocation;
      // With a mouse trigger the menu opens at the click point. Otherwise it opens below the
      // middle of the selected row: bounds x=10, y=40, width 100, height 18 give (60, 56).
      if (e.getSource() instanceof MouseEvent) {
        menuLocation = ((MouseEvent) e.getSource()).getPoint();
      } else {
        final Rectangle bounds = tree.getPathBounds(tree.getSelectionPath());
        menuLocation = bounds.getLocation();
        menuLocation.x += bounds.width / 2;
        menuLocation.y += bounds.height - 2;
      }

      // A keyboard request has no mouse event, so the menu shows at menuLocation in the tree.
      getContextMenu().show(
        _dockable.getContext(e.getSource() instanceof MouseEvent
          ? (MouseEvent) e.getSource()
          : new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, e.getWhen(), 0,
            menuLocation.x, menuLocation.y, 1, true)));
    }
  }

  /**
   * Hoverable delegate.
   */
  private final class HoverableDelegate implements Hoverable {

    /**
     * {@inheritDoc}
     *
     * <p>If this component happens to be a tree, and the mouse event takes
     * place over a particular tree path, and the user object for that tree
     * path is a {@link Call} which is also a
     * {@link oracle.ide.callhierarchy.Call.HoverableCall},
     * returns information about the UI behavior which this component
     * or tree path can support at this <tt>Point</tt> for the requested
     * <tt>HoverFlavor</tt>s.</p>
     */
    @Override
    public Hover hover(final Point p, final List<HoverFlavor> flavors) {

      // convertPointFromScreen changes p in place, so the caller's point becomes tree-relative
      // after this line.
      final JTree tree = _builtTree.getTree();
      SwingUtilities.convertPointFromScreen(p, tree);
      final TreePath path = tree.getPathForLocation(p.x, p.y);

      // A hover needs a row under the point and the point inside that row's bounds.
      if ((path == null) ||
          !tree.getPathBounds(path).contains(p)) {
        return (null);
      }
      DefaultMutableTreeNode node =
        (DefaultMutableTreeNode) path.getLastPathComponent();
      if (node.getUserObject() instanceof CallWrapper) {
        CallWrapper callWrapper =
          (CallWrapper) node.getUserObject();
        final Call call = callWrapper.getCall();
        // Only calls that implement HoverableCall produce a hover; all other cases return null.
        if (call instanceof HoverableCall) {
          HoverableCall hoverableCall = (HoverableCall) call;
          return (hoverableCall.hover(tree, tree.getPathBounds(path), p,
              flavors));
        }
      }
      return (null);
    }
  }

  /**
   * Renderer for history within the call hierarchy.
   */
  private class HistoryRenderer extends LabelListCellRenderer<Call> {

    /**
     * The renderer starts with the history icon, which the closed combo also shows.
     */
    private HistoryRenderer() {
      super();
      setIcon(OracleIcons.getIcon("history.png"));
    }

    @Override
    public void formatLabel(final JLabel label, final JList list,
        final Call value, final int index, final boolean isSelected,
        final boolean cellHasFocus) {
      // The closed combo (index -1) shows only the history icon with a localized tooltip; popup
      // rows show name and description in HTML with no icon.
      if (index == -1) {
        label.setIcon(OracleIcons.getIcon("history.png"));
        label.setText(null);
        label.setToolTipText(null);
        _historyCombo.setToolTipText(Bundle.get("TOOLBAR_HISTORY"));
      } else {
        label.setIcon(null);
        String text =
            "<HTML><B>" + value.getName() +
            "</B> <I>" + value.getDescription() + "</I></HTML>";
        label.setText(text);
      }
    }

  }

  /**
   * Source of the IDE context used when the context menu is shown.
   */
  private CallHierarchyDockable _dockable;
  /**
   * Starts with a null root, so the tree is empty until the first setRoot.
   */
  private DefaultTreeModel _treeModel = new DefaultTreeModel(null);
  private BuiltTree _builtTree;
  private Toolbar _toolBar;
  private ContextMenu _contextMenu;
  /**
   * Shared by every lazy root node and by the stop action.
   */
  private LazyProgressController _lazyProgressController;
  /**
   * One instance, so unregistering removes the same delegate that was registered.
   */
  private Hoverable _hoverableDelegate = new HoverableDelegate();

  /**
   * Maximum number of calls kept in the history combo.
   */
  private static final int STACK_LIMIT = 20;
  private JComboBox _historyCombo;
  /**
   * Holds previous root calls, most recent first, and never the current root.
   */
  private DefaultComboBoxModel _historyModel = new DefaultComboBoxModel();
}
