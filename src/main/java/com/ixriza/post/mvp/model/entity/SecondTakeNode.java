/*
 * Holds one row of an expandable list: a mall order's code, status, sender address, sender mobile
 * and a symbol string. Extending BaseExpandNode lets the list adapter place it in a node tree, and
 * a mark flag is derived from symbol.
 */
package com.ixriza.post.mvp.model.entity;

import com.ixriza.post.app.utils.StringUtils;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class SecondTakeNode extends BaseExpandNode {

    public String mallCode;//商城编号
    public String mallStatus;//商城状态
    public String senderAddress;//发件人地址
    public String senderMobile;//发件人手机号
    public String symbol;//标记

    /**
     * A node counts as marked when StringUtils.isEmpty reports symbol as not empty. There is no
     * separate flag, so changing symbol through setSymbol or the public field changes this result.
     */
    public boolean isMark() {
        return !StringUtils.isEmpty(symbol);
    }

    public String getMallCode() {
        return mallCode;
    }

    public void setMallCode(String mallCode) {
        this.mallCode = mallCode;
    }

    public String getMallStatus() {
        return mallStatus;
    }

    public void setMallStatus(String mallStatus) {
        this.mallStatus = mallStatus;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Returns null, so this node supplies no child list and acts as a leaf in the tree.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
