package oracle.ide.editor;

import oracle.ide.Context;

/**
 * Stand-in for the host IDE's type: what to open, the context's node in its project. The editor
 * class is the kind of editor; the stand-in host has code editors alone.
 */
public final class OpenEditorOptions {

    private final Context context;

    public OpenEditorOptions(Context context, Class<? extends Editor> editorClass) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
