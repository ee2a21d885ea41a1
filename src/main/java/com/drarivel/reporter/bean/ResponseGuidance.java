package com.drarivel.reporter.bean;

/**
 * A loading advert. From the server, pic is the image's URL; read back from the advert cache
 * (AdvertisementDao), pic is the local file and newUrl the URL it was downloaded from.
 */
public class ResponseGuidance {
    private String pic;
    private String newUrl;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getNewUrl() {
        return newUrl;
    }

    public void setNewUrl(String newUrl) {
        this.newUrl = newUrl;
    }
}
