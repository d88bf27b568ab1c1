/*
 * Holds one Listener fixed at construction; Listener declares no methods.
 */
package isaac.aniceta.coderph.thread.ssl;

public class ItemHolder {
  public interface Listener {}

  public final Listener listener;

  public ItemHolder(Listener listener) {
    this.listener = listener;
  }
}
