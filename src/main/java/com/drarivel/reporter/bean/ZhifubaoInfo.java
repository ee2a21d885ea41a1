/*
 * Holds an order id and an order info string, both public.
 */
package com.drarivel.reporter.bean;

import java.io.Serializable;

public class ZhifubaoInfo implements Serializable {

    public String orderInfo;
    public String order_id;
}
