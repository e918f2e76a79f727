package com.fl.saas.base.bidding;

/** Stand-in (YD SDK): an ad's client-to-server bid. */
public interface C2SBiddingECPM {
    int getC2SBiddingECPM();
}
