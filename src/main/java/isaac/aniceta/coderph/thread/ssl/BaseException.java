/*
 * A checked exception that only wraps a cause, passed straight to Exception.
 */
package isaac.aniceta.coderph.thread.ssl;

public class BaseException extends Exception {
  public BaseException(Throwable cause) {
    super(cause);
  }
}
