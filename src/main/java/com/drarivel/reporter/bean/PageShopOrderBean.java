/*
 * Describes one page of a paged result: its position and totals, plus a list of ListBean records,
 * each of which carries its own list of ItemsBean lines. The three levels nest as page, then
 * ListBean, then ItemsBean. Every level implements Serializable, so the whole tree can pass
 * through Java serialization as one object graph. No method computes or checks anything; each
 * accessor reads or replaces one field. The values therefore stay exactly as whoever filled them
 * set them, and keeping them consistent with each other is up to that source.
 */
package com.drarivel.reporter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from this class's shape; adding, removing
 * or retyping a field changes it, and bytes written before the change then fail to read back with
 * InvalidClassException.
 */
public class PageShopOrderBean implements Serializable {

    /**
     * The page fields are stored independently: nothing here ties firstPage or lastPage to
     * pageNumber, or totalPage to totalRow and pageSize, so whoever sets one must set the others
     * to match.
     */
    private boolean lastPage;
    private int pageSize;
    private int pageNumber;
    private boolean firstPage;
    /**
     * As ints, totalRow and totalPage read 0 when never set, which looks the same as an empty
     * result; there is no separate marker for absent.
     */
    private int totalRow;
    private int totalPage;
    /**
     * Java serialization of this bean writes the list using whatever List implementation is stored
     * and requires every element to be Serializable; a null list is simply written as null.
     */
    private List<ListBean> list;

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this page's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so a ListBean holds no reference to an enclosing PageShopOrderBean and can be
     * created and serialized on its own.
     */
    public static class ListBean implements Serializable {

        /**
         * Many fields are typed Object: they default to null and can hold a value of any runtime
         * type, so a reader must check the type with instanceof before casting. When the bean is
         * serialized, whatever these fields hold must itself be Serializable, or writing throws
         * NotSerializableException.
         */
        private Object coupon_id;
        private Object coupon_name;
        /**
         * create_date is kept as a String and never parsed here, while modify_date is an Object;
         * comparing dates needs parsing by the caller.
         */
        private String create_date;
        private Object deductible_integral;
        private Object deliver_time;
        private Object deliveryFee;
        private Object delivery_corp_id;
        private Object delivery_sn;
        private Object delivery_type_id;
        /**
         * id, order_status, product_total_quantity, return_state and user_id are ints, so an unset
         * one reads 0, not null.
         */
        private int id;
        private Object integral_deduction;
        private Object memo;
        private Object modify_date;
        private String order_sn;
        /**
         * order_status and return_state are plain ints with no named constants or range check
         * here; any value is stored as given.
         */
        private int order_status;
        private Object paid_amount;
        private Object pay_time;
        private Object payment_config_name;
        private Object payment_fee;
        private Object payment_status;
        private Object product_total_price;
        private int product_total_quantity;
        private Object product_weight;
        private Object product_weight_unit;
        private Object receipt_time;
        private int return_state;
        private String ship_address;
        private String ship_area;
        private Object ship_area_path;
        private String ship_mobile;
        private String ship_name;
        private Object ship_phone;
        private Object ship_zip_code;
        private Object shipping_status;
        /**
         * total_amount is a double and is not computed from items. Summing product_price times
         * product_quantity over the items in double arithmetic can differ from it in the last
         * digits; for example, 0.1 + 0.2 gives 0.30000000000000004. Compare with a tolerance or
         * convert to BigDecimal first.
         */
        private double total_amount;
        private Object transaction_id;
        private int user_id;
        /**
         * The order's line items, null until set; product_total_quantity is stored separately and
         * nothing here recomputes it from the items' product_quantity values.
         */
        private List<ItemsBean> items;

        public int getProduct_total_quantity() {
            return product_total_quantity;
        }

        public void setProduct_total_quantity(int product_total_quantity) {
            this.product_total_quantity = product_total_quantity;
        }

        public Object getIntegral_deduction() {
            return integral_deduction;
        }

        public void setIntegral_deduction(Object integral_deduction) {
            this.integral_deduction = integral_deduction;
        }

        public Object getMemo() {
            return memo;
        }

        public void setMemo(Object memo) {
            this.memo = memo;
        }

        public String getShip_mobile() {
            return ship_mobile;
        }

        public void setShip_mobile(String ship_mobile) {
            this.ship_mobile = ship_mobile;
        }

        public Object getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(Object coupon_id) {
            this.coupon_id = coupon_id;
        }

        public Object getShip_area_path() {
            return ship_area_path;
        }

        public void setShip_area_path(Object ship_area_path) {
            this.ship_area_path = ship_area_path;
        }

        public String getShip_name() {
            return ship_name;
        }

        public void setShip_name(String ship_name) {
            this.ship_name = ship_name;
        }

        public Object getDeductible_integral() {
            return deductible_integral;
        }

        public void setDeductible_integral(Object deductible_integral) {
            this.deductible_integral = deductible_integral;
        }

        public Object getDelivery_type_id() {
            return delivery_type_id;
        }

        public void setDelivery_type_id(Object delivery_type_id) {
            this.delivery_type_id = delivery_type_id;
        }

        public Object getPayment_status() {
            return payment_status;
        }

        public void setPayment_status(Object payment_status) {
            this.payment_status = payment_status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public Object getShipping_status() {
            return shipping_status;
        }

        public void setShipping_status(Object shipping_status) {
            this.shipping_status = shipping_status;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public Object getPaid_amount() {
            return paid_amount;
        }

        public void setPaid_amount(Object paid_amount) {
            this.paid_amount = paid_amount;
        }

        public Object getDeliveryFee() {
            return deliveryFee;
        }

        public void setDeliveryFee(Object deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public String getShip_area() {
            return ship_area;
        }

        public void setShip_area(String ship_area) {
            this.ship_area = ship_area;
        }

        public Object getDelivery_corp_id() {
            return delivery_corp_id;
        }

        public void setDelivery_corp_id(Object delivery_corp_id) {
            this.delivery_corp_id = delivery_corp_id;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
        }

        public String getShip_address() {
            return ship_address;
        }

        public void setShip_address(String ship_address) {
            this.ship_address = ship_address;
        }

        public Object getPayment_fee() {
            return payment_fee;
        }

        public void setPayment_fee(Object payment_fee) {
            this.payment_fee = payment_fee;
        }

        public Object getPayment_config_name() {
            return payment_config_name;
        }

        public void setPayment_config_name(Object payment_config_name) {
            this.payment_config_name = payment_config_name;
        }

        public Object getModify_date() {
            return modify_date;
        }

        public void setModify_date(Object modify_date) {
            this.modify_date = modify_date;
        }

        public Object getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(Object coupon_name) {
            this.coupon_name = coupon_name;
        }

        public Object getDelivery_sn() {
            return delivery_sn;
        }

        public void setDelivery_sn(Object delivery_sn) {
            this.delivery_sn = delivery_sn;
        }

        public Object getPay_time() {
            return pay_time;
        }

        public void setPay_time(Object pay_time) {
            this.pay_time = pay_time;
        }

        public Object getTransaction_id() {
            return transaction_id;
        }

        public void setTransaction_id(Object transaction_id) {
            this.transaction_id = transaction_id;
        }

        public Object getShip_zip_code() {
            return ship_zip_code;
        }

        public void setShip_zip_code(Object ship_zip_code) {
            this.ship_zip_code = ship_zip_code;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public Object getProduct_weight() {
            return product_weight;
        }

        public void setProduct_weight(Object product_weight) {
            this.product_weight = product_weight;
        }

        public Object getShip_phone() {
            return ship_phone;
        }

        public void setShip_phone(Object ship_phone) {
            this.ship_phone = ship_phone;
        }

        /**
         * Reads delivery_type_name, whose field is declared further down; Java lets members refer
         * to fields declared anywhere in the class, so that position has no effect.
         */
        public Object getDelivery_type_name() {
            return delivery_type_name;
        }

        public void setDelivery_type_name(Object delivery_type_name) {
            this.delivery_type_name = delivery_type_name;
        }

        public Object getReceipt_time() {
            return receipt_time;
        }

        public void setReceipt_time(Object receipt_time) {
            this.receipt_time = receipt_time;
        }

        public Object getProduct_total_price() {
            return product_total_price;
        }

        public void setProduct_total_price(Object product_total_price) {
            this.product_total_price = product_total_price;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public Object getDeliver_time() {
            return deliver_time;
        }

        public void setDeliver_time(Object deliver_time) {
            this.deliver_time = deliver_time;
        }

        public int getReturn_state() {
            return return_state;
        }

        public void setReturn_state(int return_state) {
            this.return_state = return_state;
        }

        public Object getProduct_weight_unit() {
            return product_weight_unit;
        }

        public void setProduct_weight_unit(Object product_weight_unit) {
            this.product_weight_unit = product_weight_unit;
        }

        /**
         * Declared after the accessors that use it but initialised like every other field: null
         * until setDelivery_type_name stores a value.
         */
        private Object delivery_type_name;


        /**
         * Returns the stored items list itself rather than a copy, so changes made through it show
         * up in this order.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Static nested inside ListBean, so each item line stands alone without a link back to its
         * order object; order_id is only a stored int, and nothing checks it against the enclosing
         * ListBean's id.
         */
        public static class ItemsBean implements Serializable {

            /**
             * create_date is a String and modify_date an Object, the same split as in ListBean;
             * neither is parsed.
             */
            private String create_date;
            private int id;
            /**
             * images is a single String; no splitting or parsing of it happens here.
             */
            private String images;
            private Object modify_date;
            /**
             * order_id, product_id and sku_id are plain ints with a default of 0; none is
             * validated against other records here.
             */
            private int order_id;
            private int product_id;
            private String product_name;
            /**
             * product_price is a double and product_quantity an int. No line total is stored, so a
             * caller must multiply them itself, and the resulting double carries binary rounding.
             */
            private double product_price;
            private int product_quantity;
            private String product_sn;
            private int sku_id;
            /**
             * is_return is an int rather than a boolean, so any integer is accepted; nothing here
             * limits it to particular values.
             */
            private int is_return;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public double getProduct_price() {
                return product_price;
            }

            public void setProduct_price(double product_price) {
                this.product_price = product_price;
            }

            public int getProduct_quantity() {
                return product_quantity;
            }

            public void setProduct_quantity(int product_quantity) {
                this.product_quantity = product_quantity;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public Object getModify_date() {
                return modify_date;
            }

            public void setModify_date(Object modify_date) {
                this.modify_date = modify_date;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public int getSku_id() {
                return sku_id;
            }

            public void setSku_id(int sku_id) {
                this.sku_id = sku_id;
            }

            public String getProduct_sn() {
                return product_sn;
            }

            public void setProduct_sn(String product_sn) {
                this.product_sn = product_sn;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public int getIs_return() {
                return is_return;
            }

            public void setIs_return(int is_return) {
                this.is_return = is_return;
            }
        }
    }
}
