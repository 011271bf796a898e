package oracle.bali.share.nls;

/**
 * Stand-in for the UI library's type: labels whose mnemonic is marked with '&amp;'.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The label without its mnemonic mark: "Go To &amp;Source" gives "Go To Source". */
    public static String stripMnemonic(String label) {
        int index = getMnemonicIndex(label);
        return index < 0 ? label : label.substring(0, index) + label.substring(index + 1);
    }

    /** Where the mnemonic mark stands, which is the mnemonic's index once stripped; -1 for none. */
    public static int getMnemonicIndex(String label) {
        int index = label.indexOf('&');
        return index >= 0 && index + 1 < label.length() ? index : -1;
    }
}
