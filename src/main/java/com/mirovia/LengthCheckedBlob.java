/*
 * Pairs a field kind with a byte array, storing from only when its length equals len; otherwise it
 * logs and aborts construction.
 */
package com.mirovia;

import logging.Logger2;

public class LengthCheckedBlob {
	public FieldType kind;
	public byte[] data;
	
	public LengthCheckedBlob(FieldType kind, int len, byte[] data, byte[] from)
	{
		if (len != from.length) {
			Logger2.fail("length != bytes.length");
			// construction never completes on a length mismatch
			throw null;
		}
		
		this.kind = kind;
		this.data = from;
	}

}
