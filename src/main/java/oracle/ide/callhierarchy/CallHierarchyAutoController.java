/*
 * Keeps the Call Hierarchy root in step with the symbol selected in the active code editor,
 * waiting until the selection settles. While active, one EditorL instance listens to the editor
 * manager and to the current CodeEditor's view selection. Each activation or selection change
 * stores its context in updateContext and restarts a one-shot 250 ms timer. When the timer fires,
 * updateSelection asks CallHierarchyAuto providers for a call and sets it as the root.
 * Deactivating an editor or the controller stops the timer so no pending update fires.
 */
package oracle.ide.callhierarchy;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.view.View;
import oracle.ide.view.ViewSelectionEvent;
import oracle.ide.view.ViewSelectionListener;

/**
 * Keeps the Call Hierarchy view updated with the current source symbol.
 */
final class CallHierarchyAutoController
{
    private boolean active = false;
    private EditorL editorL = new EditorL();
    
    /**
     * Context of the latest pending update; each event sets it before restarting the timer, and it
     * is cleared after the timer fires or when a code editor deactivates.
     */
    private Context updateContext = null;
    
    // Delay updates until the selection has been stable for 250 ms.
    private Timer updateTimer = new Timer(250, new ActionListener()
    {
        public void actionPerformed(ActionEvent ae)
        {
            updateSelection(updateContext);
            updateContext = null;
        }
    });
    
    CallHierarchyAutoController()
    {
        // One-shot, so a burst of events yields a single lookup 250 ms after the last one; a
        // repeating timer would redo the lookup every 250 ms.
        updateTimer.setRepeats(false);
    }
    
    void setActive(boolean active)
    {
        // Skipping an unchanged state keeps listeners from being added twice or removed when never
        // added.
        if (this.active == active)
            return;
        
        this.active = active;
        if (active)
            activate();
        else
            deactivate();
    }
    
    private void activate()
    {
        EditorManager editorManager = EditorManager.getEditorManager();
        editorManager.addEditorListener(editorL);

        // Only the editor already current is hooked here; editors activated later are picked up
        // through editorActivated.
        Editor editor = editorManager.getCurrentEditor();
        if (editor instanceof CodeEditor)
        {
            editor.addViewSelectionListener(editorL);
            
            updateContext = editor.getContext();
            // An initial update shows the current symbol as soon as sync is turned on.
            updateTimer.restart();
        }
    }
    
    private void deactivate()
    {
        EditorManager editorManager = EditorManager.getEditorManager();
        editorManager.removeEditorListener(editorL);
        // A pending update must not replace the root once sync is off.
        updateTimer.stop();
        
        Editor editor = editorManager.getCurrentEditor();
        if (editor instanceof CodeEditor)
            editor.removeViewSelectionListener(editorL);
    }
    
    private void updateSelection(Context context)
    {
        View view = context.getView();
        // A hidden view is not updated, and its root is left as it was.
        if (!view.isVisible())
            return;
        
        // The first CallHierarchyAuto provider that returns a non-null call wins, in the order
        // getProviders returns them; if none does, the root is cleared.
        for (CallHierarchyProvider provider : CallHierarchyHook.get().getProviders(context.getNode()))
        {
            if (provider instanceof CallHierarchyAuto == false)
                continue;
            
            Call call = ((CallHierarchyAuto) provider).getAutoCall(context);
            if (call == null)
                continue;
            
            CallHierarchyDockable.getDockable().getGUI().setRoot(call, false);
            return;
        }
        
        // no call found for this context
        CallHierarchyDockable.getDockable().getGUI().setRoot(null, false);
    }
    
    
    private class EditorL
    implements EditorListener, ViewSelectionListener
    {
        @Override
        public void editorOpened(Editor editor)
        {
        }

        @Override
        public void editorActivated(Editor editor)
        {
            if (editor instanceof CodeEditor)
            {
                // Listening only to the active code editor means a single editor feeds selections
                // at any time.
                editor.addViewSelectionListener(this);
                
                updateContext = editor.getContext();
                updateTimer.restart();
            }
        }

        @Override
        public void editorDeactivated(Editor editor)
        {
            if (editor instanceof CodeEditor)
            {
                editor.removeViewSelectionListener(this);
                
                // Stopping and clearing keeps a pending update from the editor being left from
                // firing.
                updateTimer.stop();
                updateContext = null;
            }
        }

        @Override
        public void editorClosed(Editor editor)
        {
        }

        @Override
        public void viewSelectionChanged(ViewSelectionEvent e)
        {
            // Each change replaces the pending context and restarts the delay; selections at 0,
            // 100 and 200 ms give one update at 450 ms, using the last context.
            updateContext = e.getView().getContext();
            updateTimer.restart();
        }
    }
}
