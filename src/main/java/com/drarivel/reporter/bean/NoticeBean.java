package com.drarivel.reporter.bean;

/**
 * Element type of the list NoticeAdapter's constructor takes; the adapter reads its rows from
 * ResponeseMyMessage instead.
 */
public class NoticeBean {
}
