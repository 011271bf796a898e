package oracle.ide.hover;

/**
 * Stand-in for the host IDE's type: a kind of hover that a caller asks for. The stand-in host
 * asks for none in particular.
 */
public final class HoverFlavor {
}
