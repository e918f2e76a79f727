package com.fl.spi;

/** Stand-in (YD SDK): the service type that the host loads a class as. */
public @interface SPI {
    Class<?> value();
}
