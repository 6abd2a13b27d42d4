// Stand-in for the com.zeus SDK's pay request (the SDK is not served): a plain holder.
package com.zeus.sdk.param;

public class PayParams {
    private int buyNum;
    private int coinNum;
    private int price;
    private String extraMessage;
    private String productId;
    private String productName;
    private String productDesc;

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setExtraMessage(String extraMessage) {
        this.extraMessage = extraMessage;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    @Override
    public String toString() {
        return "PayParams{buyNum=" + buyNum + ", coinNum=" + coinNum + ", price=" + price
                + ", extraMessage=" + extraMessage + ", productId=" + productId
                + ", productName=" + productName + ", productDesc=" + productDesc + "}";
    }
}
