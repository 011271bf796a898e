package oracle.ide.controls;

import javax.swing.JToggleButton;

import oracle.ide.controller.IdeAction;

/**
 * Stand-in for the host IDE's type: a toolbar toggle for a toggle action; the button's selected
 * state and the action's state follow each other.
 */
public class ToggleToolButton extends JToggleButton {
    public ToggleToolButton(IdeAction action) {
        super(action);
        setFocusable(false);
    }
}
