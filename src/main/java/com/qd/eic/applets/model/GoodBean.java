/*
 * Holds one goods item for either of two JSON shapes. Each annotated field names a capitalised key
 * and a lower-case alternate, so Gson fills it from whichever key appears, while serialization
 * always writes the capitalised name.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GoodBean implements Serializable {

    @SerializedName(value = "Id", alternate = "id")
    public String id;

    @SerializedName(value = "Title", alternate = "title")
    public String title;

    @SerializedName(value = "Detail", alternate = "detail")
    public String detail;

    @SerializedName(value = "Describe", alternate = "describe")
    public String describe;

    @SerializedName(value = "Image", alternate = "image")
    public String image;

    @SerializedName(value = "ImageArray", alternate = "imageArray")
    public String imageArray;

    /**
     * The alternate here is "price", not "conversionPrice", so a payload with a lower-case price
     * key lands in conversionPrice.
     */
    @SerializedName(value = "ConversionPrice", alternate = "price")
    public int conversionPrice;

    @SerializedName(value = "SkuProperty", alternate = "skuProperty")
    public String skuProperty;

    @SerializedName(value = "SpecList", alternate = "specList")
    public List<SpecListBean> specList;

    @SerializedName(value = "PayType", alternate = "payType")
    public int payType;
    /**
     * This field has no annotation, so under Gson's default naming only the exact key oldPrice
     * fills it.
     */
    public int oldPrice;

    @SerializedName(value = "SubTitle", alternate = "subTitle")
    public String subTitle;


    /**
     * Likewise, the lower-case shape supplies this count under "soldCount".
     */
    @SerializedName(value = "ExchangeTotal", alternate = "soldCount")
    public int exchangeTotal;

    @SerializedName(value = "Type", alternate = "type")
    public int type;

    @SerializedName(value = "JsonParam", alternate = "jsonParam")
    public String jsonParam;

    /**
     * Only the capitalised key "GetType" is accepted; the lower-case shape has no alternate for
     * this field.
     */
    @SerializedName("GetType")
    public String getType;

    public static class SpecListBean  implements Serializable{

        @SerializedName(value = "Id", alternate = "id")
        public int id;

        @SerializedName(value = "GoodsSpec", alternate = "goodsSpec")
        public String goodsSpec;

        @SerializedName(value = "Price", alternate = "price")
        public int price;

        @SerializedName(value = "Count", alternate = "count")
        public int count;

        @SerializedName(value = "Index", alternate = "index")
        public String index;
    }
}
