package oracle.ide.callhierarchy;

/**
 * By default the bundle is "en". Simply extend
 * the Bundle class, rather than ListResourceBundle.
 * This saves supporting two copies of the same translation.
 */
public class Bundle_en extends Bundle {

}
