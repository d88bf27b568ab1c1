/*
 * Wraps a cause in a BaseException subtype and adds no fields or logic.
 */
package isaac.aniceta.coderph.thread.ssl;

public class ProxyConfigException extends BaseException
{
  public ProxyConfigException(Throwable cause)
  {
    super(cause);
  }
}
