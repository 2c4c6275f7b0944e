/*
 * Closes a stream quietly: a null argument is ignored and any IOException from close is swallowed.
 */
package com.calvaria.combowordsru.utils;

import java.io.Closeable;
import java.io.IOException;

public final class Closer {
    private Closer(){}

    public static void close(Closeable closeable){
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        }catch (IOException ignored){}
    }
}
