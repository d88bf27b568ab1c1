/*
 * Abstract predicate whose subclasses report through check whether it holds.
 */
package isaac.aniceta.coderph.thread.ssl;

public abstract class Condition {
	public abstract boolean check();
}
