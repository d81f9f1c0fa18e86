/*
 * Holds a card token with its issue date and detail; equality and hash code use the token alone,
 * and a record with a null token equals nothing.
 */
package com.mirovia;

import java.util.Date;

public class CardTokenRecord extends ReflectiveSerializableBase{

	private static final long serialVersionUID = 736740432469989941L;
	
	public String token;
	public Date issuedDate;
	public AidGroup detail;
	
	@Override
	public boolean equals(Object o) {
	  if (o instanceof CardTokenRecord) {
	    return (token != null && token.equals(((CardTokenRecord)o).token)); 
	  }  
	  return false;
	}

	@Override
	public int hashCode() {
	  return token != null ? token.hashCode() : 0;
	}

}
