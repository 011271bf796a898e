package oracle.ide.java;

import oracle.ide.Context;
import oracle.ide.callhierarchy.Call;
import oracle.ide.callhierarchy.CallHierarchyAuto;
import oracle.ide.callhierarchy.CallHierarchyProvider;
import oracle.ide.model.TextNode;

/**
 * Stand-in for the host IDE's language support: the call provider that its manifest declares for
 * text nodes. The call for a context is the method named by the identifier at the code editor's
 * caret, where that identifier is a method declaration or a call in a Java file.
 */
public final class JavaCallProvider implements CallHierarchyProvider, CallHierarchyAuto {

    @Override
    public boolean hasCall(Context context) {
        return getCall(context) != null;
    }

    @Override
    public Call getCall(Context context) {
        if (context.getCaretPosition() < 0 || !(context.getNode() instanceof TextNode)
                || !context.getNode().getShortLabel().endsWith(".java")) {
            return null;
        }
        TextNode node = (TextNode) context.getNode();
        JavaSource source = new JavaSource(node.getText());
        JavaSource.Site site = source.siteAt(context.getCaretPosition());
        return site == null ? null : JavaCall.create(node, context.getProject(), source, site, site.name);
    }

    @Override
    public Call getAutoCall(Context context) {
        return getCall(context);
    }
}
