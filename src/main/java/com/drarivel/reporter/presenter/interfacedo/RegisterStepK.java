/*
 * Declares one no-argument callback, reisgterStepK, which implementers run without returning a
 * result.
 */
package com.drarivel.reporter.presenter.interfacedo;

public interface RegisterStepK {
    public void reisgterStepK();
}
