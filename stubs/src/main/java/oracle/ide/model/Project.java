package oracle.ide.model;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the host IDE's type: a folder of the workspace, given at start, and its files.
 */
public final class Project extends Node {

    public Project(File folder) throws MalformedURLException {
        super(folder.getAbsoluteFile().toURI().toURL());
    }

    /**
     * The project's files, at any depth, in path order; hidden files and folders are left out.
     */
    public List<URL> getFiles() {
        Path root = getFile().toPath();
        try (Stream<Path> paths = Files.walk(root)) {
            return paths.filter(Files::isRegularFile)
                    .filter(p -> !root.relativize(p).toString().matches("(.*/)?\\..*"))
                    .sorted().map(Project::toURL).collect(Collectors.toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static URL toURL(Path path) {
        try {
            return path.toUri().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(path.toString(), e);
        }
    }
}
