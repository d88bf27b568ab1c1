package isaac.aniceta.coderph.thread.ssl;

public final class StringBuilders {
  public static StringBuilder newBuilder(String start) {
    return new StringBuilder(start);
  }
}
