/*
 * Groups a list of ProductSku entries with an m_id string, set only through the constructor, with
 * no accessors.
 */
package com.drarivel.reporter.bean;

import java.util.List;

public class PaymentJsonBean {
    private List<ProductSku> product_sku;
    private String m_id;

    public PaymentJsonBean(List<ProductSku> product_sku, String m_id) {
        this.product_sku = product_sku;
        this.m_id = m_id;
    }
}
