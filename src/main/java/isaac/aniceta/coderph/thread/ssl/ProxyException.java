/*
 * Checked exception; only the Throwable constructor records a cause, the others set neither
 * message nor cause.
 */
package isaac.aniceta.coderph.thread.ssl;

public class ProxyException extends Exception {
    public ProxyException(Throwable cause) {
        super(cause);
    }

    public ProxyException(ErrorContext errorContext) {
    }

    public ProxyException() {
    }
}
