/*
 * Holds quantity, product_id and sku_id, all as strings set by the constructor and exposed by no
 * accessor.
 */
package com.drarivel.reporter.bean;

public class ProductSku {
    private String quantity;
    private String product_id;
    private String sku_id;

    public ProductSku(String quantity, String product_id, String sku_id) {
        this.quantity = quantity;
        this.product_id = product_id;
        this.sku_id = sku_id;
    }
}
