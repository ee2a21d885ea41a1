/*
 * Declares one callback, reisgterStepM, which hands implementers a map of string keys to string
 * values.
 */
package com.drarivel.reporter.presenter.interfacedo;

import java.util.Map;

public interface RegisterStepM {
    public void reisgterStepM(Map<String,String> map);
}
