/*
 * Two-valued result that says whether something exists or not.
 */
package unnamed;

public enum ExistenceCheck { Exists, NotExists; }
