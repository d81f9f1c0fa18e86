package com.lantefen.mobil.bexflowsdk.n.bexresponses;

import org.parceler.Parcel;

/** Stand-in for the bank-wallet flow SDK's response base class (see README); nothing reads its members. */
@Parcel
public class BaseResponse {
}
