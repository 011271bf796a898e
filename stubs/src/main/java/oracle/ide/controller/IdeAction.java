package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.KeyStroke;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;

/**
 * Stand-in for the host IDE's type: an action declared in a manifest. Performing it asks its
 * controller's update, then handleEvent, with the current editor's context; where update leaves
 * it disabled (as when it is invoked by its shortcut), the status line shows the controller's
 * invalid-state message instead.
 */
public final class IdeAction extends AbstractAction {

    private static final Map<String, IdeAction> actions = new HashMap<>();

    private final boolean toggle;

    private TriggerController controller;

    private IdeAction(String name, boolean toggle) {
        super(StringUtils.stripMnemonic(name));
        this.toggle = toggle;
        int mnemonic = StringUtils.getMnemonicIndex(name);
        if (mnemonic >= 0) {
            putValue(MNEMONIC_KEY, (int) Character.toUpperCase(name.charAt(mnemonic + 1)));
            putValue(DISPLAYED_MNEMONIC_INDEX_KEY, mnemonic);
        }
        if (toggle) {
            setState(false);
        }
    }

    /**
     * Registers a new action under id; name marks its mnemonic with '&amp;'.
     */
    public static synchronized IdeAction create(String id, String name, String category,
            boolean toggle, String accelerator) {
        IdeAction action = new IdeAction(name, toggle);
        action.putValue("Category", category);
        action.putValue(ACCELERATOR_KEY, accelerator == null ? null : KeyStroke.getKeyStroke(accelerator));
        actions.put(id, action);
        return action;
    }

    public static synchronized IdeAction find(String id) {
        return actions.get(id);
    }

    public void setController(TriggerController controller) {
        this.controller = controller;
    }

    public boolean getState() {
        return Boolean.TRUE.equals(getValue(SELECTED_KEY));
    }

    public void setState(boolean state) {
        putValue(SELECTED_KEY, state);
    }

    /** Asks the controller to set the enabled state for context. */
    public void update(Context context) {
        if (controller != null) {
            controller.update(this, context);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (toggle && e.getSource() instanceof AbstractButton) {
            setState(((AbstractButton) e.getSource()).isSelected());
        }
        Context context = Ide.getCurrentContext();
        update(context);
        if (controller == null) {
            return;
        }
        if (isEnabled()) {
            controller.handleEvent(this, context);
        } else {
            Ide.showStatus(String.valueOf(controller.getInvalidStateMessage(this, context)));
        }
    }
}
