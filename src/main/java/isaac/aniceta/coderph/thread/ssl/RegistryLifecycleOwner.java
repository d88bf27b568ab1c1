package isaac.aniceta.coderph.thread.ssl;

/**
 * Exposes a ComponentLifecycleRegistry directly, as MainActivity does, rather than as a
 * ComponentLifecycle.
 */
public interface RegistryLifecycleOwner {
  ComponentLifecycleRegistry getRegistry();
}
