package com.drarivel.reporter.bean;

/**
 * The details of one manuscript.
 */
public class ResponeseManuscriptDetailsBean {
}
