/*
 * Holds two integer resource identifiers, assigned once in the static initializer.
 */
package app.soltatia.resources;

public final class DimenIds {
	public static final int dimensionOne;
	public static final int dimensionTwo;

	private DimenIds() {
	}

	static {
		dimensionOne = 2131165272;
		dimensionTwo = 2131165273;
	}
}
