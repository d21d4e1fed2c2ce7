/*
 * Holds a list of express company names as plain strings, stored and returned by reference.
 */
package com.ixriza.post.mvp.model.entity;

import java.util.List;

public class SearchCompanyEntity {

    public List<String> expressName;

    public List<String> getExpressName() {
        return expressName;
    }

    public void setExpressName(List<String> expressName) {
        this.expressName = expressName;
    }
}
