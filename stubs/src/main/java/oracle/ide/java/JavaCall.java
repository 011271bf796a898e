package oracle.ide.java;

import java.awt.Point;
import java.awt.Rectangle;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.swing.JComponent;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.callhierarchy.AbstractCall;
import oracle.ide.callhierarchy.CallHierarchyContext;
import oracle.ide.callhierarchy.CallWrapper;
import oracle.ide.callhierarchy.ChildWorker;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.hover.Hover;
import oracle.ide.hover.HoverFlavor;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;

/**
 * Part of the stand-in host's language support: a method as it shows in the Calls window. Its
 * name is the method's, its description the file's name, its container the enclosing method and
 * its call the identifier at the call site.
 */
final class JavaCall extends AbstractCall {

    private final int callOffset;

    private JavaCall(TextNode node, Project project, int containerOffset, int containerLength,
            int callOffset, int callLength, String name) {
        super(Context.newIdeContext(node), project, node.getURL(), containerOffset, containerLength,
                callOffset, callLength);
        this.callOffset = callOffset;
        setName(name);
        setDescription(node.getShortLabel());
    }

    /** The call of name at site, contained by the method around the site (or by the site). */
    static JavaCall create(TextNode node, Project project, JavaSource source, JavaSource.Site site, String name) {
        JavaSource.Site container = source.enclosing(site.offset);
        int start = container == null ? site.offset : container.offset;
        int end = container == null ? site.offset + site.name.length() : container.end;
        return new JavaCall(node, project, start, end - start, site.offset, site.name.length(), name);
    }

    @Override
    public ChildWorker getChildWorker(CallHierarchyContext context) {
        return new Search(this, context.getType(), context.getScope());
    }

    /** The source line of the call. */
    @Override
    public Hover hover(JComponent tree, Rectangle pathBounds, Point mousePoint, List<HoverFlavor> hovers) {
        String text = ((TextNode) getContext().getNode()).getText();
        int offset = Math.min(getCallOffsetAndLength()[0], text.length());
        int start = text.lastIndexOf('\n', offset - 1) + 1;
        int end = text.indexOf('\n', offset);
        return new Hover(text.substring(start, end < 0 ? text.length() : end).strip());
    }

    @Override
    public int compareTo(Object o) {
        JavaCall other = (JavaCall) o;
        int order = getUrl().toExternalForm().compareTo(other.getUrl().toExternalForm());
        if (order == 0) {
            order = getName().compareTo(other.getName());
        }
        return order != 0 ? order : Integer.compare(callOffset, other.callOffset);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JavaCall && compareTo(o) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getUrl().toExternalForm(), getName(), callOffset);
    }

    /**
     * Finds the children of a call in its scope, off the event thread: for CALLERS each method
     * whose body calls the call's method, for CALLEES each call in that method's body to a method
     * declared in scope.
     */
    private static final class Search extends ChildWorker {

        private final JavaCall call;

        private final CallHierarchyContext.Type type;

        /** The Java files in scope, each with its project, chosen on the event thread. */
        private final List<Object[]> files = new ArrayList<>();

        Search(JavaCall call, CallHierarchyContext.Type type, CallHierarchyContext.Scope scope) {
            this.call = call;
            this.type = type;
            switch (scope) {
            case PROJECT:
                addFiles(call.getProject());
                break;
            case WORKSPACE:
                for (Project project : Ide.getProjects()) {
                    addFiles(project);
                }
                break;
            default:
                for (Editor editor : EditorManager.getEditorManager().getEditors()) {
                    addFile(editor.getContext().getProject(), (TextNode) editor.getContext().getNode());
                }
                break;
            }
        }

        private void addFiles(Project project) {
            for (URL url : project.getFiles()) {
                try {
                    addFile(project, (TextNode) NodeFactory.findOrCreate(url));
                } catch (IllegalAccessException | InstantiationException e) {
                    throw new IllegalArgumentException("Cannot open URL: " + url, e);
                }
            }
        }

        private void addFile(Project project, TextNode node) {
            if (node.getShortLabel().endsWith(".java")) {
                files.add(new Object[] { project, node });
            }
        }

        @Override
        protected List<CallWrapper> doInBackground() {
            Set<String> declared = new HashSet<>();
            if (type == CallHierarchyContext.Type.CALLEES) {
                for (Object[] file : files) {
                    for (JavaSource.Site site : new JavaSource(((TextNode) file[1]).getText()).getSites()) {
                        if (site.declaration) {
                            declared.add(site.name);
                        }
                    }
                }
            }
            List<CallWrapper> children = new ArrayList<>();
            for (Object[] file : files) {
                if (isCancelled()) {
                    return Collections.emptyList();
                }
                TextNode node = (TextNode) file[1];
                setProgressText("Searching " + node.getShortLabel());
                // Read under the buffer's lock, so that no edit falls between the text and the
                // version that the calls take their offsets at.
                node.getDocument().render(() -> search((Project) file[0], node, declared, children));
            }
            return children;
        }

        private void search(Project project, TextNode node, Set<String> declared, List<CallWrapper> children) {
            JavaSource source = new JavaSource(node.getText());
            Set<JavaSource.Site> callers = new HashSet<>();
            for (JavaSource.Site site : source.getSites()) {
                JavaSource.Site method = source.enclosing(site.offset);
                if (site.declaration || method == null) {
                    continue;
                }
                if (type == CallHierarchyContext.Type.CALLERS && site.name.equals(call.getName()) && callers.add(method)) {
                    children.add(new CallWrapper<>(create(node, project, source, site, method.name)));
                } else if (type == CallHierarchyContext.Type.CALLEES && method.name.equals(call.getName())
                        && declared.contains(site.name)) {
                    children.add(new CallWrapper<>(create(node, project, source, site, site.name)));
                }
            }
        }
    }
}
