package com.drarivel.reporter.bean;

/**
 * Declares no members: nothing reads its fields.
 */
public class HeadNewsBean {
}
