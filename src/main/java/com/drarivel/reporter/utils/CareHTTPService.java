/*
 * Creates a typed Retrofit client for the given interface from the instance
 * CareRetrofit.getRetrofit() returns.
 */
package com.drarivel.reporter.utils;

import com.drarivel.reporter.CareRetrofit;

public class CareHTTPService {

    public static <T> T getService(Class<T> tClass) {
        return CareRetrofit.getRetrofit().create(tClass);
    }
}
