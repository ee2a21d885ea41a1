package com.drarivel.reporter.bean;

/**
 * An entry of the reporter tab's list, as an older reply named it.
 */
public class ResponeseBean {
}
