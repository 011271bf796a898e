package oracle.ide.model;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

import javax.swing.Icon;

/**
 * Stand-in for the host IDE's type: a file or folder of the workspace, known by its URL.
 */
public class Node implements Displayable {

    private final URL url;

    public Node(URL url) {
        this.url = url;
    }

    public URL getURL() {
        return url;
    }

    /** The file that the URL names. */
    public File getFile() {
        try {
            return new File(url.toURI());
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(url.toString(), e);
        }
    }

    @Override
    public String getShortLabel() {
        return getFile().getName();
    }

    @Override
    public String getLongLabel() {
        return getFile().getPath();
    }

    @Override
    public Icon getIcon() {
        return null;
    }

    @Override
    public String getToolTipText() {
        return getLongLabel();
    }

    @Override
    public String toString() {
        return getShortLabel();
    }
}
