package com.mirovia;

/** Card-vault SDK stand-in (see README): marks a contactless card reader (NfcForegroundReader). */
public interface CardReadListener {
}
