/*
 * Common type of the adapter's rows; each element of items is cast to it before the header or task
 * check.
 */
package app.tasks2;

public abstract class EcoSystemItem {

	public EcoSystemItem() {

	}
}
