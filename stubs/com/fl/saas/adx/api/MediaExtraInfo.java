package com.fl.saas.adx.api;

/** Stand-in (FL SDK): an ad's price. */
public interface MediaExtraInfo {
    int getECPM();
}
