package app.codec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @name            ConcurrentMaps
 *
 * @description     The internal new ConcurrentMap methods
 *
**/

public abstract class ConcurrentMaps {

	@SuppressWarnings ("unchecked")

	// The `newConcurrentMap` method
	public static final Map newConcurrentMap (final int capacity) {
		
		// Raw map; capacity is a sizing hint, and null keys or values are rejected by
		// ConcurrentHashMap.
		return new ConcurrentHashMap (capacity);

	}

}
