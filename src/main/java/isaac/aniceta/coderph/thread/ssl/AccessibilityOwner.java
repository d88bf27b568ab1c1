package isaac.aniceta.coderph.thread.ssl;

/**
 * What a TouchExplorationListener wraps.
 */
public interface AccessibilityOwner {}
