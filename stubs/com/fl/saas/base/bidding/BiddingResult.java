package com.fl.saas.base.bidding;

/** Stand-in (YD SDK): the bidding's result. */
public interface BiddingResult {
    void biddingResult(boolean isWinner, int price, int secondPrice, int advId);
}
