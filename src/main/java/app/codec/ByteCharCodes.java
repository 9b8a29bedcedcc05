package app.codec;

/**
 * @name            ByteCharCodes
 *
 * @description     The internal Byte/Character codes methods
 *                  to decode/encode Byte-Characters
 *
**/

public abstract class ByteCharCodes {

	// The `charToByte` method
	public static final byte charToByte (final char ch) {

		// Chars from 126 upward map to byte 0 instead of indexing past the table; negative input
		// cannot occur since char is unsigned.
		return (ch < 126) ? CodeTables.byteTable [(int) ch] : 0;

	}

	// The `intToChar` method
	public static final char intToChar (final int code) {

		// Codes of 117 or more yield char 0; negative codes are not guarded and throw.
		return code < 117 ? CodeTables.charTable [code] : 0;

	}

}
