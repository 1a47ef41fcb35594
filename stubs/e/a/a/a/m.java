/*
 * Stand-in for Fabric's Kit (obfuscated as e.a.a.a.m): a library module with an identifier and
 * background start-up work.
 */
package e.a.a.a;

public abstract class m<Result> {

    /** The kit's identifier. */
    public abstract String f();

    /** The kit's background work. */
    protected abstract Result e();
}
