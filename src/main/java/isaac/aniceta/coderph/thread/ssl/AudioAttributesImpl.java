package isaac.aniceta.coderph.thread.ssl;

/**
 * The kind of object that holds a sound's audio attributes.
 */
public interface AudioAttributesImpl {}
