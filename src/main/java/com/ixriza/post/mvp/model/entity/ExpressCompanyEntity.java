/*
 * Pairs a display name with a code for an express company; only the name has a getter.
 */
package com.ixriza.post.mvp.model.entity;

/**
 * 快递公司: display name and code.
 */
public class ExpressCompanyEntity {

    public String name;

    public String code;

    public ExpressCompanyEntity(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
