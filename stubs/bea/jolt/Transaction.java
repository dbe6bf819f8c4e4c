package bea.jolt;

/**
 * Stand-in for the Jolt client library of Tuxedo (served by no registry; Tuxedo itself is not
 * available here): the transaction a call may run in (the callers pass none).
 */
public interface Transaction {
}
