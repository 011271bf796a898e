package oracle.javatools.ui;

import java.awt.Dimension;

import javax.swing.JProgressBar;

/**
 * Stand-in for the UI library's type: a small indicator that runs while something is busy.
 */
public class BusyIndicator extends JProgressBar {

    public BusyIndicator() {
        setPreferredSize(new Dimension(40, 12));
        setMaximumSize(getPreferredSize());
        setBusy(false);
    }

    public void setBusy(boolean busy) {
        setIndeterminate(busy);
        setVisible(busy);
    }
}
