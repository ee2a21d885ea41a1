package com.drarivel.reporter.bean;

/**
 * Declares no members, so an instance carries no data.
 */
public class ResponeseHotSearch{
}
