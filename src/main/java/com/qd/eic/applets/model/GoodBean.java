package com.qd.eic.applets.model;

import e.d.b.v.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * SpecListBean is Serializable too. Java serialization of a GoodBean with a non-empty specList
 * needs every element to be serializable.
 */
public class GoodBean implements Serializable {

    @c_2(value = "Id", alternate = "id")
    public String id;

    @c_2(value = "Title", alternate = "title")
    public String title;

    @c_2(value = "Detail", alternate = "detail")
    public String detail;

    @c_2(value = "Describe", alternate = "describe")
    public String describe;

    @c_2(value = "Image", alternate = "image")
    public String image;

    @c_2(value = "ImageArray", alternate = "imageArray")
    public String imageArray;

    /**
     * The alternate here is price, not conversionPrice; the two strings name different keys.
     */
    @c_2(value = "ConversionPrice", alternate = "price")
    public int conversionPrice;

    @c_2(value = "SkuProperty", alternate = "skuProperty")
    public String skuProperty;

    @c_2(value = "SpecList", alternate = "specList")
    public List<SpecListBean> specList;

    @c_2(value = "PayType", alternate = "payType")
    public int payType;
    /**
     * oldPrice carries no annotation, unlike the fields around it.
     */
    public int oldPrice;

    @c_2(value = "SubTitle", alternate = "subTitle")
    public String subTitle;


    /**
     * The alternate is soldCount, not exchangeTotal.
     */
    @c_2(value = "ExchangeTotal", alternate = "soldCount")
    public int exchangeTotal;

    @c_2(value = "Type", alternate = "type")
    public int type;

    @c_2(value = "JsonParam", alternate = "jsonParam")
    public String jsonParam;

    /**
     * This annotation gives one name and no alternate, unlike the other fields.
     */
    @c_2("GetType")
    public String getType;

    public static class SpecListBean  implements Serializable{

        @c_2(value = "Id", alternate = "id")
        public int id;

        @c_2(value = "GoodsSpec", alternate = "goodsSpec")
        public String goodsSpec;

        @c_2(value = "Price", alternate = "price")
        public int price;

        @c_2(value = "Count", alternate = "count")
        public int count;

        @c_2(value = "Index", alternate = "index")
        public String index;
    }
}
