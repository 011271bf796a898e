package oracle.ide.callhierarchy;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;

import oracle.ide.hover.Hover;
import oracle.ide.hover.HoverFlavor;

/**
 * A Call to a block of code or member, as it appears in a call
 * hierarchy tree, including the children that appear under it.
 */
public interface Call {

   /**
    * These four give how the Call shows in the hierarchy tree. None of them takes the
    * CallHierarchyContext, so they cannot vary with scope or direction.
    */
   String getName();
   String getDescription();
   Icon getIcon();
   /**
    * Hover handling is separate: HoverableCall does not extend Call.
    */
   String getToolTipText();


   /**
    * A call can have other calls as a child under it. This gets
    * the ChildWorker associated with this Call which can expand
    * the Call to its child calls.
    *

    * @return ChildWorker or null if there are no children
    */
    ChildWorker getChildWorker(CallHierarchyContext context);

  /**
   * Go to the source code location of this Call
   */
    void gotoToSource();

  /**
   * Interface defining whether a Call is to be hoverable, and handling the hover if it is.
   */
  public interface HoverableCall {
    /**
    * This method determines if a node should be hoverable, and handles the hover if it is.
    *
    * @param jTree        tree of the hover
    * @param pathBounds   bounds of the hover
    * @param mousePoint   mouse point
    * @param hovers       list of hover flavors
    * 
    * @return Hover       hover that was handled or null for no hover
    */
    Hover hover(JComponent jTree, Rectangle pathBounds, Point mousePoint, List<HoverFlavor> hovers);
    
  }  // end of inner interface
   
}
