/*
 * Declares a BaseService subclass whose init hook does nothing.
 */
package com.ixriza.post.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {
    @Override
    public void init() {
    }
}
