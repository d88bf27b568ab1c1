package isaac.aniceta.coderph.thread.ssl;

/**
 * The insets of a view's window, as a WindowInsetsListener gets and returns them.
 */
public class ViewInsets {}
