package oracle.ide.callhierarchy;

import java.util.List;

import javax.swing.SwingWorker;

/**
 * Extends <code>SwingWorker</code> with additional functionality specific to
 * working with the Call Hierarchy.
 */
public abstract class ChildWorker
  extends SwingWorker<List<CallWrapper>, Object> {

  /**
   * Starts empty, not null, because setProgressText calls equals on the current value.
   */
  private String progressText = ""; // NOTRANS
  
  /**
   * Get the progress text of the worker.
   * @return the progress text
   */
  public String getProgressText() {
    return progressText;
  }
  
  /**
   * Sets the progress text of the worker and fires a property change if
   * there's a change.
   * @param text the new text
   */
  public void setProgressText(String text) {
    // Fires only on an actual change. Passing null stores it, and the next call then throws.
    if (!progressText.equals(text)) {
      String oldText = progressText;
      progressText = text;
      firePropertyChange("progressText", oldText, progressText);
    }
  }
}
