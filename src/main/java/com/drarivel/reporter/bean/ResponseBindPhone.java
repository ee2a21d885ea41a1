package com.drarivel.reporter.bean;

/**
 * The payload of a phone binding; nothing in it is read.
 */
public class ResponseBindPhone {
}
