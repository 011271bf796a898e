package oracle.ide.java;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in host's language support: a plain text scan of one Java source for its
 * method declarations and the calls in them. Comments and literals are blanked first, so that
 * offsets stay those of the text.
 */
final class JavaSource {

    private static final Pattern NAME_AND_PAREN = Pattern.compile("([\\p{javaJavaIdentifierStart}][\\p{javaJavaIdentifierPart}]*)\\s*\\(");

    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList("if", "for", "while", "switch",
            "catch", "synchronized", "return", "new", "throw", "try", "else", "do", "case", "assert", "super",
            "this", "yield"));

    /** A method name followed by "(", as a declaration or a call. */
    static final class Site {
        final String name;
        final int offset;
        final boolean declaration;
        /** For a declaration, the end of its body (or of its ";"). */
        final int end;

        Site(String name, int offset, boolean declaration, int end) {
            this.name = name;
            this.offset = offset;
            this.declaration = declaration;
            this.end = end;
        }
    }

    private final String code;

    private final List<Site> sites = new ArrayList<>();

    JavaSource(String text) {
        code = blank(text);
        Matcher matcher = NAME_AND_PAREN.matcher(code);
        while (matcher.find()) {
            String name = matcher.group(1);
            int offset = matcher.start(1);
            int before = offset;
            while (before > 0 && Character.isWhitespace(code.charAt(before - 1))) {
                before--;
            }
            char previous = before == 0 ? ';' : code.charAt(before - 1);
            if (KEYWORDS.contains(name) || previous == '@') {
                continue;
            }
            int end = previous == '.' ? -1 : declarationEnd(matcher.end() - 1, before);
            sites.add(new Site(name, offset, end >= 0, end));
        }
    }

    /**
     * Where the declaration whose parameters open at paren ends, or -1 where this is a call: a
     * declaration's ")" is followed by a body or "throws", or by ";" after a return type. The
     * code before the name, less its trailing blanks, ends at before.
     */
    private int declarationEnd(int paren, int before) {
        int close = match(paren, '(', ')');
        int start = before;
        while (start > 0 && Character.isJavaIdentifierPart(code.charAt(start - 1))) {
            start--;
        }
        String lastWord = code.substring(start, before);
        String end = code.substring(Math.max(0, before - 2), before);
        if (close < 0 || lastWord.equals("new")) {
            return -1;
        }
        int next = close + 1;
        while (next < code.length() && Character.isWhitespace(code.charAt(next))) {
            next++;
        }
        if (code.startsWith("throws", next)) {
            while (next < code.length() && code.charAt(next) != '{' && code.charAt(next) != ';') {
                next++;
            }
        }
        if (next < code.length() && code.charAt(next) == '{') {
            int body = match(next, '{', '}');
            return body < 0 ? code.length() : body + 1;
        }
        boolean typed = !lastWord.isEmpty() && !KEYWORDS.contains(lastWord)
                || end.endsWith("]") || end.endsWith(">") && !end.equals("->");
        return next < code.length() && code.charAt(next) == ';' && typed ? next + 1 : -1;
    }

    /** The index of the bracket that closes the one at open, or -1. */
    private int match(int open, char opening, char closing) {
        int depth = 0;
        for (int i = open; i < code.length(); i++) {
            if (code.charAt(i) == opening) {
                depth++;
            } else if (code.charAt(i) == closing && --depth == 0) {
                return i;
            }
        }
        return -1;
    }

    /** Every declaration and call, in text order. */
    List<Site> getSites() {
        return sites;
    }

    /** The site whose name holds (or ends at) offset, or null. */
    Site siteAt(int offset) {
        for (Site site : sites) {
            if (site.offset <= offset && offset <= site.offset + site.name.length()) {
                return site;
            }
        }
        return null;
    }

    /** The innermost declaration whose text holds offset, or null. */
    Site enclosing(int offset) {
        Site found = null;
        for (Site site : sites) {
            if (site.declaration && site.offset <= offset && offset < site.end) {
                found = site;
            }
        }
        return found;
    }

    /** Comments, strings and characters blanked, line breaks kept. */
    private static String blank(String text) {
        StringBuilder code = new StringBuilder(text);
        int i = 0;
        while (i < code.length()) {
            int end;
            if (text.startsWith("//", i)) {
                end = closedAt(text, "\n", i + 2, 0);
            } else if (text.startsWith("/*", i)) {
                end = closedAt(text, "*/", i + 2, 2);
            } else if (text.startsWith("\"\"\"", i)) {
                end = closedAt(text, "\"\"\"", i + 3, 3);
            } else if (text.charAt(i) == '"' || text.charAt(i) == '\'') {
                end = i + 1;
                while (end < text.length() && text.charAt(end) != text.charAt(i) && text.charAt(end) != '\n') {
                    end += text.charAt(end) == '\\' ? 2 : 1;
                }
                end++;
            } else {
                i++;
                continue;
            }
            end = Math.min(end, text.length());
            for (int j = i; j < end; j++) {
                if (code.charAt(j) != '\n') {
                    code.setCharAt(j, ' ');
                }
            }
            i = end;
        }
        return code.toString();
    }

    /** Where the text closed by closing, searched from from, ends (plus extra), or the text's end. */
    private static int closedAt(String text, String closing, int from, int extra) {
        int at = text.indexOf(closing, from);
        return at < 0 ? text.length() : at + extra;
    }
}
