package com.fl.saas.base.adapter;

import android.content.Context;

/** Stand-in (YD SDK): an ad network's start-up. */
public interface AdapterPreInitialize {
    void preInit(Context context);
}
