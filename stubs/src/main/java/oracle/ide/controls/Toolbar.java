package oracle.ide.controls;

import javax.swing.JToolBar;

/**
 * Stand-in for the host IDE's type: a window's toolbar.
 */
public class Toolbar extends JToolBar {
    public Toolbar() {
        setFloatable(false);
    }
}
