/*
 * Model contract that adds no methods to those IModel declares.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface PlainModelC extends IModel {
}
