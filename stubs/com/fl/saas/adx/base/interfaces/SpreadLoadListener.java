package com.fl.saas.adx.base.interfaces;

/** Stand-in (FL SDK): a splash's load. */
public interface SpreadLoadListener {
    void onADLoaded(SpreadAd spreadAd);

    interface SpreadAd {
        int getEcpm();

        void show();
    }
}
