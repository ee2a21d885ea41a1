/*
 * Stand-in for com.tbruyelle.rxpermissions.Permission (RxPermissions for RxJava 1), written from
 * how this app calls it.
 */
package com.tbruyelle.rxpermissions;

/** One permission and whether it is granted. */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
