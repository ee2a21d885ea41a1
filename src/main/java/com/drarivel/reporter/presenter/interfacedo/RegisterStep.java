/*
 * Declares one no-argument callback, reisgterStep, that returns nothing to its caller.
 */
package com.drarivel.reporter.presenter.interfacedo;

public interface RegisterStep {
    public void reisgterStep();
}
