/*
 * Models one call site in a source file, stored as the file's URL, its project, a container range
 * and a call range, each an offset and length. The constructor records the text buffer version of
 * the context's node. The offset getters map the stored ranges from that version to the current
 * buffer through the tracker, so later edits are taken into account when the call is shown.
 * gotoToSource opens the URL in a code editor and selects the adjusted call range. Subclasses
 * supply the name, description and icon through the protected setters.
 */
package oracle.ide.callhierarchy;

import java.net.URL;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextBufferTracker;
import oracle.ide.model.TextNode;

/**
 * Support for <code>Call</code> api. This abstraction opens and displays
 * the editor for a given callsite, then sets the selection on the callsite.
 * Call site offsets are tracked against later edits of the text buffer.
 */
public abstract class AbstractCall implements Call, Comparable, Call.HoverableCall {

    private final Context context;
    
    private final Project project;
    
    private final URL url;
    
    private String name;
    
    private String description;
    
    private Icon icon;
    
    /**
     * Range of the code that encloses the call. It is stored as captured and is only read back
     * through getContainerOffsetAndLength.
     */
    private final int containerOffset;
    
    private final int containerLength;
    
    /**
     * Range of the call itself. gotoToSource uses it, adjusted, to set the editor selection.
     */
    private final int callOffset;
    
    private final int callLength;
    
    /**
     * Tracker for the context's node, not for the URL. Both offset getters depend on it.
     */
    private final TextBufferTracker textBufferTracker;

    /**
     * Buffer version the stored offsets belong to. It is passed as the baseline to every
     * adjustOffsetLength call.
     */
    private final int version;
    
    protected AbstractCall(Context context, Project project, URL url, 
            int containerOffset, int containerLength, 
            int callOffset, int callLength) {
        this.context = context;
        this.project = project;
        this.url = url;
        this.containerOffset = containerOffset;
        this.containerLength = containerLength;
        this.callOffset = callOffset;
        this.callLength = callLength;
        // The context's node must be a TextNode, or construction fails here with a
        // ClassCastException.
        textBufferTracker = TextBufferTracker.getTracker((TextNode) context.getNode());
        // The version must be taken in the constructor, when the offsets were measured. A version
        // read later would treat edits made in between as already included in the offsets.
        version = textBufferTracker.getVersion();
    }
    
    protected Context getContext() {
        return context;
    }
    
    protected final Project getProject() {
        return project;
    }
    
    protected final URL getUrl() {
        return url;
    }
    
    public final String getName() {
        return name;
    }
    
    public final Icon getIcon() {
        return icon;
    }
    
    public final String getDescription() {
        return description;
    }
    
    protected final void setName(String name) {
        this.name = name;
    }
    
    protected final void setDescription(String description) {
        this.description = description;
    }
    
    protected final void setIcon(Icon icon) {
        this.icon = icon;
    }

    /**
     * Always null here. Subclasses override it to give hover text.
     */
    public String getToolTipText() {
        return null;    
    }
    
    /**
     * Builds a new two-element array on each call, holding the current offset at index 0 and the
     * length at index 1. Callers may keep or change it without affecting other callers.
     */
    protected final int[] getContainerOffsetAndLength() {
        int[] adjusted = new int[2];
        textBufferTracker.adjustOffsetLength(containerOffset, containerLength, version, adjusted);
        return adjusted;
    }
    
    protected final int[] getCallOffsetAndLength() {
        int[] adjusted = new int[2];
        textBufferTracker.adjustOffsetLength(callOffset, callLength, version, adjusted);
        return adjusted;
    }
    
    /**
     * Opens a code editor on the file where the call takes
     * place and selects the call.
     */
    public void gotoToSource() {
        try {
            // Resolves the URL to its node, reusing an existing one if the factory has it. The
            // cast assumes the URL names a text file.
            TextNode textNode = (TextNode) NodeFactory.findOrCreate(url);
            EditorManager editorManager = EditorManager.getEditorManager();
            Context newContext = Context.newIdeContext(textNode);
            // Puts the new context in the call's project, so the editor opens against that project
            // rather than whatever is active.
            newContext.setProject(project);
            OpenEditorOptions openEditorOptions = new OpenEditorOptions(newContext, CodeEditor.class);
            CodeEditor ceditor = (CodeEditor) editorManager.openEditor(openEditorOptions);
            int [] offsetAndLength = getCallOffsetAndLength();
            // select takes a start and an end, not a length. An adjusted offset of 40 and length 6
            // gives select(40, 46).
            ceditor.getFocusedEditorPane().select(offsetAndLength[0],
                    offsetAndLength[0] + offsetAndLength[1]);
            ceditor.getFocusedEditorPane().ensureCaretVisible();
        } catch (IllegalAccessException ex) {
            // Checked exceptions from findOrCreate are turned into an unchecked
            // IllegalArgumentException that names the URL.
            throw new IllegalArgumentException("Cannot open URL: " + url);
        } catch (InstantiationException ex) {
            throw new IllegalArgumentException("Cannot open URL: " + url);
        }
    }

}
