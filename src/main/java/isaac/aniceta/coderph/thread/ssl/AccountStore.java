package isaac.aniceta.coderph.thread.ssl;

/**
 * A store of the account and connection settings.
 */
public interface AccountStore {}
