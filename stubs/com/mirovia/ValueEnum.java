// Stand-in for the card-vault (MasterPass) SDK (not served here): an SDK enum that carries a numeric code.
package com.mirovia;

/** What EnumLookup.findByValue matches: the constant's numeric code. */
public interface ValueEnum {
    int getValue();
}
