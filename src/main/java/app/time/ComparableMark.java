/*
 * Marks that can be ordered against each other with compareTo.
 */
package app.time;

public interface ComparableMark extends Comparable {
}
