package isaac.aniceta.coderph.thread.ssl;

/**
 * Where an error happened, as a ProxyException is told.
 */
public class ErrorContext {}
